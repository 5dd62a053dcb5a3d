/*
 * Wraps the bottom-menu toolbar layout, whose root is itself a Toolbar, so no child views are
 * looked up. inflate creates that root and passes it to bind, which only null-checks and casts it.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class BottomMenuToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as the root, exposed under the layout's ID name, so tbMyView and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final Toolbar tbMyView;

  private BottomMenuToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbMyView) {
    this.rootView = rootView;
    this.tbMyView = tbMyView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the Toolbar as the returned view; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_menu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuToolbarBinding bind(@NonNull View rootView) {
    // No findViewById call dereferences the root here, and casting null succeeds in Java, so
    // without this check a null root would be stored silently instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar tbMyView = (Toolbar) rootView;

    return new BottomMenuToolbarBinding((Toolbar) rootView, tbMyView);
  }
}
