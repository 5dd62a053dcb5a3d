/*
 * Binds the subscribe-alert card layout: a MaterialCardView root with a guideline, an action
 * image, a close image, a subscribe button and two text views. Each inflate overload builds the
 * tree from R.layout.layout_subscribe_alert and passes the root to bind. bind looks up the six
 * children in a fixed order and constructs the binding only if all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class LayoutSubscribeAlertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline GuidelineV1;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final MaterialTextView textAlert;

  @NonNull
  public final MaterialTextView textDescription;

  private LayoutSubscribeAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline GuidelineV1, @NonNull AppCompatImageView actionImage,
      @NonNull AppCompatImageView buttonClose, @NonNull MaterialButton buttonSubscribe,
      @NonNull MaterialTextView textAlert, @NonNull MaterialTextView textDescription) {
    this.rootView = rootView;
    this.GuidelineV1 = GuidelineV1;
    this.actionImage = actionImage;
    this.buttonClose = buttonClose;
    this.buttonSubscribe = buttonSubscribe;
    this.textAlert = textAlert;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the card. Attaching is done afterwards with
    // addView, so bind always receives the card and not the parent.
    View root = inflater.inflate(R.layout.layout_subscribe_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported. With buttonClose and textDescription both absent, the
      // block stops at buttonClose and the message names that id.
      id = R.id.GuidelineV1;
      Guideline GuidelineV1 = rootView.findViewById(id);
      if (GuidelineV1 == null) {
        break missingId;
      }

      id = R.id.actionImage;
      AppCompatImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatImageView buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSubscribe;
      MaterialButton buttonSubscribe = rootView.findViewById(id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.textAlert;
      MaterialTextView textAlert = rootView.findViewById(id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MaterialTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passes, so a missing view is reported before a
      // wrong root type would be.
      return new LayoutSubscribeAlertBinding((MaterialCardView) rootView, GuidelineV1, actionImage,
          buttonClose, buttonSubscribe, textAlert, textDescription);
    }
    // id still holds the value set just before the failed lookup. That is why each step assigns id
    // before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
