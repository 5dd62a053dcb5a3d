/*
 * Returns InboxRequestsViewModel's class name after passing it through Dagger's provider null
 * check.
 */
package app.inbox.di;

public final class InboxRequestsViewModelNameProvider {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InboxRequestsViewModelName.getClassName());
  }
}
