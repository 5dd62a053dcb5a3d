package com.renvofen.m4marry.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view of the older screens. Callers use only the TextView members it inherits.
 */
public class MMTextView extends AppCompatTextView {

	public MMTextView(Context context) {
		super(context);
	}

	public MMTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MMTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
