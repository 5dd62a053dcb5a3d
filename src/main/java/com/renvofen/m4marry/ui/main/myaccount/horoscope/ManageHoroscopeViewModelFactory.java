package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import com.renvofen.m4marry.data.repository.MyAccountRepository;

import app.di.factory.ProviderFactory;

public final class ManageHoroscopeViewModelFactory implements ProviderFactory {
    /**
     * Builds a new view model on every call. Member fields are set afterwards by the members
     * injector.
     */
    public static ManageHoroscopeViewModel create(MyAccountRepository myAccountRepository) {
        return new ManageHoroscopeViewModel(myAccountRepository);
    }
}
