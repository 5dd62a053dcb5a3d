/*
 * Supplies the fully qualified class name of the favourite ViewModel.
 */
package app.favourite;

public final class FavouriteViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel";
  }
}
