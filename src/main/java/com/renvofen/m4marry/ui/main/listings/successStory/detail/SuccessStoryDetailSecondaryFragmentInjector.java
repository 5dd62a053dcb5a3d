/*
 * Declares the call a component uses to inject a SuccessStoryImageFragment.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail;

public interface SuccessStoryDetailSecondaryFragmentInjector  {
 void injectFragment(SuccessStoryImageFragment successStoryImageFragment);
}
