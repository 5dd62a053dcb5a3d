/*
 * Declares the method BaseHiltReligionFragment calls to inject a DalnoDorFragment.
 */
package app.hilt.religion;

public interface ReligionFragmentComponent {
  void injectFragment(DalnoDorFragment fragment);
}
