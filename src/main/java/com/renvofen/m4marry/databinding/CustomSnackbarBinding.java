/*
 * Binds the custom_snackbar layout, a LinearLayout root with one MaterialTextView, so callers get
 * that text view through a typed field. bind throws a NullPointerException naming the ID if that
 * text view is absent.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textviewSnackbarText;

  private CustomSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textviewSnackbarText) {
    this.rootView = rootView;
    this.textviewSnackbarText = textviewSnackbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens below only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_snackbar_text;
      MaterialTextView textviewSnackbarText = rootView.findViewById(id);
      if (textviewSnackbarText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomSnackbarBinding((LinearLayout) rootView, textviewSnackbarText);
    }
    // With only one lookup, the name reported here can only be that of textview_snackbar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
