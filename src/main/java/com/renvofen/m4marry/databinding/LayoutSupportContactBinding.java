/*
 * Binds the layout_support_contact layout, whose root is a MaterialCardView holding one
 * MaterialTextView. It follows the same path as the other bindings: inflate builds the tree, then
 * bind checks the single child by id before calling the private constructor.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class LayoutSupportContactBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView cardViewSubcribe;

  @NonNull
  public final MaterialTextView textTitleOne;

  private LayoutSupportContactBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSubcribe, @NonNull MaterialTextView textTitleOne) {
    this.rootView = rootView;
    this.cardViewSubcribe = cardViewSubcribe;
    this.textTitleOne = textTitleOne;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView is called on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_support_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportContactBinding bind(@NonNull View rootView) {
    // The root card doubles as cardViewSubcribe; a missing child id is reported.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
      // before textTitleOne is checked.
      MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

      id = R.id.textTitleOne;
      MaterialTextView textTitleOne = rootView.findViewById(id);
      if (textTitleOne == null) {
        break missingId;
      }

      return new LayoutSupportContactBinding((MaterialCardView) rootView, cardViewSubcribe,
          textTitleOne);
    }
    // Only textTitleOne can fail here, so id always equals R.id.textTitleOne when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
