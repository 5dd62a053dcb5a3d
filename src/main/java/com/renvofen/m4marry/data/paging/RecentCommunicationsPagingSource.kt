/*
 * Loads recent communications for the Paging library, starting at page 1 and requesting each page
 * number from the home API. Each key is a page number, and the last page is the one whose number
 * equals totalPages.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.home.MessagesItem
import com.renvofen.m4marry.data.remote.HomeApi
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class RecentCommunicationsPagingSource(
    private val _listingApi: HomeApi,
    private val _internetUtils: InternetUtils
) : PagingSource<Int,MessagesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessagesItem> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = _listingApi.getRecentCommunications(position)
            // An empty message list ends paging with an Error carrying "End reached" rather than
            // an empty Page. A null list fails at the !! below and reaches the catch.
            if (response.messages?.isEmpty() == true) return LoadResult.Error(Throwable("End reached"))
            val users = response.messages
            // nextKey becomes null once position equals totalPages, as on page 5 of 5. Otherwise
            // it is position + 1.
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
     * Gives back the anchor page's own key, taken as prevKey + 1 or else nextKey - 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MessagesItem>): Int? {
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
