/*
 * Builds a typed holder for the views of the dashboard_fragment layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and throws a NullPointerException naming the first one it cannot find. Once built, the fields
 * stay fixed for the holder's life. Callers get the root through getRoot and reach the list, the
 * empty-state image and text, the error area, the progress bar and the retry text directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView dashboardList;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final MMTextView emptyTxt;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final MMTextView tryAgainBtn;

  /**
   * Only bind calls this private constructor, so every instance has all its fields filled from one
   * successful pass over a single view tree.
   */
  private DashboardFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView dashboardList, @NonNull ImageView empty, @NonNull MMTextView emptyTxt,
      @NonNull RelativeLayout errorView, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull MMTextView tryAgainBtn) {
    this.rootView = rootView;
    this.dashboardList = dashboardList;
    this.empty = empty;
    this.emptyTxt = emptyTxt;
    this.errorView = errorView;
    this.progress = progress;
    this.swipeRefreshView = swipeRefreshView;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated for the inflated root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. With a non-null parent, the root still gets layout params generated from that parent
    // before it is added.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dashboard_list;
      // findViewById searches rootView and all its descendants. If the view found has another
      // type, the typed assignment throws ClassCastException instead of reaching the missing-view
      // message.
      RecyclerView dashboardList = rootView.findViewById(id);
      if (dashboardList == null) {
        break missingId;
      }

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

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // swipeRefreshView is the root itself, so it needs no lookup and id is left at
      // R.id.progress. The cast throws ClassCastException if the root is some other view type.
      SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) rootView;

      id = R.id.try_again_btn;
      MMTextView tryAgainBtn = rootView.findViewById(id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new DashboardFragmentBinding((SwipeRefreshLayout) rootView, dashboardList, empty,
          emptyTxt, errorView, progress, swipeRefreshView, tryAgainBtn);
    }
    // Reached only through a break, so id holds the first id not found. getResourceName turns it
    // into its package:type/name text, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
