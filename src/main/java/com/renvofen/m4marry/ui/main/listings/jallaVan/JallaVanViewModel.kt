/*
 * Supplies a paged list of MatchesItem entries from the listing repository. The list is cached in
 * the view model's scope so it survives configuration changes. internetUtils must be assigned
 * before the list is requested.
 */
package com.renvofen.m4marry.ui.main.listings.jallaVan

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.ListingRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.flow.Flow

class JallaVanViewModel(_repository: ListingRepository) : BaseViewModel() {

    override val repository: ListingRepository = _repository

    lateinit var internetUtils: InternetUtils
    private var lastSearch = ""
    private var lastQuery = ""

    /**
     * cachedIn shares the loaded pages among collectors of this returned flow; a second call
     * starts a separate cache.
     */
    fun getJallaVan(): Flow<PagingData<MatchesItem>> {
        return repository.getJallaVan(internetUtils)
            .cachedIn(viewModelScope)
    }
}
