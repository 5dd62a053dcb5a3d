/*
 * Binds the contact_alert layout: a MaterialCardView root with six text views, a heart image, two
 * LinearLayouts and a plain View. inflate creates the tree and passes it to bind, which finds the
 * ten children in order. bind returns an instance only when all of them exist; otherwise it throws
 * a NullPointerException with the first missing ID.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class ContactAlertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Six fields, from add to remainingViews, share the MMTextView class. The assignment in bind
   * casts each lookup to that class, so a view of another class under one of these IDs throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final MMTextView add;

  @NonNull
  public final MMTextView alert;

  @NonNull
  public final MMTextView cancel;

  @NonNull
  public final MMTextView confirmation;

  @NonNull
  public final MMTextView contactNotverified;

  @NonNull
  public final AppCompatImageView heart;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final LinearLayout layoutDone;

  /**
   * Plain View type, so bind accepts any class for R.id.lineView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final MMTextView remainingViews;

  /**
   * Private: only bind creates instances, after checking that each argument is non-null.
   */
  private ContactAlertBinding(@NonNull MaterialCardView rootView, @NonNull MMTextView add,
      @NonNull MMTextView alert, @NonNull MMTextView cancel, @NonNull MMTextView confirmation,
      @NonNull MMTextView contactNotverified, @NonNull AppCompatImageView heart,
      @NonNull LinearLayout layoutClose, @NonNull LinearLayout layoutDone, @NonNull View lineView,
      @NonNull MMTextView remainingViews) {
    this.rootView = rootView;
    this.add = add;
    this.alert = alert;
    this.cancel = cancel;
    this.confirmation = confirmation;
    this.contactNotverified = contactNotverified;
    this.heart = heart;
    this.layoutClose = layoutClose;
    this.layoutDone = layoutDone;
    this.lineView = lineView;
    this.remainingViews = remainingViews;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is passed, so the parent only guides layout params;
    // the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAlertBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path knows which ID was not found.
    int id;
    missingId: {
      id = R.id.add;
      MMTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.alert;
      MMTextView alert = rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.cancel;
      MMTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirmation;
      MMTextView confirmation = rootView.findViewById(id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.contact_notverified;
      MMTextView contactNotverified = rootView.findViewById(id);
      if (contactNotverified == null) {
        break missingId;
      }

      id = R.id.heart;
      AppCompatImageView heart = rootView.findViewById(id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutDone;
      LinearLayout layoutDone = rootView.findViewById(id);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.remaining_views;
      MMTextView remainingViews = rootView.findViewById(id);
      if (remainingViews == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a MaterialCardView.
      return new ContactAlertBinding((MaterialCardView) rootView, add, alert, cancel, confirmation,
          contactNotverified, heart, layoutClose, layoutDone, lineView, remainingViews);
    }
    // Only the first missing ID in lookup order is reported; with both add and cancel absent, the
    // block breaks at add and the message names add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
