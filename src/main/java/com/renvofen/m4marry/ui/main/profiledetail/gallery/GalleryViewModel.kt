/*
 * Holds the gallery data that GalleryActivity shares with its fragments: either an image list with
 * its starting index or a single video item. It also formats page labels for the images.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class GalleryViewModel(private val _repository: ProfileRepository) : BaseViewModel() {

    private val actionState = MutableLiveData<Int>()
    private val actionLiveData: LiveData<Int> get() = actionState

    var position: Int = 0
        private set
    val mediaList : ArrayList<MediaUiModel> = ArrayList()

    var videoItem: MediaUiModel? = null
    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils

    override val repository: ProfileRepository get() = _repository

    /**
     * Replaces the contents rather than the list object, so holders of mediaList see the new
     * items. position is not checked against the list size.
     */
    fun setMedia(imageArray: ArrayList<MediaUiModel>, position: Int) {
        mediaList.clear()
        mediaList.addAll(imageArray)
        this.position = position
    }

    /**
     * Turns a 0-based index into a 1-based label. For example, pos 0 with 5 items gives "1 of 5".
     */
    fun getPositionLabel(pos : Int): String {
        return "${pos+1} of ${mediaList.size}"
    }
}
