/*
 * Page transformer that holds pages in place and crossfades them instead of sliding them.
 */
package com.renvofen.m4marry.helpscreen;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadePageTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {
		// Shifting by width times -position cancels the pager's slide; alpha then falls linearly,
		// e.g. position 0.25 gives 0.75.
		view.setTranslationX(view.getWidth() * -position);

		if(position <= -1.0F || position >= 1.0F) {
			view.setAlpha(0.0F);
		} else if( position == 0.0F ) {
			view.setAlpha(1.0F);
		} else {
			// position is between -1.0F & 0.0F OR 0.0F & 1.0F
			view.setAlpha(1.0F - Math.abs(position));
		}
	}
}
