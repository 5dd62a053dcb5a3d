/*
 * Holds the fully qualified CommunicationsViewModel class name and returns that fixed string.
 */
package app.communications.di;

public final class CommunicationsViewModelClassName {
  private static final String CLASS_NAME = "com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel";

  public static String getCommunicationsViewModelClassName() {
    return CLASS_NAME;
  }
}
