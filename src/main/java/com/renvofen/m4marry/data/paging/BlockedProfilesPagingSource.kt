/*
 * Pages the user's blocked profiles from the listing API, keyed by a page number that starts at 1.
 * Each load fetches one page, and any exception becomes LoadResult.Error. Paging ends on an empty
 * list or when the page equals totalPages.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class BlockedProfilesPagingSource(
    private val _listingApi: ListingApi,
    private val _internetUtils : InternetUtils
) : PagingSource<Int, MatchesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        // The first load has no key, so it starts at page 1.
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = _listingApi.blocked(position, "array")
            val blocked = response.blocked
            // An empty list ends paging as an empty page with a null nextKey.
            if(blocked != null && blocked.isEmpty()){
                LoadResult.Page(emptyList(), null, null)
            }else{
                LoadResult.Page(
                    data = response.blocked!!,
                    prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = if ( response.totalPages!=null &&  position == response.totalPages) null else position + 1
                )
            }
        } catch (exception:Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * A refresh always restarts from page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? = 1

    companion object{
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }
}
