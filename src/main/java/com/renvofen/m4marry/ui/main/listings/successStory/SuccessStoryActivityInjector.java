/*
 * Declares the call a component uses to inject a SuccessStoryListingActivity.
 */
package com.renvofen.m4marry.ui.main.listings.successStory;

public interface SuccessStoryActivityInjector  {
 void injectActivity(SuccessStoryListingActivity successStoryListingActivity);
}
