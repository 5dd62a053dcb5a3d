/*
 * Creates a GalleryViewModel from a ProfileRepository. It holds no state, so every call builds a
 * new, independent instance.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

import com.renvofen.m4marry.data.repository.ProfileRepository;

import dagger.internal.Factory;

public final class GalleryViewModelFactory {
  public static GalleryViewModel create(ProfileRepository profileRepository) {
    return new GalleryViewModel(profileRepository);
  }
}
