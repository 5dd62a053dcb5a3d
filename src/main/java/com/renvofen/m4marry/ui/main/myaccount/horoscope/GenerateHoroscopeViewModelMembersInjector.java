package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

/**
 * Writes fields directly, so they must stay package-visible. Each call overwrites the previous
 * value, with no null check.
 */
public final class GenerateHoroscopeViewModelMembersInjector implements MembersInjector<GenerateHoroscopeViewModel> {
    public static void injectStringHelper(GenerateHoroscopeViewModel instance,
        StringHelper stringHelper) {
        instance.stringHelper = stringHelper;
    }

    public static void injectInternetUtils(GenerateHoroscopeViewModel instance,
        InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }
}
