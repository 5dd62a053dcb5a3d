package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import app.di.factory.ProviderFactory;
import app.di.internal.Preconditions;

/**
 * Provides the non-null class name of the view model.
 */
public final class ManageHoroscopeViewModelKey implements ProviderFactory {
    /**
     * Returns the view model's fully qualified class name, failing if that name is null.
     */
    public static String getClassName() {
        return Preconditions.checkNonNullFromProvides(ManageHoroscopeViewModelName.getClassName());
    }
}
