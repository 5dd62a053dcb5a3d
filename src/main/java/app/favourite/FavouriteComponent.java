/*
 * Declares the injection entry point that fills a FavouriteFragment's dependencies.
 */
package app.favourite;

public interface FavouriteComponent {
  void inject(FavouriteFragment favouriteFragment);
}
