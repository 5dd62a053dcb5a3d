/*
 * Returns CreatedForViewModel's class name after passing it through Dagger's provider null check.
 */
package app.createdfor.ui;

public final class CreatedForViewModelNameProvider {
  public static String getClassName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CreatedForViewModelName.getClassName());
  }
}
