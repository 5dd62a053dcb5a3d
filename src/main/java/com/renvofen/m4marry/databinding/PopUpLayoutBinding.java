/*
 * Wraps a card from R.layout.pop_up_layout that holds two Material checkboxes, one for already
 * contacted and one for already visited. inflate builds the tree and calls bind, which finds both
 * checkboxes by id. It throws a NullPointerException naming the first one it cannot find, and
 * otherwise casts the root to MaterialCardView.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.renvofen.m4marry.R;

public final class PopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox buttonAlreadyContacted;

  @NonNull
  public final MaterialCheckBox buttonAlreadyVisited;

  /**
   * Private and only called by bind once both checkboxes are found, so neither field is ever null.
   */
  private PopUpLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox buttonAlreadyContacted,
      @NonNull MaterialCheckBox buttonAlreadyVisited) {
    this.rootView = rootView;
    this.buttonAlreadyContacted = buttonAlreadyContacted;
    this.buttonAlreadyVisited = buttonAlreadyVisited;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens through addView
    // below. A true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The contacted box is searched first, so if both are missing the error names
    // button_already_contacted.
    missingId: {
      id = R.id.button_already_contacted;
      MaterialCheckBox buttonAlreadyContacted = rootView.findViewById(id);
      if (buttonAlreadyContacted == null) {
        break missingId;
      }

      id = R.id.button_already_visited;
      MaterialCheckBox buttonAlreadyVisited = rootView.findViewById(id);
      if (buttonAlreadyVisited == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-card root passes the id checks and then fails
      // with a ClassCastException.
      return new PopUpLayoutBinding((MaterialCardView) rootView, buttonAlreadyContacted,
          buttonAlreadyVisited);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
