/*
 * Declares the call a component uses to inject a SuccessStoryDetailFragment.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail;

public interface SuccessStoryDetailFragmentInjector  {
 void injectFragment(SuccessStoryDetailFragment successStoryDetailFragment);
}
