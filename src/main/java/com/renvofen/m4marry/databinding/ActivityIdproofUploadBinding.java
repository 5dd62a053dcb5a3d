/*
 * Binds the activity_idproof_upload layout, looking up each required child once and keeping the
 * references in final fields. Callers either use an inflate method, which then binds the new root,
 * or call bind on a root that is already inflated. Binding stops at the first view that cannot be
 * found and throws a NullPointerException naming that ID. linearLayout2 is not looked up, because
 * it is the root itself.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class ActivityIdproofUploadBinding implements ViewBinding {
  /**
   * Same object as linearLayout2; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final Guideline guideline7;

  /**
   * The view with this ID must be an MMTextView or a subclass, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MMTextView idproofText;

  @NonNull
  public final MaterialTextView instruction1;

  @NonNull
  public final MaterialTextView instruction2;

  @NonNull
  public final MaterialTextView instruction3;

  /**
   * Set from the root by a cast in bind, not found among its children.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so every argument is non-null.
   */
  private ActivityIdproofUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSkip, @NonNull MaterialButton buttonUpload,
      @NonNull Guideline guideline7, @NonNull MMTextView idproofText,
      @NonNull MaterialTextView instruction1, @NonNull MaterialTextView instruction2,
      @NonNull MaterialTextView instruction3, @NonNull ConstraintLayout linearLayout2,
      @NonNull ImageView logout, @NonNull MaterialCardView materialCardView,
      @NonNull ProgressBar progressbar, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv8) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.buttonUpload = buttonUpload;
    this.guideline7 = guideline7;
    this.idproofText = idproofText;
    this.instruction1 = instruction1;
    this.instruction2 = instruction2;
    this.instruction3 = instruction3;
    this.linearLayout2 = linearLayout2;
    this.logout = logout;
    this.materialCardView = materialCardView;
    this.progressbar = progressbar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdproofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdproofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; the root is
    // then added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idproof_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdproofUploadBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and reaching the
    // exception below; lookups run in this fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.buttonSkip;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      MaterialButton buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      MaterialButton buttonUpload = rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.idproofText;
      MMTextView idproofText = rootView.findViewById(id);
      if (idproofText == null) {
        break missingId;
      }

      id = R.id.instruction1;
      MaterialTextView instruction1 = rootView.findViewById(id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.instruction2;
      MaterialTextView instruction2 = rootView.findViewById(id);
      if (instruction2 == null) {
        break missingId;
      }

      id = R.id.instruction3;
      MaterialTextView instruction3 = rootView.findViewById(id);
      if (instruction3 == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it can never be the missing view and
      // id is not updated for it.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.logout;
      ImageView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // linearLayout2.
      return new ActivityIdproofUploadBinding((ConstraintLayout) rootView, buttonSkip, buttonUpload,
          guideline7, idproofText, instruction1, instruction2, instruction3, linearLayout2, logout,
          materialCardView, progressbar, tv2, tv3, tv4, tv6, tv8);
    }
    // getResourceName gives the full package:type/entry name; for example, if logout is missing
    // but the views before it are found, id still holds R.id.logout and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
