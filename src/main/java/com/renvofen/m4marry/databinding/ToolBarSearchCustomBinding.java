/*
 * Binds the tool_bar_search_custom layout, a ConstraintLayout root containing a
 * back_button_main_other image, a filter_icon ImageView and a search_name MMTextView. It uses the
 * same filter_icon and search_name IDs as tool_bar_search, but has its own back button ID and a
 * ConstraintLayout root in place of a Toolbar. The root is reachable only through getRoot. bind
 * checks the three children in order and throws an exception naming the first one absent.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class ToolBarSearchCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButtonMainOther;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final MMTextView searchName;

  private ToolBarSearchCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButtonMainOther, @NonNull ImageView filterIcon,
      @NonNull MMTextView searchName) {
    this.rootView = rootView;
    this.backButtonMainOther = backButtonMainOther;
    this.filterIcon = filterIcon;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSearchCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSearchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The root is added afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_search_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSearchCustomBinding bind(@NonNull View rootView) {
    int id;
    // Failure path: each break leaves id at the view just searched for, and getResourceName below
    // turns that into the full resource name used in the message.
    missingId: {
      id = R.id.back_button_main_other;
      AppCompatImageView backButtonMainOther = rootView.findViewById(id);
      if (backButtonMainOther == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.search_name;
      MMTextView searchName = rootView.findViewById(id);
      if (searchName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all children are found, so a different
      // root type throws ClassCastException.
      return new ToolBarSearchCustomBinding((ConstraintLayout) rootView, backButtonMainOther,
          filterIcon, searchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
