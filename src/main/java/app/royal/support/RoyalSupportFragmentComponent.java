package app.royal.support;

/**
 * Called at most once per fragment, from BaseFragment.inject().
 */
public interface RoyalSupportFragmentComponent {
  void injectRoyalSupportFragment(RoyalSupportFragment royalSupportFragment);
}
