/*
 * Declares the call a component uses to inject a SuccessStoryDetail.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail;

public interface SuccessStoryDetailActivityInjector  {
 void injectSuccessStoryDetail(SuccessStoryDetail successStoryDetail);
}
