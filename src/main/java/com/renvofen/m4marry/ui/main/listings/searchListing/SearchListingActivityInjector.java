/*
 * Declares the call a component uses to inject a SearchListingActivity.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing;

public interface SearchListingActivityInjector  {
 void injectActivity(SearchListingActivity searchListingActivity);
}
