/*
 * Declares the injection entry point that fills a SearchFilterFragment's dependencies.
 */
package search;

public interface SearchHiltComponent {
  void inject(SearchFilterFragment searchFilterFragment);
}
