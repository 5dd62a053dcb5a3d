/*
 * Binds the chatbot_popup_window layout, whose root is a CoordinatorLayout, to typed fields for
 * its close and loader images and its WebView. inflate creates the tree and calls bind, which
 * looks up the three children in order. bind either returns a fully filled instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class ChatbotPopupWindowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final WebView webView;

  private ChatbotPopupWindowBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView close,
      @NonNull ImageView loader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then adds the view itself
    // only if attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.chatbot_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotPopupWindowBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ChatbotPopupWindowBinding((CoordinatorLayout) rootView, close, loader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
