/*
 * Declares how a ProfileDetailFragment gets its members injected; FestiveHiltFragment casts its
 * component to this.
 */
package app.festive;

public interface FestiveFragmentComponent {

    void inject(ProfileDetailFragment frag);
}
