/*
 * Holds typed references to the views of the sign_up_updated layout, whose root is a DrawerLayout.
 * The inflate overloads create the layout and hand its root to bind. bind looks up each required
 * child by ID and builds the binding only when every one is found; otherwise it throws an
 * exception naming the first ID it could not find. All fields are final and set once in the
 * private constructor, so callers get instances only through inflate or bind and then read the
 * public fields directly.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class SignUpUpdatedBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. bind passes the root view for both, and getRoot returns this one.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final MaterialCardView cardFemale;

  @NonNull
  public final MaterialCardView cardMale;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ShapeableImageView imageGenderDefault;

  @NonNull
  public final ShapeableImageView imageViewMale;

  @NonNull
  public final Guideline lineV1End;

  @NonNull
  public final Guideline lineV1Start;

  @NonNull
  public final MaterialTextView tvBrandHeader;

  private SignUpUpdatedBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatImageView arrowImage,
      @NonNull MaterialCardView cardFemale, @NonNull MaterialCardView cardMale,
      @NonNull DrawerLayout drawerLayout, @NonNull Guideline guideline1,
      @NonNull ShapeableImageView imageGenderDefault, @NonNull ShapeableImageView imageViewMale,
      @NonNull Guideline lineV1End, @NonNull Guideline lineV1Start,
      @NonNull MaterialTextView tvBrandHeader) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardFemale = cardFemale;
    this.cardMale = cardMale;
    this.drawerLayout = drawerLayout;
    this.guideline1 = guideline1;
    this.imageGenderDefault = imageGenderDefault;
    this.imageViewMale = imageViewMale;
    this.lineV1End = lineV1End;
    this.lineV1Start = lineV1Start;
    this.tvBrandHeader = tvBrandHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_updated, parent, false);
    // Passing parent to the inflater only supplies layout params, because attaching is deferred to
    // here. When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its resource ID in id before searching, so a break leaves
    // id naming the missing view for the code after the block. The lookups run in order, so only
    // the first missing view is reported. For example, if card_female and card_male are both
    // absent, the error names card_female.
    missingId: {
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.card_female;
      MaterialCardView cardFemale = rootView.findViewById(id);
      if (cardFemale == null) {
        break missingId;
      }

      id = R.id.card_male;
      MaterialCardView cardMale = rootView.findViewById(id);
      if (cardMale == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout with no lookup. This cast runs after the first
      // three lookups have succeeded, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than the missing-ID error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageGenderDefault;
      ShapeableImageView imageGenderDefault = rootView.findViewById(id);
      if (imageGenderDefault == null) {
        break missingId;
      }

      id = R.id.image_view_male;
      ShapeableImageView imageViewMale = rootView.findViewById(id);
      if (imageViewMale == null) {
        break missingId;
      }

      id = R.id.line_v1_end;
      Guideline lineV1End = rootView.findViewById(id);
      if (lineV1End == null) {
        break missingId;
      }

      id = R.id.line_v1_start;
      Guideline lineV1Start = rootView.findViewById(id);
      if (lineV1Start == null) {
        break missingId;
      }

      id = R.id.tvBrandHeader;
      MaterialTextView tvBrandHeader = rootView.findViewById(id);
      if (tvBrandHeader == null) {
        break missingId;
      }

      return new SignUpUpdatedBinding((DrawerLayout) rootView, arrowImage, cardFemale, cardMale,
          drawerLayout, guideline1, imageGenderDefault, imageViewMale, lineV1End, lineV1Start,
          tvBrandHeader);
    }
    // The name is resolved only on failure, in the form "com.renvofen.m4marry:id/card_male".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
