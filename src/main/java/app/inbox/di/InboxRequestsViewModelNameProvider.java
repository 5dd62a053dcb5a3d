package app.inbox.di;

public final class InboxRequestsViewModelNameProvider implements od.a_2 {
  public static String getClassName() {
    // The name comes from InboxRequestsViewModelName, so that class holds the only copy of the
    // string.
    return md.d_2.d(InboxRequestsViewModelName.getClassName());
  }
}
