/*
 * Component contract that injects fields into a given CommunicationsFragment.
 */
package app.communications.di;

public interface CommunicationsFragmentComponent {
  void injectCommunicationsFragment(CommunicationsFragment fragment);
}
