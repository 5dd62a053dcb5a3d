/*
 * Injection entry point that fills the injectable members of a HideProfileFragment.
 */
package hideprofile;

public interface HideProfileComponent {
    void inject(HideProfileFragment hideProfileFragment);
}
