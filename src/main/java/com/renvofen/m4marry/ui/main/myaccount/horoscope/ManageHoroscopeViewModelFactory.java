package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import com.renvofen.m4marry.data.repository.MyAccountRepository;

import dagger.internal.Factory;

public final class ManageHoroscopeViewModelFactory implements Factory {
    /**
     * Builds a new view model on every call. Member fields are set afterwards by the members
     * injector.
     */
    public static ManageHoroscopeViewModel create(MyAccountRepository myAccountRepository) {
        return new ManageHoroscopeViewModel(myAccountRepository);
    }
}
