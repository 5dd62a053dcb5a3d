/*
 * Returns the fully qualified IxbeNorViewModel class name, which the key provider returns.
 */
package app.ixbenor;

public final class IxbeNorViewModelClassName {

  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel";
  }
}
