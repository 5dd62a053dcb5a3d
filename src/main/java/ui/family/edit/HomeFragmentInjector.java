/*
 * Lets HiltViewModelFragment inject a FatherEditFragment through its generated component.
 */
package ui.family.edit;

public interface HomeFragmentInjector {
  void injectFragment(FatherEditFragment onBoardingPrimaryDetail1);
}
