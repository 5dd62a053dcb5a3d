/*
 * Records which image source the user picked in the identity-proof sheet as a number in
 * uploadState: 1 for gallery, 2 for camera. Values are posted, so either method can be called off
 * the main thread.
 */
package com.renvofen.m4marry.ui.main.myalbum

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MyAlbumRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class UploadIDProofBottomSheetViewModel(private val _repository: MyAlbumRepository) :
    BaseViewModel() {
    val uploadState = MutableLiveData<Int>()

    override val repository: BaseRepository get() = _repository

    fun selectCamera() {
        uploadState.postValue(2)
    }

    fun selectGallery() {
        uploadState.postValue(1)
    }

    companion object
}
