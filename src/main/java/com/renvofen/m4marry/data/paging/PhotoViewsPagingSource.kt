/*
 * Pages profile-view listings from the listing API for a paged list. load calls getViews or, when
 * hasHids is set, getViewsFreeUser, which also receives the highlighted-ids string from the
 * previous non-empty page. That string is kept in hids across loads of the same instance and
 * starts out empty.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class PhotoViewsPagingSource(
    private val _listingApi: ListingApi,
    val path: String,
    private val _internetUtils: InternetUtils,
    val map: HashMap<String, String>,
    val hasHids: Boolean
) : PagingSource<Int, MatchesItem>() {

    companion object {
        const val PREFETCH_DISTANCE = 2
        const val PAGE_SIZE = 10
    }

    /**
     * Null only before the first load, which sets it to an empty string; each non-empty page then
     * replaces it with that page's highlightedIds.
     */
    private var hids: String? = null


    /**
     * Returns the key of the page closest to the anchor: its prevKey plus one, or, when it has no
     * prevKey, its nextKey minus one; prevKey 2 gives 3. It is null when there is no anchor
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.let { it ->
            if (it.prevKey != null) {
                it.prevKey!! + 1
            } else {
                it.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {

        val position: Int = params.key ?: 1

        if (hids == null) {
            hids = ""
        }

        return try {

            val response: MatchesResponse = if (!hasHids)  _listingApi.getViews(
                path,
                map,
                offset = position,
                listType = "array"
            ) else  _listingApi.getViewsFreeUser(
                path,
                map,
                offset = position,
                listType = "array",
                hIds = hids.orEmpty()
            )


            val list = response.profiles
            if (list?.isEmpty() != true) {

                hids = response.highlightedIds

                // The last page is found by equality with totalPages, so page 5 of 5 ends paging.
                LoadResult.Page(
                    data = list!!,
                    prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = if (position == response.totalPages) null else position + 1
                )
            } else {
                // An empty profile list ends the list with an "End reached" error rather than with
                // an empty page.
                LoadResult.Error(Throwable("End reached"))
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
