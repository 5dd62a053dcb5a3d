/*
 * Contract that the bottom-sheet base fragment casts its generated component to when injecting
 * SmsActionFragment.
 */
package app.profiledetail.di;

public interface ProfileDetailFragmentInjector {
  void injectFragment(SmsActionFragment smsActionFragment);
}
