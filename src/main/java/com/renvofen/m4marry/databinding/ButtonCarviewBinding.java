/*
 * Binds the button layout: a LinearLayout root holding a MaterialCardView action button, its text
 * label, a progress loader and a right-side image. inflate creates the layout and passes it to
 * bind. bind looks up the four children in order and throws, naming the first absent one, so every
 * field of a returned instance is non-null. The child IDs match those in the bottom-sheet action
 * layout, but each binding searches only its own root.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class ButtonCarviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView actionButton;

  @NonNull
  public final MaterialTextView actionButtonText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatImageView rightDrawableImage;

  /**
   * Private; bind is the only caller, and it calls this only once all four views are found.
   */
  private ButtonCarviewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView actionButton, @NonNull MaterialTextView actionButtonText,
      @NonNull ProgressBar loader, @NonNull AppCompatImageView rightDrawableImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonText = actionButtonText;
    this.loader = loader;
    this.rightDrawableImage = rightDrawableImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout itself for bind to search, while a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.button_carview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCarviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's ID. If actionButtonText is missing,
    // for example, the message names it, and loader and rightDrawableImage are skipped.
    missingId: {
      id = R.id.actionButton;
      MaterialCardView actionButton = rootView.findViewById(R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonText;
      MaterialTextView actionButtonText = rootView.findViewById(R.id.actionButtonText);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rightDrawableImage;
      AppCompatImageView rightDrawableImage = rootView.findViewById(R.id.rightDrawableImage);
      if (rightDrawableImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ButtonCarviewBinding((LinearLayout) rootView, actionButton, actionButtonText,
          loader, rightDrawableImage);
    }
    // Resolves the numeric ID of the first missing view to its resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
