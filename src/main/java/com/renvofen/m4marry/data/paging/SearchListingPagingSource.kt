/*
 * Pages search matches from SearchApi.search for the Paging library and pushes side results out
 * while it loads. Each response sends its total to totalCallBack and LensTracker, its top lists to
 * the repository, and its intro-video facet count to searchFacetsCounts. Matches are filtered
 * against ids already seen by this source instance and converted before they are emitted. Every
 * exception becomes a load error.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.remote.SearchApi
import com.renvofen.m4marry.data.repository.SearchListRepository
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.lens.LensTracker

private const val STARTING_PAGE_INDEX = 1

class SearchListingPagingSource(
    private val _listingApi: SearchApi,
    val repository: SearchListRepository,
    private val _internetUtils: InternetUtils,
    val map: HashMap<String, String>,
    val totalCallBack: ((Int) -> Unit)? = null,
    val searchFacetsCounts: (SearchFacetsFilterCounts) -> Unit,

    ) : PagingSource<Int, MatchesItem>() {
    /**
     * Holds the ids of every raw match kept so far by this instance, across all pages, so repeats
     * on later pages are dropped.
     */
    var currentHashmapList = HashMap<String, MatchesItem>()

    companion object {
         const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE =2
    }

    /**
     * Returns nextKey minus one or prevKey plus one of the nearest page, and null when no page is
     * near the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        if (closestPage?.nextKey != null && closestPage != null)
            return closestPage?.nextKey!! - 1

        return if (closestPage == null)
            null
        else
            closestPage.prevKey?.plus(1)

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        val page = params.key ?: STARTING_PAGE_INDEX
        return try {
            // This writes into the caller's map on every load, so that map holds listType
            // afterwards.
            map.put("listType", "array")
            val response = _listingApi.search(map, page)
            // A missing total is reported as 0.
            totalCallBack?.invoke(response.total?:0)

            // An absent or empty topLists replaces the repository value with an empty list, so the
            // previous list is not kept.
            if (response.topLists != null && response.topLists.isNotEmpty()) {
                repository.topLists.setValue(response.topLists)
            } else {
                repository.topLists.setValue(arrayListOf())
            }


            if (response.total != null) {
                LensTracker.total = response.total
            }

            // An empty matches list returns a NullPointerException as the error without throwing
            // it. A null list skips the block below and ends in the end-reached error.
            if(response.matches!= null && response.matches.isEmpty()) {
                LoadResult.Error(NullPointerException())
            } else {
                val matches: ArrayList<MatchesItem> = ArrayList<MatchesItem>()
                if (response.matches != null && !response.matches.isEmpty()) {
                    if (response.matches.size > 0) {
                        // A missing introVideo facet is reported as a count of 0.
                        response.searchFacets?.introVideo?.let {
                            searchFacetsCounts(
                                SearchFacetsFilterCounts(
                                    it
                                )
                            )
                        } ?: searchFacetsCounts(
                            SearchFacetsFilterCounts(
                                0
                            )
                        )


                        // The raw item is stored under its id, but the object from
                        // AppUtils.createMatchesItemObject is what goes into the page.
                        for (searchMatches in response.matches) {

                            if (!currentHashmapList.containsKey(searchMatches.id)) {
                                currentHashmapList.put(
                                    searchMatches.id.toString(),
                                    searchMatches
                                )
                                val match = AppUtils.createMatchesItemObject(searchMatches)
                                matches.add(match)
                            }


                        }


                    }

                    // If every match was a duplicate, this page is empty but still has a next key.
                    // With totalPages 5, page 5 gets no next key and page 1 gets no previous key.
                    return LoadResult.Page(
                        matches,
                        if (page == STARTING_PAGE_INDEX) null else page - 1,
                        if (response.totalPages!= null && page == response.totalPages) null else page + 1
                    )
                }else{
                    return LoadResult.Error(Throwable("End reached"))
                }


                }

        } catch (exception: Exception) {
            // Network and parsing failures both end up here as a load error.
            LoadResult.Error(exception)
        }
    }



}
