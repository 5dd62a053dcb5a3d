package com.renvofen.m4marry.ui.main.myalbum;

import com.renvofen.m4marry.data.repository.MyAlbumRepository;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo;

import dagger.internal.Factory;

public final class MyAlbumDetailViewModelFactory implements Factory {
  /**
   * Builds a new view model on every call and caches nothing. The arguments go to the constructor
   * in the order given.
   */
  public static MyAlbumDetailViewModel create(MyAlbumRepository myAlbumRepository,
      AwsUploadUtils awsUploadUtils, AwsUploadUtilsVideo awsUploadUtilsVideo) {
    return new MyAlbumDetailViewModel(myAlbumRepository, awsUploadUtils, awsUploadUtilsVideo);
  }
}
