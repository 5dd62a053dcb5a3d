/*
 * Contract through which SecureAccountBaseFragment's component injects a SecureAccountFragment.
 */
package mirenor;

public interface SecureAccountComponent {
  void inject(SecureAccountFragment secureAccountFragment);
}
