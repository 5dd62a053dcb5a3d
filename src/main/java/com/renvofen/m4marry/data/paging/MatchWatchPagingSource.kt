/*
 * Loads pages of match watch results for Paging 3, starting at page 1, by calling getMatchWatch
 * with the page number, the fixed "array" argument and the filter map. Besides producing pages,
 * each load reports side data. The total count goes through totalCallBack, the top lists go
 * through the repository's LiveData, and an intro video facet count goes through
 * searchFacetsCounts. Matches are checked against currentHashmapList, which keeps the ids from
 * earlier loads of this instance.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.data.repository.MatchWatchRepository
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class MatchWatchPagingSource(
    private val _listingApi: MatchesApi,
    private val _internetUtils: InternetUtils,
    val map: HashMap<String, String>,
    val repository: MatchWatchRepository,
    val totalCallBack: ((Int) -> Unit)? = null,
    val searchFacetsCounts: (SearchFacetsFilterCounts) -> Unit
) : PagingSource<Int, MatchesItem>() {
    var currentHashmapList: HashMap<String, MatchesItem> = HashMap()

    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = _listingApi.getMatchWatch(position, "array", map)
            totalCallBack?.invoke(response.total ?: 0)
            // An absent or empty topLists posts an empty ArrayList, so observers see the previous
            // lists cleared rather than kept.
            if (response.topLists != null && response.topLists.isNotEmpty())
                repository.topLists.postValue(response.topLists)
            else
                repository.topLists.postValue(ArrayList())

            // Null or empty matches end paging with an Error. By this point the total and the top
            // lists have already been reported.
            if (response.matches != null && response.matches.isEmpty())
                return LoadResult.Error(Throwable("End reached"))
            val list = arrayListOf<MatchesItem>()
            if (response.matches != null && response.matches.isNotEmpty()) {
                // The facet count is reported only for a non-empty page. A missing searchFacets or
                // introVideo reports 0.
                response.searchFacets?.introVideo?.let {
                    searchFacetsCounts(SearchFacetsFilterCounts(it))
                } ?: searchFacetsCounts(SearchFacetsFilterCounts(0))
                response.matches.forEach {
                    if (!currentHashmapList.containsKey(it.id)) {
                        currentHashmapList[it.id.toString()] = it
                        list.add(AppUtils.createMatchesItemObject(it))
                    }
                }
            } else
                return LoadResult.Error(Throwable("End reached"))
            // nextKey is null only when the page equals totalPages, for example page 5 of 5.
            // prevKey is null only on page 1.
            LoadResult.Page(
                data = list,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (response.totalPages != null && position == response.totalPages) null else position + 1
            )
        } catch (e: Exception) {
            // Any exception from the request or from the callbacks becomes an Error result instead
            // of propagating to the caller.
            LoadResult.Error(e)
        }
    }

    /**
     * Returns the anchor page's number: its prevKey plus one, or if there is no prevKey, its
     * nextKey minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
