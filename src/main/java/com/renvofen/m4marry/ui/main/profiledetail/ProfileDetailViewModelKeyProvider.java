/*
 * Returns the ProfileDetailViewModel class name as its key, after a non-null check that would
 * throw on null.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDetailViewModelKeyProvider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProfileDetailViewModelClassName.className());
  }
}
