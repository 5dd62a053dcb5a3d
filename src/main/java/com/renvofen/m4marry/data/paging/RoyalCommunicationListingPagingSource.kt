/*
 * Pages ShortlistedItem entries from RoyalListingApi.getCommunicationListing for the Paging
 * library, sending the caller's map unchanged with each page number. load turns each response into
 * a page with neighbouring keys, and getRefreshKey picks the page to reload near the scroll
 * position.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.remote.RoyalListingApi

private const val STARTING_PAGE_INDEX = 1

class RoyalCommunicationListingPagingSource(private val _listingApi: RoyalListingApi, val map: HashMap<String, String>) :
    PagingSource<Int, ShortlistedItem>() {
    companion object {
         const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE =2
    }

    /**
     * Returns the nearest page's own key. A page with key 3 has nextKey 4, which gives 3. With no
     * nextKey it uses prevKey plus one. A lone first page gives null, so the refresh starts at
     * page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShortlistedItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        if (closestPage?.nextKey != null && closestPage != null)
            return closestPage?.nextKey!! - 1

        return if (closestPage == null)
            null
        else
            closestPage.prevKey?.plus(1)

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShortlistedItem> {
        val page = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = _listingApi.getCommunicationListing(map, page)
            // An empty list comes back as an error. A null list makes the !! below throw, and the
            // catch turns that into NoDataException on page 1 or end-reached after it.
            if(response.messages!= null && response.messages.isEmpty()) {
                LoadResult.Error(Throwable("End Reached"))
            } else {
                // If total converts to 3, page 2 gets keys 1 and 3, and page 3 gets no next key.
                LoadResult.Page(
                    response.messages!!.filterNotNull(),
                    if (page == STARTING_PAGE_INDEX) null else page - 1,
                    if (response.total!= null && page == response.total.toInt()) null else page + 1
                )
            }

        } catch (exception: Exception) {
            if(exception is NullPointerException) {
                if (page == 1) {
                    LoadResult.Error(NoDataException("No data"))
                }else{
                    LoadResult.Error(Throwable("End Reached"))
                }
            }else {
                LoadResult.Error(exception)
            }

        }
    }



}
