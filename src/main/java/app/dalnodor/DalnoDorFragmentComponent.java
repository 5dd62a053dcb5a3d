package app.dalnodor;

/**
 * Target of the component cast in the screen's Hilt base inject().
 */
public interface DalnoDorFragmentComponent {
  void injectFragment(dalnodor.DalnoDorEditFragment fragment);
}
