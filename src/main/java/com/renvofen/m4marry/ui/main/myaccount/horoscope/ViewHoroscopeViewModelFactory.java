/*
 * Builds ViewHoroscopeViewModel instances from a repository provider. get reads a repository from
 * the provider on each call and passes it to create, so each get returns a new view model. create
 * can be used directly with an existing repository.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.MyAccountRepository;

import dagger.internal.Factory;

public final class ViewHoroscopeViewModelFactory implements Factory {
  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  public ViewHoroscopeViewModelFactory(Provider<MyAccountRepository> myAccountRepositoryProvider) {
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
  }

  @Override
  public ViewHoroscopeViewModel get() {
    return create(myAccountRepositoryProvider.get());
  }

    public static ViewHoroscopeViewModel create(MyAccountRepository myAccountRepository) {
        return new ViewHoroscopeViewModel(myAccountRepository);
    }
}
