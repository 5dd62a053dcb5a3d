/*
 * Binds the splash_screen_layout, a RelativeLayout root holding an ImageView with ID image_splash.
 * inflate creates the layout and passes its root to bind. bind requires image_splash to be
 * present, reuses the root as the parent field, and otherwise throws an exception naming the
 * missing ID.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class SplashScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSplash;

  /**
   * Same instance as rootView. bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout parent;

  private SplashScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSplash, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.imageSplash = imageSplash;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means image_splash was absent, and id still
    // holds its resource ID for the message.
    missingId: {
      id = R.id.image_splash;
      ImageView imageSplash = rootView.findViewById(id);
      if (imageSplash == null) {
        break missingId;
      }

      RelativeLayout parent = (RelativeLayout) rootView;

      return new SplashScreenLayoutBinding((RelativeLayout) rootView, imageSplash, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
