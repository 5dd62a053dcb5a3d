package app.residential;

/**
 * Target of the component cast in the screen's Hilt base inject().
 */
public interface ResidentialFragmentComponent {
  void injectFragment(residential.ResidentialFragment fragment);
}
