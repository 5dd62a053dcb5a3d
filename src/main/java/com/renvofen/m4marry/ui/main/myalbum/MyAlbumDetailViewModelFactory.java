/*
 * Builds a MyAlbumDetailViewModel from a repository and two upload helpers. An instance holds a
 * provider for each dependency and pulls from them on demand, while the static create method
 * builds one directly from values the caller already has.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import com.renvofen.m4marry.data.repository.MyAlbumRepository;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo;

import dagger.internal.Factory;

public final class MyAlbumDetailViewModelFactory implements Factory {
  private final Provider<MyAlbumRepository> myAlbumRepositoryProvider;
  private final Provider<AwsUploadUtils> awsUploadUtilsProvider;
  private final Provider<AwsUploadUtilsVideo> awsUploadUtilsVideoProvider;

  public MyAlbumDetailViewModelFactory(Provider<MyAlbumRepository> myAlbumRepositoryProvider, Provider<AwsUploadUtils> awsUploadUtilsProvider, Provider<AwsUploadUtilsVideo> awsUploadUtilsVideoProvider) {
    this.myAlbumRepositoryProvider = myAlbumRepositoryProvider;
    this.awsUploadUtilsProvider = awsUploadUtilsProvider;
    this.awsUploadUtilsVideoProvider = awsUploadUtilsVideoProvider;
  }

  @Override
  public MyAlbumDetailViewModel get() {
    // Each call asks all three providers for a value and constructs a new view model, so two get()
    // calls never return the same view model instance.
    return create(myAlbumRepositoryProvider.get(), awsUploadUtilsProvider.get(), awsUploadUtilsVideoProvider.get());
  }

  /**
   * get() routes through this method, so construction happens in one place whichever path a caller
   * takes.
   */
  public static MyAlbumDetailViewModel create(MyAlbumRepository myAlbumRepository,
      AwsUploadUtils awsUploadUtils, AwsUploadUtilsVideo awsUploadUtilsVideo) {
    return new MyAlbumDetailViewModel(myAlbumRepository, awsUploadUtils, awsUploadUtilsVideo);
  }
}
