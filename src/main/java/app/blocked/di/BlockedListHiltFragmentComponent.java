/*
 * Component contract that injects fields into a given BlockedProfilesFragment.
 */
package app.blocked.di;

public interface BlockedListHiltFragmentComponent {
  void injectBlockedListFragment(BlockedProfilesFragment fragment);
}
