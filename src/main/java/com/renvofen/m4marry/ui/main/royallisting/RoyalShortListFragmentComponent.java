/*
 * Declares the single injection call RoyalShortListFragmentBase makes with itself.
 */
package com.renvofen.m4marry.ui.main.royallisting;

public interface RoyalShortListFragmentComponent {
	  void injectFragment(RoyalShortListFragment fragment);
}
