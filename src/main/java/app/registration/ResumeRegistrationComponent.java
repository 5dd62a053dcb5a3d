/*
 * Declares the injection entry that HiltBaseViewModelFragment calls on its component.
 */
package app.registration;

public interface ResumeRegistrationComponent {
    void injectFragment(ResumeRegistrationFragment fragment);
}
