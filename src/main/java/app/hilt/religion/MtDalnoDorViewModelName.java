package app.hilt.religion;

public final class MtDalnoDorViewModelName {
  /** Returns the fully qualified class name of {@code MtDalnoDorViewModel}. */
  public static String getClassName() {
    // MtDalnoDorViewModelKey returns this string. It must match the view model's fully
    // qualified name if that class moves.
    return "com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel";
  }
}
