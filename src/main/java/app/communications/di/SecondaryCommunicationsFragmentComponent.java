/*
 * Component contract that injects fields into a given CommunicationsFragment2.
 */
package app.communications.di;

public interface SecondaryCommunicationsFragmentComponent {
  void injectSecondaryCommunicationsFragment(CommunicationsFragment2 fragment);
}
