package app.createdfor.ui;

public final class CreatedForViewModelNameProvider implements od.a_2 {
  public static String getClassName() {
    // The name comes from CreatedForViewModelName, so that class holds the only copy of the
    // string.
    return md.d_2.d(CreatedForViewModelName.getClassName());
  }
}
