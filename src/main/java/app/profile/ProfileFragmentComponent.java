/*
 * Declares the injection entry point that fills a ProfileStatusFragment's dependencies.
 */
package app.profile;

public interface ProfileFragmentComponent {
    void inject(ProfileStatusFragment fragment);
}
