/*
 * Declares the one call RoyalCommunicationListActivityBase uses to inject its activity.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication;

public interface RoyalCommunicationListingActivityComponent {
	  void injectActivity(RoyalCommunicationListingActivity activity);
}
