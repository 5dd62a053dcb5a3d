/*
 * Supplies the fully qualified class name of the search ViewModel.
 */
package search;

public final class SearchViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.search.SearchViewModel";
  }
}
