/*
 * Holds typed references to the views of the royale_detail_layout resource, whose root must be a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds. The first id that is not found ends the lookup and is reported by resource name in a
 * NullPointerException, so a holder that exists has every public field set.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMRecyclerView;
import com.renvofen.m4marry.View.MMTextView;

public final class RoyaleDetailLayoutBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularRevealCardView bottomView;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final MMTextView emptyTxt;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final NestedScrollView profileContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MMRecyclerView scroll;

  @NonNull
  public final CircularRevealCardView staticButtonsHeader;

  @NonNull
  public final MMTextView tryAgainBtn;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional, so swapping two
   * views of the same type, such as the two CircularRevealCardViews, would compile but bind the
   * wrong views.
   */
  private RoyaleDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularRevealCardView bottomView, @NonNull RelativeLayout coordinatorLayout,
      @NonNull ImageView empty, @NonNull MMTextView emptyTxt, @NonNull RelativeLayout errorView,
      @NonNull RelativeLayout parentView, @NonNull NestedScrollView profileContent,
      @NonNull ProgressBar progress, @NonNull MMRecyclerView scroll,
      @NonNull CircularRevealCardView staticButtonsHeader, @NonNull MMTextView tryAgainBtn) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.emptyTxt = emptyTxt;
    this.errorView = errorView;
    this.parentView = parentView;
    this.profileContent = profileContent;
    this.progress = progress;
    this.scroll = scroll;
    this.staticButtonsHeader = staticButtonsHeader;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use RelativeLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoyaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoyaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout parameters are built for
    // that container while adding it stays under this method's control. When attachToParent is
    // true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.royale_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoyaleDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each lookup sets id first, so after a break it names exactly the view that was missing.
    // findViewById also matches the root itself. A view of the wrong class under an id throws
    // ClassCastException at the assignment instead of taking this exit.
    missingId: {
      id = R.id.bottom_view;
      CircularRevealCardView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as coordinatorLayout, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.empty;
      ImageView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      MMTextView emptyTxt = rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.error_view;
      RelativeLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.profile_content;
      NestedScrollView profileContent = rootView.findViewById(id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll;
      MMRecyclerView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.static_buttons_header;
      CircularRevealCardView staticButtonsHeader = rootView.findViewById(id);
      if (staticButtonsHeader == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      MMTextView tryAgainBtn = rootView.findViewById(id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new RoyaleDetailLayoutBinding((RelativeLayout) rootView, bottomView, coordinatorLayout,
          empty, emptyTxt, errorView, parentView, profileContent, progress, scroll,
          staticButtonsHeader, tryAgainBtn);
    }
    // Reached only through a break. For example, if every view up to progress is found but
    // progress is not, the message ends with the resource name for id/progress, and the views
    // already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
