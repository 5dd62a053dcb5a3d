/*
 * Wraps the family_layout tree, a MaterialCardView root holding two TextInputLayouts, each paired
 * with a TextInputEditText. inflate produces the tree and defers to bind, which resolves the four
 * ids in order and only then calls the private constructor. An instance therefore always has all
 * four views, and a missing one ends in an exception instead.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;

public final class FamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputLayout familyStatusInput;

  @NonNull
  public final TextInputEditText familyStatusText;

  @NonNull
  public final TextInputLayout familyTypeInput;

  @NonNull
  public final TextInputEditText familyTypeText;

  private FamilyLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputLayout familyStatusInput, @NonNull TextInputEditText familyStatusText,
      @NonNull TextInputLayout familyTypeInput, @NonNull TextInputEditText familyTypeText) {
    this.rootView = rootView;
    this.familyStatusInput = familyStatusInput;
    this.familyStatusText = familyStatusText;
    this.familyTypeInput = familyTypeInput;
    this.familyTypeText = familyTypeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against a null parent without attaching; the caller is responsible
    // for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot set to false gives the root parent-derived
    // layout params. Attachment stays under this method's control.
    View root = inflater.inflate(R.layout.family_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.family_status_input;
      TextInputLayout familyStatusInput = rootView.findViewById(id);
      if (familyStatusInput == null) {
        break missingId;
      }

      id = R.id.family_status_text;
      TextInputEditText familyStatusText = rootView.findViewById(id);
      if (familyStatusText == null) {
        break missingId;
      }

      id = R.id.family_type_input;
      TextInputLayout familyTypeInput = rootView.findViewById(id);
      if (familyTypeInput == null) {
        break missingId;
      }

      id = R.id.family_type_text;
      TextInputEditText familyTypeText = rootView.findViewById(id);
      if (familyTypeText == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView, so a layout with a root of another type fails here
      // even if all four children were found.
      return new FamilyLayoutBinding((MaterialCardView) rootView, familyStatusInput,
          familyStatusText, familyTypeInput, familyTypeText);
    }
    // id is reassigned before each lookup, so it identifies the one that failed. For example, a
    // tree lacking family_type_text reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
