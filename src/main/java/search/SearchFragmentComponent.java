/*
 * Declares the injection entry point that fills a SavedSearchFragment's dependencies.
 */
package search;

public interface SearchFragmentComponent {
  void inject(SavedSearchFragment savedSearchFragment);
}
