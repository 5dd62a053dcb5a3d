/*
 * Declares the single injection call RoyalCommunicationListFragmentBase makes with itself.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication;

public interface RoyalCommunicationListFragmentComponent {
	  void injectFragment(RoyalCommunicationListFragment fragment);
}
