/*
 * Binds layout_list_bottom_sheet_new. inflate builds the tree, and bind resolves a guideline, a
 * save button, a close image, a list and a count text by ID, using the root itself as
 * cardViewSubcribe. The private constructor stores them, and getRoot returns the same card that
 * cardViewSubcribe holds. A missing ID ends bind with a NullPointerException naming the first one
 * not found.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class LayoutListBottomSheetNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline GuidelineVertical1;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialCardView cardViewSubcribe;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Looked up under list_options, an ID that the other list sheet bindings also use. findViewById
   * searches only this root's subtree.
   */
  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final MaterialTextView textViewCount;

  private LayoutListBottomSheetNewBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline GuidelineVertical1, @NonNull MaterialButton buttonSave,
      @NonNull MaterialCardView cardViewSubcribe, @NonNull ImageView imageViewClose,
      @NonNull RecyclerView listOptions, @NonNull MaterialTextView textViewCount) {
    this.rootView = rootView;
    this.GuidelineVertical1 = GuidelineVertical1;
    this.buttonSave = buttonSave;
    this.cardViewSubcribe = cardViewSubcribe;
    this.imageViewClose = imageViewClose;
    this.listOptions = listOptions;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below attaches the root only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_bottom_sheet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomSheetNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GuidelineVertical1;
      Guideline GuidelineVertical1 = rootView.findViewById(id);
      if (GuidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      // The cast happens after the GuidelineVertical1 and buttonSave lookups. A root that is not a
      // MaterialCardView throws ClassCastException before imageViewClose is checked.
      MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = rootView.findViewById(id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      MaterialTextView textViewCount = rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      return new LayoutListBottomSheetNewBinding((MaterialCardView) rootView, GuidelineVertical1,
          buttonSave, cardViewSubcribe, imageViewClose, listOptions, textViewCount);
    }
    // id is the ID whose findViewById call returned null, and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
