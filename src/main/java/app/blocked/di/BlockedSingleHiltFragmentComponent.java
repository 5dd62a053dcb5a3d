/*
 * Component contract that injects fields into a given BlockByIdFragment.
 */
package app.blocked.di;

public interface BlockedSingleHiltFragmentComponent {

  void injectBlockedSingleFragment(BlockByIdFragment fragment);
}
