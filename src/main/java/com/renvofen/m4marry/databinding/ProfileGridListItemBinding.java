/*
 * Wraps one profile grid item card from R.layout.profile_grid_list_item, exposing its photo, name,
 * id, age-and-job and religion-and-caste text, premium button and centre guideline. inflate builds
 * the tree and hands it to bind. bind takes the root itself as the card view, then looks up the
 * other children by id and throws a NullPointerException naming the first one it cannot find. The
 * returned binding's fields are all non-null.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

/**
 * Holds fixed references only; reading a field never repeats a lookup.
 */
public final class ProfileGridListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points to the same object as rootView, because bind stores the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * A ConstraintLayout Guideline, which positions other children and draws nothing itself, but
   * bind still requires it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final MaterialButton premiumButton;

  @NonNull
  public final MaterialTextView tvAgeAndJob;

  @NonNull
  public final MaterialTextView tvReligionAndCaste;

  @NonNull
  public final MaterialTextView userId;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialTextView userName;

  private ProfileGridListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull Guideline guidelineCenter,
      @NonNull MaterialButton premiumButton, @NonNull MaterialTextView tvAgeAndJob,
      @NonNull MaterialTextView tvReligionAndCaste, @NonNull MaterialTextView userId,
      @NonNull ShapeableImageView userImage, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guidelineCenter = guidelineCenter;
    this.premiumButton = premiumButton;
    this.tvAgeAndJob = tvAgeAndJob;
    this.tvReligionAndCaste = tvReligionAndCaste;
    this.userId = userId;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileGridListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView throws a
      // ClassCastException at once, before any missing-view check can run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The guideline is the first lookup, so if it and later children are all absent, only
      // guideline_center is reported.
      id = R.id.guideline_center;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      MaterialButton premiumButton = rootView.findViewById(id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.tvAgeAndJob;
      MaterialTextView tvAgeAndJob = rootView.findViewById(id);
      if (tvAgeAndJob == null) {
        break missingId;
      }

      id = R.id.tvReligionAndCaste;
      MaterialTextView tvReligionAndCaste = rootView.findViewById(id);
      if (tvReligionAndCaste == null) {
        break missingId;
      }

      id = R.id.userId;
      MaterialTextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userImage;
      ShapeableImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootView and cardView are passed the same reference, cast twice.
      return new ProfileGridListItemBinding((MaterialCardView) rootView, cardView, guidelineCenter,
          premiumButton, tvAgeAndJob, tvReligionAndCaste, userId, userImage, userName);
    }
    // id still holds the last lookup tried, which failed; the cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
