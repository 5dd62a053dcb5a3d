/*
 * Loads photo-view data from PhotoViewsRepository: a paged viewer list cached in the view model's
 * scope, a raw count string, and a count response fetched after an internet check and wrapped by
 * safeApiCall. Results go out through LiveData, and fetchPhotoViewCount also reports progress and
 * errors through the base class's setProgressState and setErrorMessage.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.PhotoViewCountResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.PhotoViewsRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PhotoViewsViewModel(
    private val _repository: PhotoViewsRepository,
) : BaseViewModel() {

    var profileId = ""
    var lastId: String? = ""
    /**
     * Both must be assigned before fetchPhotoViewCount runs; internetUtils is read first on every
     * call, so an unset value throws there.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    private val viewCountData = MutableLiveData<PhotoViewCountResponse>()
    val viewCount: LiveData<PhotoViewCountResponse>
        get() = viewCountData
    private val resultData = MutableLiveData<String>()
    val resultLiveData: LiveData<String>
        get() = resultData

    public override val repository: BaseRepository get() {
        return _repository
    }

    fun loadViews(
        map: HashMap<String, String>,
        isGroomVied: Boolean
    ): Flow<PagingData<MatchesItem>> {
        // cachedIn keeps loaded pages in viewModelScope, so collecting the flow again reuses them
        // instead of starting over.
        return _repository.getViews(profileId, internetUtils, map, isGroomVied)
            .cachedIn(viewModelScope)
    }

    fun getPhotoViewCount() {
        viewModelScope.launch {
            resultData.value = getPhotoViewsRepository().getPhotoViewCount()
        }
    }

    fun getPhotoViewsRepository(): PhotoViewsRepository {
        return _repository
    }

    fun fetchPhotoViewCount(id: String, path: String?) {
        setProgressState(true)
        viewModelScope.launch {
            // When offline, the call ends after setting an error message and clearing progress,
            // without calling the repository.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            when (val result = safeApiCall { getPhotoViewsRepository().loadPhotoViewCount(id, path.orEmpty()) }) {
                is DataState.Success -> {
                    // On success progress stays set, and the fragment hides its bar when this
                    // value arrives. A Success carrying null data throws here.
                    viewCountData.value = result.data!!
                }
                is DataState.Error -> {
                    setProgressState(false)
                }
            }
        }
    }
}
