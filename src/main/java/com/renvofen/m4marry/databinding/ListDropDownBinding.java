/*
 * Binds list_drop_down, a layout whose single TextView root has no child views, so bind only
 * checks and casts the root and the binding holds nothing but that TextView.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class ListDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListDropDownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returning TextView lets callers set text directly without a cast.
    return rootView;
  }

  @NonNull
  public static ListDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDropDownBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation; a null input throws NullPointerException
    // with the message rootView, and a non-TextView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListDropDownBinding((TextView) rootView);
  }
}
