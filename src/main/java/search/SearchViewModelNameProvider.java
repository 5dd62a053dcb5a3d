package search;

import app.di.internal.d_2;

import od.a_2;

public final class SearchViewModelNameProvider implements a_2 {
  public static String getName() {
    // Derived from the class name string, so both change together.
    return d_2.d(SearchViewModelClassName.getClassName());
  }
}
