/*
 * Contract through which MyActivityHiltFragment's component injects a MyActivityFragment.
 */
package activitylog;

public interface MyActivityComponent {
  void inject(MyActivityFragment myActivityFragment);
}
