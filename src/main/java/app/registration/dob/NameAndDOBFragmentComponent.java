package app.registration.dob;

/**
 * generatedComponent() must implement this, or the cast in inject() throws.
 */
public interface NameAndDOBFragmentComponent {
  /** Injects dependencies into {@code NameAndDobFragment}. */
  void inject(NameAndDobFragment fragment);
}
