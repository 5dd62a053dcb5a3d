/*
 * Binds the spinner_text layout, whose root is itself the single TextView. bind therefore needs no
 * ID lookup and exposes that one view both as the root and as relatedTextview.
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

public final class SpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView relatedTextview;

  private SpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView relatedTextview) {
    this.rootView = rootView;
    this.relatedTextview = relatedTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextBinding bind(@NonNull View rootView) {
    // Explicit null check in spite of the annotation. With no child lookups there is no resource
    // ID to report, so the message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView relatedTextview = (TextView) rootView;

    return new SpinnerTextBinding((TextView) rootView, relatedTextview);
  }
}
