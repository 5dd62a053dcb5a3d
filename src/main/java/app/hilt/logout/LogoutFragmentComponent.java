/*
 * Declares the single method BaseHiltFragment calls to inject a LogoutBottomsheet.
 */
package app.hilt.logout;

public interface LogoutFragmentComponent {
  void injectFragment(LogoutBottomsheet fragment);
}
