/*
 * Creates MyAlbumViewModel instances: get takes a MyAlbumRepository from the provider and passes
 * it to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import com.renvofen.m4marry.data.repository.MyAlbumRepository;

import javax.inject.Provider;

public final class MyAlbumViewModel_Factory implements Provider {
  private final Provider<MyAlbumRepository> repositoryProvider;

  public MyAlbumViewModel_Factory(Provider<MyAlbumRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAlbumViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyAlbumViewModel newInstance(MyAlbumRepository repository) {
    return new MyAlbumViewModel(repository);
  }
}
