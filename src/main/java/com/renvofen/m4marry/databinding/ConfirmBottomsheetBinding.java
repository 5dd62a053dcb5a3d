/*
 * Binds the confirm_bottomsheet layout, a MaterialCardView root holding an action card with its
 * text, two guidelines, a progress bar, a RecyclerView, a check box, an image, two text views and
 * a plain View. inflate produces the tree and calls bind, which looks up the eleven children in a
 * fixed order. The instance is built only when all of them are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class ConfirmBottomsheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView actionButton;

  @NonNull
  public final MaterialTextView actionButtonText;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ProgressBar loader;

  /**
   * Returned as found, with no adapter or layout manager set here; the caller must supply those
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView profileList;

  /**
   * The assignment in bind casts to MaterialCheckBox, so the view with this ID must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox radioButton;

  @NonNull
  public final AppCompatImageView rightDrawableImage;

  @NonNull
  public final MaterialTextView titleMain;

  @NonNull
  public final MaterialTextView tvTiltleText;

  /**
   * Declared as a plain View, so any view class under R.id.view is accepted; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  private ConfirmBottomsheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView actionButton, @NonNull MaterialTextView actionButtonText,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd, @NonNull ProgressBar loader,
      @NonNull RecyclerView profileList, @NonNull MaterialCheckBox radioButton,
      @NonNull AppCompatImageView rightDrawableImage, @NonNull MaterialTextView titleMain,
      @NonNull MaterialTextView tvTiltleText, @NonNull View view) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonText = actionButtonText;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.loader = loader;
    this.profileList = profileList;
    this.radioButton = radioButton;
    this.rightDrawableImage = rightDrawableImage;
    this.titleMain = titleMain;
    this.tvTiltleText = tvTiltleText;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent, if any, only shapes layout params. The view is
    // added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.confirm_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can report it after a break.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialCardView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonText;
      MaterialTextView actionButtonText = rootView.findViewById(id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.guideline_begin;
      Guideline guidelineBegin = rootView.findViewById(id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      // R.id.loader is typed ProgressBar here and ImageView in ChatbotPopupWindowBinding; each
      // binding searches only its own tree, so each binding needs only its own layout's view to
      // match.
      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.profileList;
      RecyclerView profileList = rootView.findViewById(id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MaterialCheckBox radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rightDrawableImage;
      AppCompatImageView rightDrawableImage = rootView.findViewById(id);
      if (rightDrawableImage == null) {
        break missingId;
      }

      id = R.id.titleMain;
      MaterialTextView titleMain = rootView.findViewById(id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.tvTiltleText;
      MaterialTextView tvTiltleText = rootView.findViewById(id);
      if (tvTiltleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView fails with ClassCastException if bind is given some
      // other view.
      return new ConfirmBottomsheetBinding((MaterialCardView) rootView, actionButton,
          actionButtonText, guidelineBegin, guidelineEnd, loader, profileList, radioButton,
          rightDrawableImage, titleMain, tvTiltleText, view);
    }
    // Example: if every view up to profileList exists but radioButton does not, id still equals
    // R.id.radioButton at the break, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
