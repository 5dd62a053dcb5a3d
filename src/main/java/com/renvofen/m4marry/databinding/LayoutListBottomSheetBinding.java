/*
 * Binds layout_list_bottom_sheet. inflate builds the tree, and bind resolves six child views by ID
 * and takes cardViewSubcribe from the root itself before the constructor stores them. The first
 * failed lookup ends bind with a NullPointerException naming its ID. The root cast happens between
 * lookups, so a root of the wrong type fails there with ClassCastException instead.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;

public final class LayoutListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView TextViewNoData;

  /**
   * The same object as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final MaterialCardView cardViewSubcribe;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final FrameLayout loaderLayout;

  /**
   * Typed as the AppCompat SearchView. layout_list_bottom_sheet_1 binds a TextInputEditText under
   * the same search_options ID, so code written for one of these bindings cannot use the other's
   * field as is.
   */
  @NonNull
  public final SearchView searchOptions;

  private LayoutListBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView TextViewNoData,
      @NonNull MaterialCardView cardViewSubcribe, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView listOptions, @NonNull FrameLayout loaderLayout,
      @NonNull SearchView searchOptions) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.TextViewNoData = TextViewNoData;
    this.cardViewSubcribe = cardViewSubcribe;
    this.headerLayout = headerLayout;
    this.listOptions = listOptions;
    this.loaderLayout = loaderLayout;
    this.searchOptions = searchOptions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.TextViewNoData;
      TextView TextViewNoData = rootView.findViewById(id);
      if (TextViewNoData == null) {
        break missingId;
      }

      // Runs after the ProgressBar and TextViewNoData lookups. A root that is not a
      // MaterialCardView throws ClassCastException here, before headerLayout is checked.
      MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = rootView.findViewById(id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      FrameLayout loaderLayout = rootView.findViewById(id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.search_options;
      SearchView searchOptions = rootView.findViewById(id);
      if (searchOptions == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as cardViewSubcribe.
      return new LayoutListBottomSheetBinding((MaterialCardView) rootView, ProgressBar,
          TextViewNoData, cardViewSubcribe, headerLayout, listOptions, loaderLayout, searchOptions);
    }
    // Only a break reaches this point, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
