/*
 * Supplies the fully qualified class name of InboxRequestsStructureViewModel as a constant string.
 */
package app.inbox.di;

public final class InboxRequestsStructureViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsStructureViewModel";
  }
}
