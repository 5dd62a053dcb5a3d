/*
 * Component contract that injects a HobbiesAndInterestEditFragment; HiltEditProfileFragment casts
 * its component to this type.
 */
package ui.hobbies.edit;

public interface FragmentInjector {
  void inject(HobbiesAndInterestEditFragment fragment);
}
