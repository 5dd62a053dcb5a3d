/*
 * Holds state for the photo-views screen: an integer action channel that each trigger method sets
 * to its own code, a refresh flag, and plain id and name fields, with the repository exposed to
 * the base class.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.PhotoViewsRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils

class PhotoViewActivityViewModel(
    private val _repository: PhotoViewsRepository
) : BaseViewModel() {

    lateinit var internetUtils: InternetUtils

    /**
     * Assigning value directly means the trigger methods must be called on the main thread.
     */
    val actionData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
        get() = actionData

    var fetchId = ""
    var userId = ""
    val refreshState = MutableLiveData(false)
    var name = ""

    public override val repository: BaseRepository get() {
        return _repository
    }

    fun triggerOpen() {
        actionData.value = 1
    }

    fun triggerClose() {
        actionData.value = 4
    }

    fun triggerShare() {
        actionData.value = 2
    }

    fun triggerDelete() {
        actionData.value = 3
    }
}
