/*
 * Declares the one call RoyalShortlistActivityBase uses to inject its activity.
 */
package com.renvofen.m4marry.ui.main.royallisting;

public interface RoyalShortlistActivityComponent {
	  void injectActivity(RoyalShortlistActivity activity);
}
