/*
 * Holds the fully qualified CommunicationsStructureViewModel class name as a constant and returns
 * it on request.
 */
package app.communications.di;

public final class CommunicationsStructureViewModelClassName {
  private static final String CLASS_NAME = "com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsStructureViewModel";

  public static String  getStructureViewModelClassName() {
    return CLASS_NAME;
  }
}
