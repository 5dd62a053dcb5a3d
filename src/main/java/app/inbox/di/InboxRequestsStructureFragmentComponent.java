/*
 * Declares injectStructureFragment, the single entry point that injects an
 * InboxRequestsStructureFragment.
 */
package app.inbox.di;

public interface InboxRequestsStructureFragmentComponent {
  void injectStructureFragment(InboxRequestsStructureFragment fragment);
}
