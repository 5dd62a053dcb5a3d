/*
 * Loads the account timeline one page at a time for Paging 3 and groups its activities by date
 * into list rows. load picks the page key, fetches the page, groups it through formatActivityLog
 * and appends the groups to _backupList. That list persists across loads and is reset whenever
 * page one is requested, so each new page's groups can be flagged when they continue the previous
 * page's last date. On the final page a blank row with viewType 4 is appended as an end marker.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.myactivity.ActivitiesItem
import com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.InternetUtils

import java.util.Locale

class ActivityLogDataSource (
    private val _myAccountApi: MyAccountApi,
    private val _internetUtils: InternetUtils
) : PagingSource<Int, ActivitiesListItem>() {
    /**
     * Key used when Paging passes none; loading this page also clears _backupList.
     */
    val DEFAULT_PAGE = 1

    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

    /**
     * Groups from every page loaded since the last page-one load, in load order; formatActivityLog
     * reads its last entry before the current page is added.
     */
    private val _backupList=ArrayList<ActivitiesListItem>()


    /**
     * Merges consecutive items whose dates match case-insensitively into one group, so dates A, a,
     * B give two groups of sizes 2 and 1, the first labelled A; equal dates that are not adjacent
     * form separate groups, and a null list gives an empty result.
     */
    private fun formatActivityLog(categorizedList: ArrayList<ActivitiesItem>?): ArrayList<ActivitiesListItem> {
        val formatedList=ArrayList<ActivitiesListItem>()
        categorizedList?.forEach {
            val index = formatedList.size-1
            if (formatedList.isNotEmpty() && formatedList[index].date.lowercase(Locale.ROOT) == it.getDate().lowercase(
                    Locale.ROOT
                )
            ) {
                formatedList[index].activitiesItemList.add(it)
            }else{
                formatedList.add (ActivitiesListItem(it.getDate(), arrayListOf(it)))
            }
        }
        // Runs before load adds this page, so the last backup entry is the previous page's final
        // group; any group here with exactly that date gets isSameDate.
        if (_backupList.isNotEmpty()) {
            val index = _backupList.size-1
            formatedList.forEach {
                if (it.date == _backupList[index].date) {
                    it.isSameDate = true
                }
            }
        }
        return formatedList
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ActivitiesListItem> {
        val pageNumber = params.key ?: DEFAULT_PAGE
        if(pageNumber==DEFAULT_PAGE){
            _backupList.clear()
        }

        return try {
            // When offline this returns an error without calling the API; the early return leaves
            // the try, so the catch does not run.
            if(!_internetUtils.checkForInternet()){
                return LoadResult.Error(Throwable("No internet"))
            }
            val response = _myAccountApi.timeline(pageNumber)
            // An empty list ends loading with an empty last page, while a null list becomes an empty page.
            if (response.activites != null && response.activites.isEmpty()) {
                LoadResult.Page(emptyList<ActivitiesListItem>(), if (pageNumber == DEFAULT_PAGE) null else pageNumber - 1, null)
            } else {
                val categorizedList = formatActivityLog(response.activites)
                _backupList.addAll(categorizedList)
                 // The marker row is added after _backupList was updated, so it never enters the
                 // backup, and a null nextKey stops further appends.
                 val nextKey = if ( response.totalPages.let{pageNumber == response.totalPages}) {
                    //add last item to indicate last item of the list reached
                    categorizedList.add( ActivitiesListItem(
                        activitiesItemList = arrayListOf(),
                        date = "",
                        viewType = 4))
                    null
                } else {
                    pageNumber + 1
                }


                val prevKey = if (pageNumber == DEFAULT_PAGE) {
                    null
                } else {
                    pageNumber - 1
                }

                LoadResult.Page(categorizedList, prevKey, nextKey)

            }

        }catch (e: Exception){
            // Any exception from the API call or grouping is logged and returned as an error
            // result rather than thrown.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh always restarts at page one, which clears _backupList in load so the date flags
     * start fresh.
     */
    override fun getRefreshKey(state: PagingState<Int, ActivitiesListItem>): Int? {
        return DEFAULT_PAGE
    }
}
