/*
 * Declares the member-injection call for ContactEditFragment, which inject in HiltFragment relies
 * on.
 */
package app.contactedit;

public interface ContactEditComponent {

    void inject(ContactEditFragment frag);
}
