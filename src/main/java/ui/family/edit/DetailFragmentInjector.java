/*
 * Lets HiltBaseFragment inject a MotherEditFragment through its generated component.
 */
package ui.family.edit;

public interface DetailFragmentInjector {
    void injectFragment(MotherEditFragment profileDetailFragment);
}
