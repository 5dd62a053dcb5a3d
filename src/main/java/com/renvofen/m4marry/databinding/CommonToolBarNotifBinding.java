/*
 * Binds the common_tool_bar_notif layout: an AppBarLayout root with a back button and two title
 * views. It follows the same steps as CommonToolBarBinding with one extra lookup, so the same
 * cast-first, lookup-in-order and missing-ID behaviour applies.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class CommonToolBarNotifBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the root itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MMTextView titleTxt;

  @NonNull
  public final MMTextView titleTxtCount;

  private CommonToolBarNotifBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButton, @NonNull MMTextView titleTxt,
      @NonNull MMTextView titleTxtCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.titleTxt = titleTxt;
    this.titleTxtCount = titleTxtCount;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolBarNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolBarNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_tool_bar_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolBarNotifBinding bind(@NonNull View rootView) {
    // The root serves as the app bar without a lookup; a root that is not an AppBarLayout throws
    // ClassCastException here.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_txt;
      MMTextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Checked last, so if both title views are absent the exception names title_txt, not
      // title_txt_count.
      id = R.id.title_txt_count;
      MMTextView titleTxtCount = rootView.findViewById(id);
      if (titleTxtCount == null) {
        break missingId;
      }

      return new CommonToolBarNotifBinding((AppBarLayout) rootView, appBar, backButton, titleTxt,
          titleTxtCount);
    }
    // getResourceName gives the full package:id/entry name of whichever ID was current when the
    // block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
