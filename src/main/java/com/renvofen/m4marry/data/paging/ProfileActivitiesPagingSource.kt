/*
 * Loads listing profiles for the Paging library, one page number at a time from page 1, using one
 * of two listing endpoints chosen by hasHids. In the hasHids mode, the highlighted ids from each
 * response are kept in hids and sent with the next request, so what is sent depends on the page
 * this instance loaded last. Any exception becomes a LoadResult.Error.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class ProfileActivitiesPagingSource (
        private val _listingApi: ListingApi,
        private val _internetUtils: InternetUtils,
        val path1: String,
        val path2: String?,
        val hasHids :Boolean
) : PagingSource<Int, MatchesItem>() {
    /**
     * This value persists across load calls on the same instance. It is overwritten after every
     * non-empty response, in both modes.
     */
    private var hids: String? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        val position = params.key ?: STARTING_PAGE_INDEX
        if (hids == null) hids = ""

        return try {
            val response = if (!hasHids)
                _listingApi.getListing(path1, path2, position, "array")
            else
                _listingApi.getListingFreeUser(path1, path2, position, "array",hids.orEmpty())

            // An empty list is an empty last page. A null list fails at the !! below and is
            // returned as an error by the catch.
            if (response.profiles?.isEmpty() == true) return LoadResult.Page(emptyList(), null, null)
            val users = response.profiles
            hids=response.highlightedIds
            // Keys are page numbers. With totalPages 3, page 3 gets prevKey 2 and nextKey null,
            // while page 1 gets prevKey null and nextKey 2.
            LoadResult.Page(
                    data = users!!,
                    prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = if ((response.totalPages==position)) null else position + 1
            )
        } catch (exception: Exception) {

            LoadResult.Error(exception)
        }
    }

    /**
     * Returns the key of the page nearest the anchor. A page with prevKey 4 refreshes at 5, and a
     * first page with nextKey 2 refreshes at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }
}
