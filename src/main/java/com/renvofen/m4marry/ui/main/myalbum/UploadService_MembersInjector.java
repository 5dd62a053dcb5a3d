/*
 * Fills the three dependency fields of an UploadService. injectMembers takes one value from each
 * provider per call, in the order image upload helper, video upload helper, repository, and passes
 * each to a static setter that assigns the field directly. The setters can also be called on their
 * own, for example to set a single dependency with a ready value.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.repository.MyAlbumRepository;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<AwsUploadUtils> awsUploadUtilsProvider;
  private final Provider<AwsUploadUtilsVideo> awsUploadUtilsVideoProvider;
  private final Provider<MyAlbumRepository> myAlbumRepositoryProvider;

  public UploadService_MembersInjector(Provider<AwsUploadUtils> awsUploadUtilsProvider, Provider<AwsUploadUtilsVideo> awsUploadUtilsVideoProvider, Provider<MyAlbumRepository> myAlbumRepositoryProvider) {
    this.awsUploadUtilsProvider = awsUploadUtilsProvider;
    this.awsUploadUtilsVideoProvider = awsUploadUtilsVideoProvider;
    this.myAlbumRepositoryProvider = myAlbumRepositoryProvider;
  }

  @Override
  public void injectMembers(UploadService instance) {
    injectAwsUploadUtils(instance, awsUploadUtilsProvider.get());
    injectAwsUploadUtilsVideo(instance, awsUploadUtilsVideoProvider.get());
    injectMyAlbumRepository(instance, myAlbumRepositoryProvider.get());
  }

  public static void injectAwsUploadUtils(UploadService instance, AwsUploadUtils awsUploadUtils) {
    instance.awsUploadUtils = awsUploadUtils;
  }

  public static void injectAwsUploadUtilsVideo(UploadService instance,
      AwsUploadUtilsVideo awsUploadUtilsVideo) {
    instance.awsUploadUtilsVideo = awsUploadUtilsVideo;
  }

  public static void injectMyAlbumRepository(UploadService instance,
      MyAlbumRepository myAlbumRepository) {
    // The MyAlbumRepository value is stored in the field named _repository.
    instance._repository = myAlbumRepository;
  }
}
