/*
 * Entry point that injectIfNeeded casts the generated component to, to inject an IxbeNorFragment.
 */
package app.partner;

public interface PartnerFragmentInjector {
  void inject(IxbeNorFragment fragment);
}
