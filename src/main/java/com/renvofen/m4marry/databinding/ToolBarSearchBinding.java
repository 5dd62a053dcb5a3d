/*
 * Binds the tool_bar_search layout, whose root is a Toolbar containing two ImageViews and an
 * MMTextView. inflate builds the view tree, and bind resolves back_button_main, filter_icon and
 * search_name in that order, then reuses the root as toolBar. Any absent child stops the lookups
 * and produces a NullPointerException naming the first ID not found.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class ToolBarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonMain;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final MMTextView searchName;

  /**
   * Same instance as rootView, and so the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolBar;

  private ToolBarSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView backButtonMain,
      @NonNull ImageView filterIcon, @NonNull MMTextView searchName, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.backButtonMain = backButtonMain;
    this.filterIcon = filterIcon;
    this.searchName = searchName;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_bar_search, parent, false);
    // A true attachToParent needs a non-null parent; inflate itself never attaches, so this is the
    // only place the root joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the failing view. For
    // example, with filter_icon absent, id holds R.id.filter_icon and back_button_main has already
    // been found.
    missingId: {
      id = R.id.back_button_main;
      ImageView backButtonMain = rootView.findViewById(id);
      if (backButtonMain == null) {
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

      // The cast comes only after all three lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      Toolbar toolBar = (Toolbar) rootView;

      return new ToolBarSearchBinding((Toolbar) rootView, backButtonMain, filterIcon, searchName,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
