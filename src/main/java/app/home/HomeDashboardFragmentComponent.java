package app.home;

/**
 * Called at most once per fragment, from BaseFragment.inject().
 */
public interface HomeDashboardFragmentComponent {
  void injectHomeDashboardFragment(CompleteProfileFragment completeProfileFragment);
}
