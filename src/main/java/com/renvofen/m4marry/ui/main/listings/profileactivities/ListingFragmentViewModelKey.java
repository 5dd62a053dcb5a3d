/*
 * Returns the fully qualified ListingFragmentViewModel class name as a string key.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

public final class ListingFragmentViewModelKey {
  public static String getName(){
    return "com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel";
  }
}
