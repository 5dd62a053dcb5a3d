/*
 * Component contract that injects dependencies into an IxbeNorFragment.
 */
package app.ixbenor;

public interface HiltFragmentComponent {
  void injectFragment(IxbeNorFragment fragment);
}
