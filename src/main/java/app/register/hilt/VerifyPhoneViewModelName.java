package app.register.hilt;

/**
 * The returned string must match the view model's actual package and class name.
 */
public final class VerifyPhoneViewModelName {
  /**
   * Always returns the fully qualified name of {@code VerifyPhoneViewModel}.
   */
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel";
  }
}
