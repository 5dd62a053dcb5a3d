/*
 * Pages match profiles from the listing API into MatchesItem rows and skips profiles already seen.
 * currentHashmapList persists across loads of this instance, keyed by profile id, so a profile
 * returned on several pages is shown once. An empty or null profile list ends loading with an
 * error result. On refresh, loading resumes from the page nearest the user's scroll position.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.ProfilesItem
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class JallaVanPagingSource(
    private val _listingApi: ListingApi,
    private val _internetUtils: InternetUtils,
) : PagingSource<Int, MatchesItem>() {
    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

     /**
      * Every profile added so far; this class never clears it, so reloading earlier pages with the
      * same source yields only profiles not yet seen.
      */
     var currentHashmapList: HashMap<String, ProfilesItem> = hashMapOf()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        return try {
            val pageNumber = params.key ?: STARTING_PAGE_INDEX

            val response = _listingApi.getJallaVan(pageNumber, "array")
            // Both a non-null empty list and a null list end with an "End reached" error rather
            // than an empty page.
            if (response.profiles != null && response.profiles.isEmpty()) {
                LoadResult.Error(Throwable("End reached"))
            } else {
                val list = ArrayList<MatchesItem>()
                if (!response.profiles.isNullOrEmpty()) {
                    for (line in response.profiles) {
                        //already saved profiles are ignored in adding to list
                        if (!currentHashmapList.containsKey(line.id)) {
                            currentHashmapList[line.id.toString()] = line
                            list.add(AppUtils.createMatchesItemObject(line))
                        }
                    }

                     // For example, page 3 of 3 gives nextKey null and prevKey 2, and page 1 gives
                     // prevKey null; a page whose profiles were all seen before is empty but still
                     // carries keys.
                     val nextKey = if (response.totalPages == pageNumber) {
                        null
                    } else {
                        pageNumber + 1 // increment the page index with 1
                    }

                    val prevKey = if (pageNumber == 1) {
                        null
                    } else {
                        pageNumber - 1 // Decrement the page index with 1 to hold previous pages
                    }
                    LoadResult.Page(list, prevKey, nextKey)
                } else {
                    LoadResult.Error(Throwable("End reached"))
                }
            }

        } catch (e: Exception) {
            LoadResult.Error(e)

        }

    }

    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {

        // For the page nearest the anchor, nextKey 4 gives 3, or a null nextKey with prevKey 2
        // gives 3; with no anchor or no page the result is null and loading starts at page 1.
        return state.anchorPosition?.let { position ->
            val closestPage = state.closestPageToPosition(position) ?: return null
            closestPage.nextKey?.minus(1) ?: closestPage.prevKey?.plus(1)
        }


    }


}
