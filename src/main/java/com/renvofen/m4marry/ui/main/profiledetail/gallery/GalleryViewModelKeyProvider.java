/*
 * Returns the GalleryViewModel class name as its key, after a non-null check that throws on null.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(GalleryViewModelClassName.className());
  }
}
