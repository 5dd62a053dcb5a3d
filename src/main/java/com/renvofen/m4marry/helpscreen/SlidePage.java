/*
 * Callbacks a pager uses to move a page's content and set its margin and visibility.
 */
package com.renvofen.m4marry.helpscreen;

public interface SlidePage{
	void setHorizontalOffset(float offset);
	void setBottomMargin(int margin);
	void setContentVisibility(boolean visible);
}
