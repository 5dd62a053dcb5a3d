/*
 * Supplies the listing screen with paged success stories, filtered by year when one is given. The
 * repository builds the paging flow; the result is cached in viewModelScope.
 */
package com.renvofen.m4marry.ui.main.listings.successStory

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.SuccessStoryRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

@HiltViewModel
class SuccessStoryListingViewModel @Inject constructor(_repository: SuccessStoryRepository) : BaseViewModel() {
    override val repository = _repository
    /**
     * Exposes the repository so the activity can observe its years.
     */
    val successStoryRepository
        get() =  repository
    @Inject
    lateinit var internetUtils: InternetUtils

    /**
     * A null year gives an empty parameter map; otherwise the map is {"year": year}. cachedIn
     * keeps loaded pages while the view model lives, though each call builds a new flow.
     */
    fun getListing(year: String?): Flow<PagingData<StoriesItem>> {

        val hashMap: HashMap<String, String> = HashMap()
        if (year != null) {
            hashMap["year"] = year
        }
        return repository
            .getListing(internetUtils,hashMap)
            .cachedIn(viewModelScope)
    }
}
