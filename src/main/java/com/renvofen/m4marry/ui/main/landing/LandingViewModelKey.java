package com.renvofen.m4marry.ui.main.landing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Provides the class name of [LandingViewModel] as a key.
 */

public final class LandingViewModelKey {

    public static String getKey() {
        // The key is the class-name string itself, so it matches only entries built from that
        // exact name.
        return Preconditions.checkNotNullFromProvides(LandingViewModelClassName.getClassName());
    }
}
