/*
 * Binding for a single choice-chip layout whose root is a Material Chip; no children are bound, so
 * getRoot() returns the whole item.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.renvofen.m4marry.R;

public final class CatChipGroupItemChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Private; only bind creates instances, after its null check.
   */
  private CatChipGroupItemChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CatChipGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatChipGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the Chip as the returned view; attaching to a null parent would fail at addView.
    View root = inflater.inflate(R.layout.cat_chip_group_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatChipGroupItemChoiceBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored; this makes it fail
    // at bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Chip.
    return new CatChipGroupItemChoiceBinding((Chip) rootView);
  }
}
