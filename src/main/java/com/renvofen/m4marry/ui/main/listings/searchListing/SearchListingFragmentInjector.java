/*
 * Declares the call a component uses to inject a SearchListingFragment.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing;

public interface SearchListingFragmentInjector  {
 void injectFragment(SearchListingFragment searchListFragment);
}
