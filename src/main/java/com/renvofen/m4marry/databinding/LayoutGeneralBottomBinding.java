/*
 * Binds layout_general_bottom. inflate creates the tree, and bind collects three buttons, a close
 * image, two text views and a plain view by ID before the constructor stores them. The
 * cardViewSubcribe field needs no lookup: bind takes it from the root by casting, so it and
 * getRoot refer to the same object. The lookups stop at the first missing ID, which the thrown
 * NullPointerException names.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;

public final class LayoutGeneralBottomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonAction1;

  @NonNull
  public final Button buttonAction2;

  @NonNull
  public final Button buttonAction3;

  /**
   * The same object as rootView, not a separate child card.
   */
  @NonNull
  public final MaterialCardView cardViewSubcribe;

  /**
   * Declared as plain View, so a view of any type under the dummyView ID satisfies bind.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView imageViewCloseButton;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private LayoutGeneralBottomBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonAction1, @NonNull Button buttonAction2, @NonNull Button buttonAction3,
      @NonNull MaterialCardView cardViewSubcribe, @NonNull View dummyView,
      @NonNull ImageView imageViewCloseButton, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAction1 = buttonAction1;
    this.buttonAction2 = buttonAction2;
    this.buttonAction3 = buttonAction3;
    this.cardViewSubcribe = cardViewSubcribe;
    this.dummyView = dummyView;
    this.imageViewCloseButton = imageViewCloseButton;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though a given parent still yields matching
    // layout params. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_general_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAction1;
      Button buttonAction1 = rootView.findViewById(id);
      if (buttonAction1 == null) {
        break missingId;
      }

      id = R.id.buttonAction2;
      Button buttonAction2 = rootView.findViewById(id);
      if (buttonAction2 == null) {
        break missingId;
      }

      id = R.id.buttonAction3;
      Button buttonAction3 = rootView.findViewById(id);
      if (buttonAction3 == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. A root that is not a MaterialCardView
      // throws ClassCastException here, after buttonAction3 has been found and before the
      // remaining lookups run.
      MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

      // id is reassigned only for real lookups, so the cast above never changes which ID a later
      // failure reports.
      id = R.id.dummyView;
      View dummyView = rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.imageViewCloseButton;
      ImageView imageViewCloseButton = rootView.findViewById(id);
      if (imageViewCloseButton == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the object that cardViewSubcribe holds.
      return new LayoutGeneralBottomBinding((MaterialCardView) rootView, buttonAction1, buttonAction2,
          buttonAction3, cardViewSubcribe, dummyView, imageViewCloseButton, textViewDescription,
          textViewTitle);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
