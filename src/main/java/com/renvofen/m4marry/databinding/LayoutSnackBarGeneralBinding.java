/*
 * Binds the snack bar card layout, whose MaterialCardView root holds one TextView for the message.
 * Each inflate overload builds the tree from R.layout.layout_snack_bar_general and passes its root
 * to bind. bind checks for the text view and throws if it is absent.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;

public final class LayoutSnackBarGeneralBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final TextView textViewSnackBar;

  private LayoutSnackBarGeneralBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull TextView textViewSnackBar) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.textViewSnackBar = textViewSnackBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackBarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackBarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_snack_bar_general, parent, false);
    // When attachToParent is true, parent must be non-null. Inflating with false first keeps the
    // returned view the card itself, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackBarGeneralBinding bind(@NonNull View rootView) {
    // The root view itself is the card parent.
    MaterialCardView cardParent = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.textViewSnackBar;
      // Only this child is looked up. A layout without it ends in the NullPointerException below,
      // which names R.id.textViewSnackBar.
      TextView textViewSnackBar = rootView.findViewById(id);
      if (textViewSnackBar == null) {
        break missingId;
      }

      return new LayoutSnackBarGeneralBinding((MaterialCardView) rootView, cardParent,
          textViewSnackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
