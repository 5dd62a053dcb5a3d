/*
 * Binds layout_file_upload_options. inflate builds the tree and passes it to bind, which finds the
 * two LinearLayout children by ID and stores them with the MaterialCardView root. bind checks
 * layoutFromGallery before layoutTakePicture and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;

public final class LayoutFileUploadOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutFromGallery;

  @NonNull
  public final LinearLayout layoutTakePicture;

  private LayoutFileUploadOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutFromGallery, @NonNull LinearLayout layoutTakePicture) {
    this.rootView = rootView;
    this.layoutFromGallery = layoutFromGallery;
    this.layoutTakePicture = layoutTakePicture;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileUploadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileUploadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_file_upload_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileUploadOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutFromGallery;
      LinearLayout layoutFromGallery = rootView.findViewById(id);
      if (layoutFromGallery == null) {
        break missingId;
      }

      id = R.id.layoutTakePicture;
      LinearLayout layoutTakePicture = rootView.findViewById(id);
      if (layoutTakePicture == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutFileUploadOptionsBinding((MaterialCardView) rootView, layoutFromGallery,
          layoutTakePicture);
    }
    // Reached only through a break, when id holds the ID for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
