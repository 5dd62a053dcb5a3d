/*
 * Records the option chosen in the photo-upload sheet as an action code in actionLiveData, with
 * one method per option, for an observer to act on. On creation it asks the repository for the
 * account type in viewModelScope. isAccountTypeRoyal stays false until that call returns.
 */
package com.renvofen.m4marry.ui.main.myalbum

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MyAlbumRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class UploadPhotosBottomSheetViewModel(
        private val _repository: MyAlbumRepository
) : BaseViewModel() {

    /**
     * Holds one of the ACTION_ codes below. Choosing the same option twice notifies observers
     * again.
     */
    val actionLiveData = MutableLiveData<Int>()
    var isAccountTypeRoyal = false

    init {
        checkAccountType()
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = getMyAlbumRepository().getAccountType()
            // For example, "Royale" and "gold_royale" both set true, while "Royal" sets false.
            isAccountTypeRoyal = accountType.endsWith("royale", ignoreCase = true)
        }
    }

    fun selectCamera() {
        actionLiveData.value = ACTION_CAMERA
    }

    fun selectGallery() {
        actionLiveData.value = ACTION_GALLERY
    }

    fun selectCancel() {
        actionLiveData.value = ACTION_CANCEL
    }

    fun selectDelete() {
        actionLiveData.value = ACTION_DELETE
    }

    fun selectCrop() {
        actionLiveData.value = ACTION_CROP
    }

    fun getMyAlbumRepository(): MyAlbumRepository {
        return _repository
    }

    /**
     * Exposes the same repository instance to BaseViewModel through its base type.
     */
    override val repository: BaseRepository get() {
        return _repository
    }

    companion object {
        const val ACTION_CAMERA = 1
        const val ACTION_GALLERY = 2
        const val ACTION_CANCEL = 3
        const val ACTION_DELETE = 4
        const val ACTION_CROP = 5
    }
}
