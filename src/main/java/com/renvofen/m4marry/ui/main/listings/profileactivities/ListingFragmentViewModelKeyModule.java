package com.renvofen.m4marry.ui.main.listings.profileactivities;

import dagger.internal.Factory;
import app.di.internal.Preconditions;

public final class ListingFragmentViewModelKeyModule implements Factory {
  public static String getName() {
    // The check cannot fail here, since the key is a string literal.
    return Preconditions.checkNonNullFromProvides(ListingFragmentViewModelKey.getName());
  }
}
