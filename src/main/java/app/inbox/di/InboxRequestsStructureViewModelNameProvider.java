package app.inbox.di;

public final class InboxRequestsStructureViewModelNameProvider implements od.a_2 {
  public static String getClassName() {
    // The name comes from InboxRequestsStructureViewModelName, so that class holds the only copy
    // of the string.
    return md.d_2.d(InboxRequestsStructureViewModelName.getClassName());
  }
}
