package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the non-null class name of the view model.
 */
public final class ManageHoroscopeViewModelKey {
    /**
     * Returns the view model's fully qualified class name, failing if that name is null.
     */
    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(ManageHoroscopeViewModelName.getClassName());
    }
}
