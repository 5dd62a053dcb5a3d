/*
 * Declares the single entry point that injects dependencies into an InboxRequestsFragment.
 */
package app.inbox.di;

public interface InboxRequestsFragmentComponent {
  void injectFragment(InboxRequestsFragment fragment);
}
