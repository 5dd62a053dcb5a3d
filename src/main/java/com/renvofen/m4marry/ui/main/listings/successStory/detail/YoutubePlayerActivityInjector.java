/*
 * Declares the call a component uses to inject a YoutubePlayerActivity.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail;

public interface YoutubePlayerActivityInjector  {
 void injectYoutubePlayerActivity(YoutubePlayerActivity youtubePlayerActivity);
}
