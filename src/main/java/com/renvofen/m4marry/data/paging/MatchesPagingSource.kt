/*
 * Loads pages of match profiles for Paging 3 from one of two API calls chosen by section, sending
 * the 1-based page number as the offset along with the filter map. Every response reports its
 * total count through totalCountCallback. Non-empty pages also report facet data and an
 * intro-video count through the other callbacks before the page is returned. Profiles already
 * delivered by this instance are tracked by id in currentHashmapList and dropped. An empty first
 * page yields NoDataException, while an empty later page yields a generic error.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.models.royallisting.SearchFacetsItem
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils

/**
 * Page keys are 1-based, so the first load with a null key requests page 1 and gets no prevKey.
 */
private const val STARTING_PAGE_INDEX = 1

class MatchesPagingSource(
    private val _listingApi: MatchesApi,
    private val _internetUtils: InternetUtils,
    val path1: String,
    val section: String,
    val map: HashMap<String, String>,
    val searchFacetsCounts: (SearchFacetsFilterCounts) -> Unit,
    val searchFacets: (SearchFacetsItem) -> Unit,
    val totalCountCallback: (Int) -> Unit
) : PagingSource<Int, MatchesItem>() {

    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

    /**
     * In the royal section only the four listed values pass through, and any other path1 yields an
     * empty string; other sections use path1 unchanged.
     */
    private fun getPath(): String {
        var path = ""
        if (section == "royal") {
            when (path1) {
                "preferred" -> {
                    path = "preferred"
                }

                "premium" -> {
                    path = "premium"
                }

                "new" -> {
                    path = "new"
                }

                "star" -> {
                    path = "star"
                }
            }
        } else {
            path = path1
        }

        return path
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        val position = params.key ?: STARTING_PAGE_INDEX

        var path = getPath()

        return try {

            // The royal call takes no listType, while the general call also sends listType
            // "array".
            val response = if (section == "royal") {
                _listingApi.getMatchesRoyal(
                    path1 = path,
                    offset = position,
                    params = map
                )
            } else {
                _listingApi.getMatches(
                    path1 = path,
                    offset = position,
                    listType = "array",
                    params = map
                )
            }

            // This runs for every response, including empty ones, and a missing total is reported
            // as 0.
            totalCountCallback(response.total ?: 0)

            val matches = response.matches

            if (matches.isNullOrEmpty()) {
                // Page 1 being empty means nothing matched the filters, so it gets
                // NoDataException. Callers can tell that apart from simply running past the last
                // page.
                if (position == 1) {
                    LoadResult.Error(
                        NoDataException(
                            "No data"
                        )
                    )
                } else {
                    LoadResult.Error(Throwable("End reached"))
                }

            } else {
                val list = ArrayList<MatchesItem>()
                if (matches.size > 0) {
                    // The facet item is built with the raw path1, not the value returned by
                    // getPath.
                    response.searchFacets?.residentialStatus?.let {
                        searchFacets(
                            SearchFacetsItem(
                                path1,
                                map = it
                            )
                        )
                    }

                    // A missing intro-video count is reported as 0, so this callback fires once
                    // per non-empty page.
                    if (response.searchFacets?.introVideo != null) {
                        searchFacetsCounts(
                            SearchFacetsFilterCounts(
                                response.searchFacets?.introVideo!!
                            )
                        )
                    } else {
                        searchFacetsCounts(
                            SearchFacetsFilterCounts(
                                0
                            )
                        )
                    }

                    // Skip items already delivered on earlier pages
                    for (l in matches) {
                        // A null element makes l!! throw, and the catch below turns that into
                        // LoadResult.Error.
                        if (!currentHashmapList.containsKey(l!!.id)) {
                            currentHashmapList[l.id.toString()] = l
                            // The map keeps the raw item, while the page receives the object built
                            // by AppUtils.createMatchesItemObject.
                            list.add(AppUtils.createMatchesItemObject(l))
                        }
                    }

                    // The page can be empty if every item was a duplicate. With totalPages 5,
                    // position 5 gives nextKey null. If totalPages is null, paging continues until
                    // an empty response.
                    LoadResult.Page(
                        data = list,
                        prevKey = if (position == STARTING_PAGE_INDEX) null else (position - 1),
                        nextKey = if ((response.totalPages != null && position == response.totalPages)) null else (position + 1)
                    )
                } else {
                    LoadResult.Error(Throwable("End reached"))
                }
            }
        } catch (ex: Exception) {
            // Network and parsing failures from the API calls arrive here and are returned as a
            // load error.
            LoadResult.Error(ex)
        }
    }

    /**
     * Refresh resumes at the page nearest the anchor. For example, a closest page with nextKey 4
     * gives 3, and a last page with prevKey 2 gives 3. With no anchor it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->

            state.closestPageToPosition(anchorPosition)?.let { closestPageToPosition ->
                if (closestPageToPosition.nextKey != null) {
                    closestPageToPosition.nextKey!! - 1
                } else if (closestPageToPosition != null) {
                    closestPageToPosition.prevKey?.plus(1)
                } else {
                    null
                }
            } ?: kotlin.run {
                null
            }
        }
    }

    /**
     * This lives for the whole instance, so de-duplication spans every page this source loads.
     */
    var currentHashmapList: HashMap<String, MatchesItem> = HashMap()
}
