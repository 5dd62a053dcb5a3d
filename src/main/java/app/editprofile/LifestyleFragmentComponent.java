/*
 * The component contract that injects members into a LifestyleEditFragment. LifestyleHiltFragment
 * calls it once per instance.
 */
package app.editprofile;

public interface LifestyleFragmentComponent {
    void injectLifestyleFragment(LifestyleEditFragment lifestyleEditFragment);
}
