/*
 * Binds the bottom-sheet action card layout: title and body text, an image, a Lottie animation, a
 * top view, and an action button with its label, right-side icon and progress loader. inflate
 * builds the layout and hands it to bind, and bind also accepts a root that is already inflated.
 * bind resolves nine children in a fixed order and throws on the first missing one, naming it, so
 * a returned instance always has every field non-null. The root must be a MaterialCardView, or the
 * cast at construction throws.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class BottomSheetActionLayoutBinding implements ViewBinding {
  /**
   * The root card, distinct from actionButton, which is a nested card found by ID.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView actionButton;

  @NonNull
  public final MaterialTextView actionButtonText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatImageView rightDrawableImage;

  @NonNull
  public final MaterialTextView textViewBody;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final View topView;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private BottomSheetActionLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView actionButton, @NonNull MaterialTextView actionButtonText,
      @NonNull AppCompatImageView imageView, @NonNull ProgressBar loader,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatImageView rightDrawableImage,
      @NonNull MaterialTextView textViewBody, @NonNull MaterialTextView textViewTitle,
      @NonNull View topView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonText = actionButtonText;
    this.imageView = imageView;
    this.loader = loader;
    this.lottieView = lottieView;
    this.rightDrawableImage = rightDrawableImage;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind to search, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_action_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call; id is set before each
    // lookup, so it names the view that was not found. For example, if loader is missing, id
    // equals R.id.loader and lottieView onward are never searched.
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

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(R.id.lottieView);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rightDrawableImage;
      AppCompatImageView rightDrawableImage = rootView.findViewById(R.id.rightDrawableImage);
      if (rightDrawableImage == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      MaterialTextView textViewBody = rootView.findViewById(R.id.textViewBody);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a MaterialCardView.
      return new BottomSheetActionLayoutBinding((MaterialCardView) rootView, actionButton,
          actionButtonText, imageView, loader, lottieView, rightDrawableImage, textViewBody,
          textViewTitle, topView);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
