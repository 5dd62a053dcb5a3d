/*
 * Wraps a profile header built from R.layout.name_layout, exposing its image, title variants,
 * interest control and photo and video count views as typed fields. Both inflate overloads build
 * the tree and then call bind, which looks up each child by id in field order. If a child is
 * missing, bind stops and throws a NullPointerException naming that id. Otherwise it passes the
 * root, cast to RelativeLayout, and all the children to the private constructor. Callers then read
 * the public final fields, which are never null.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.AutoResizeTextView;
import com.renvofen.m4marry.View.MMTextView;

/**
 * The fields are set once in the constructor and never reassigned, so one binding stays tied to
 * one inflated tree.
 */
public final class NameLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind, returned by getRoot. The aa field below is a separate view
   * found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aa;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularRevealCardView imageLayout;

  @NonNull
  public final RelativeLayout interestLl;

  /**
   * AutoResizeTextView and MMTextView are project view classes. findViewById is generic, so if the
   * view under an id has another class, the assignment in bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final AutoResizeTextView interestTxt;

  @NonNull
  public final ConstraintLayout layoutUpgradeTitle;

  @NonNull
  public final AutoResizeTextView locationSessiontitle;

  @NonNull
  public final LinearLayout photoCountLayout;

  @NonNull
  public final MMTextView photosCount;

  @NonNull
  public final MMTextView photosViewsCount;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final MMTextView sendInterestView;

  @NonNull
  public final AutoResizeTextView sessionTitle;

  /**
   * Unlike sessionTitle and sessionTitleNoName2, this title is declared as MaterialTextView, so
   * the layout must use a compatible class for this id.
   */
  @NonNull
  public final MaterialTextView sessionTitleNoName;

  @NonNull
  public final AutoResizeTextView sessionTitleNoName2;

  @NonNull
  public final LinearLayout videoCountLayout;

  @NonNull
  public final MMTextView videoViewsCount;

  private NameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aa,
      @NonNull ImageView image, @NonNull CircularRevealCardView imageLayout,
      @NonNull RelativeLayout interestLl, @NonNull AutoResizeTextView interestTxt,
      @NonNull ConstraintLayout layoutUpgradeTitle,
      @NonNull AutoResizeTextView locationSessiontitle, @NonNull LinearLayout photoCountLayout,
      @NonNull MMTextView photosCount, @NonNull MMTextView photosViewsCount,
      @NonNull ImageView premiumImage, @NonNull MMTextView sendInterestView,
      @NonNull AutoResizeTextView sessionTitle, @NonNull MaterialTextView sessionTitleNoName,
      @NonNull AutoResizeTextView sessionTitleNoName2, @NonNull LinearLayout videoCountLayout,
      @NonNull MMTextView videoViewsCount) {
    this.rootView = rootView;
    this.aa = aa;
    this.image = image;
    this.imageLayout = imageLayout;
    this.interestLl = interestLl;
    this.interestTxt = interestTxt;
    this.layoutUpgradeTitle = layoutUpgradeTitle;
    this.locationSessiontitle = locationSessiontitle;
    this.photoCountLayout = photoCountLayout;
    this.photosCount = photosCount;
    this.photosViewsCount = photosViewsCount;
    this.premiumImage = premiumImage;
    this.sendInterestView = sendInterestView;
    this.sessionTitle = sessionTitle;
    this.sessionTitleNoName = sessionTitleNoName;
    this.sessionTitleNoName2 = sessionTitleNoName2;
    this.videoCountLayout = videoCountLayout;
    this.videoViewsCount = videoViewsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static NameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params for that parent
    // type without being added yet. Adding it is left to the explicit addView below.
    View root = inflater.inflate(R.layout.name_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and the first null exits this block. Views after it are never
    // searched, so only one missing id is reported per call even if several are absent.
    missingId: {
      // findViewById also checks the root itself, so an id that matches the root view would return
      // the root.
      id = R.id.aa;
      RelativeLayout aa = rootView.findViewById(id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CircularRevealCardView imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.interest_ll;
      RelativeLayout interestLl = rootView.findViewById(id);
      if (interestLl == null) {
        break missingId;
      }

      id = R.id.interest_txt;
      AutoResizeTextView interestTxt = rootView.findViewById(id);
      if (interestTxt == null) {
        break missingId;
      }

      id = R.id.layoutUpgradeTitle;
      ConstraintLayout layoutUpgradeTitle = rootView.findViewById(id);
      if (layoutUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.location_sessiontitle;
      AutoResizeTextView locationSessiontitle = rootView.findViewById(id);
      if (locationSessiontitle == null) {
        break missingId;
      }

      id = R.id.photo_count_layout;
      LinearLayout photoCountLayout = rootView.findViewById(id);
      if (photoCountLayout == null) {
        break missingId;
      }

      id = R.id.photos_count;
      MMTextView photosCount = rootView.findViewById(id);
      if (photosCount == null) {
        break missingId;
      }

      id = R.id.photos_views_count;
      MMTextView photosViewsCount = rootView.findViewById(id);
      if (photosViewsCount == null) {
        break missingId;
      }

      id = R.id.premium_image;
      ImageView premiumImage = rootView.findViewById(id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.send_interest_view;
      MMTextView sendInterestView = rootView.findViewById(id);
      if (sendInterestView == null) {
        break missingId;
      }

      id = R.id.session_title;
      AutoResizeTextView sessionTitle = rootView.findViewById(id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = R.id.session_title_no_name;
      MaterialTextView sessionTitleNoName = rootView.findViewById(id);
      if (sessionTitleNoName == null) {
        break missingId;
      }

      id = R.id.session_title_no_name_2;
      AutoResizeTextView sessionTitleNoName2 = rootView.findViewById(id);
      if (sessionTitleNoName2 == null) {
        break missingId;
      }

      id = R.id.video_count_layout;
      LinearLayout videoCountLayout = rootView.findViewById(id);
      if (videoCountLayout == null) {
        break missingId;
      }

      id = R.id.video_views_count;
      MMTextView videoViewsCount = rootView.findViewById(id);
      if (videoViewsCount == null) {
        break missingId;
      }

      // Cast after all the lookups, so a wrong root type only shows up once every child has been
      // found.
      return new NameLayoutBinding((RelativeLayout) rootView, aa, image, imageLayout, interestLl,
          interestTxt, layoutUpgradeTitle, locationSessiontitle, photoCountLayout, photosCount,
          photosViewsCount, premiumImage, sendInterestView, sessionTitle, sessionTitleNoName,
          sessionTitleNoName2, videoCountLayout, videoViewsCount);
    }
    // id holds the id of the failed lookup. For example, if video_views_count is the only absent
    // view, all the earlier lookups pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
