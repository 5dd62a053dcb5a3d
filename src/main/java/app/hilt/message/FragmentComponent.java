package app.hilt.message;

/**
 * Component that injects {@link MessageFragment}.
 */
public interface FragmentComponent {
  /**
   * injectIfNeeded casts generatedComponent() to this type, so the component must implement it.
   */
  void injectFragment(MessageFragment fragment);
}
