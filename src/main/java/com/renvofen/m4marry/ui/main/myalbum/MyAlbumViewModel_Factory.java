package com.renvofen.m4marry.ui.main.myalbum;

import com.renvofen.m4marry.data.repository.MyAlbumRepository;

import javax.inject.Provider;

public final class MyAlbumViewModel_Factory implements Provider {
  /**
   * Builds a fresh view model on every call; nothing is cached here.
   */
  public static MyAlbumViewModel newInstance(MyAlbumRepository repository) {
    return new MyAlbumViewModel(repository);
  }
}
