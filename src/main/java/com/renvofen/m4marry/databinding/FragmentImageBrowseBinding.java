/*
 * Binds the fragment_image_browse layout, whose root is itself the RecyclerView exposed as
 * imagesList. inflate creates that view and bind stores it twice, once as the private root and
 * once as the public list, with no child lookups.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class FragmentImageBrowseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView imagesList;

  private FragmentImageBrowseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView imagesList) {
    this.rootView = rootView;
    this.imagesList = imagesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the list is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attachment, if requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBrowseBinding bind(@NonNull View rootView) {
    // An explicit check turns a null argument into an exception named after the parameter, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imagesList and the root are one object, so changing one changes the other. A
    // non-RecyclerView root fails with a ClassCastException.
    RecyclerView imagesList = (RecyclerView) rootView;

    return new FragmentImageBrowseBinding((RecyclerView) rootView, imagesList);
  }
}
