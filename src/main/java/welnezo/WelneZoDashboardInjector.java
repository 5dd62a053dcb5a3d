package welnezo;

/**
 * Called at most once per fragment, from WelneZoDashboardHiltFragment.inject().
 */
public interface WelneZoDashboardInjector {
  void injectWelneZoDashboardFragment(WelneZoDashboardFragment welneZoDashboardFragment);
}
