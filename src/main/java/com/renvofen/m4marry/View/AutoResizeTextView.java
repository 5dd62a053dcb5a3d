package com.renvofen.m4marry.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text view CircleProgressView draws its ring over. Callers use only the TextView members it
 * inherits.
 */
public class AutoResizeTextView extends MMTextView {

	public AutoResizeTextView(Context context) {
		super(context);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
