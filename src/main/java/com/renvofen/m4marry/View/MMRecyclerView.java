package com.renvofen.m4marry.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the royal detail layout. Callers use only the RecyclerView members it inherits.
 */
public class MMRecyclerView extends RecyclerView {

	public MMRecyclerView(Context context) {
		super(context);
	}

	public MMRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MMRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
