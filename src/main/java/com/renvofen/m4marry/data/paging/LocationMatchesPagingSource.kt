/*
 * Loads location-based matches page by page from MatchesApi.getLocationMatches for the Paging
 * library, passing the page number, the literal "array" and the map of query values. Each returned
 * item whose id is not already a key in currentHashmapList is recorded there and copied with
 * AppUtils.createMatchesItemObject. Because that map is a field, it keeps its entries across every
 * load of one source instance. Page keys follow the same rules as the inbox source: numbering
 * starts at 1, and the last page is reached when position equals totalPages.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class LocationMatchesPagingSource (
    private val _listingApi: MatchesApi,
    private val _internetUtils: InternetUtils ,val map: HashMap<String, String>
) : PagingSource<Int, MatchesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        val position :Int = params.key ?: STARTING_PAGE_INDEX
        return try {

            val response = _listingApi.getLocationMatches(position, "array", map)
            // A present but empty list is reported as an Error with "End reached"; a null list
            // reaches the same result through the else branch below.
            if ((response.matches != null) && response.matches!!.isEmpty()){
                return LoadResult.Error(Throwable("End reached"))
            }

            var modelItems: ArrayList<MatchesItem> = ArrayList()
            if (response.matches != null && response.matches!!.isNotEmpty()) {

                val contents = response.matches!!
                if (contents.size > 0) {
                    for (item: MatchesItem in contents) {
                        // Items whose id is already a key are skipped, so a page can come back
                        // with fewer items than the API sent. Kept items are stored under
                        // item.id.toString().
                        if (!currentHashmapList.containsKey(item.id)) {
                            currentHashmapList.put(item.id.toString(), item)
                            val newMatchesItem = AppUtils.createMatchesItemObject(item)
                            modelItems.add(newMatchesItem)
                        }
                    }
                }
            }else{
                return LoadResult.Error(Throwable("End reached"))
            }



            // nextKey is null only when position equals totalPages, and it keeps counting up when
            // totalPages is missing.
            val nextPage: Int?; val prevPage: Int?
            if(position == STARTING_PAGE_INDEX) {
                prevPage = null
            } else {
                prevPage = position - 1
            }
            nextPage = if(response.totalPages != null) {
                if (position == response.totalPages) {
                    null
                } else {
                    position + 1
                }
            } else {
                position + 1
            }

            LoadResult.Page(data = modelItems, prevKey = prevPage, nextKey = nextPage )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * The key is the page after the anchor page's prevKey, or else the page before its nextKey; it
     * is null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }


companion object {

const val PAGE_SIZE = 10

const val PREFETCH_DISTANCE = 2
}
    /**
     * Filled only by load and never cleared here. A new source instance, such as one created after
     * invalidation, starts with an empty map.
     */
    var currentHashmapList: HashMap<String, MatchesItem> = HashMap()

}
