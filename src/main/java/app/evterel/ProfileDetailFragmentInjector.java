/*
 * Component contract for injecting a HobbiesAndInterestsFragment; HiltProfileDetailFragment casts
 * its component to this type.
 */
package app.evterel;

public interface ProfileDetailFragmentInjector {
  void inject(HobbiesAndInterestsFragment fragment);
}
