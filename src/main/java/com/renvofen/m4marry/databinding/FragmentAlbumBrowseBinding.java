/*
 * Binds the fragment_album_browse layout, whose only bound view is a RecyclerView that serves both
 * as the root and as albumsList. bind needs no id lookups: it rejects null, casts the root once,
 * and stores it in both fields.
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

public final class FragmentAlbumBrowseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView albumsList;

  private FragmentAlbumBrowseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView albumsList) {
    this.rootView = rootView;
    this.albumsList = albumsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the explicit addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_album_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBrowseBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is rejected explicitly with an exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // albumsList and rootView end up as the same object. A root that is not a RecyclerView throws
    // a ClassCastException here.
    RecyclerView albumsList = (RecyclerView) rootView;

    return new FragmentAlbumBrowseBinding((RecyclerView) rootView, albumsList);
  }
}
