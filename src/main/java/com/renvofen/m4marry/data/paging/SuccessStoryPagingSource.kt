package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.data.remote.SuccessStoryApi
import com.renvofen.m4marry.data.repository.SuccessStoryRepository
import com.renvofen.m4marry.util.InternetUtils

class SuccessStoryPagingSource(
    private val _listingApi: SuccessStoryApi,
    private val _internetUtils: InternetUtils,
    val map: HashMap<String, String>,
    val _repository: SuccessStoryRepository
) : PagingSource<Int, StoriesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoriesItem> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: STARTING_PAGE_INDEX
            val response = _listingApi.successStoriesList(nextPageNumber, map)
            // Years are passed to the repository only when the response carries a selected year.
            if (!response.selectedYear.isNullOrEmpty()){
                _repository.years.postValue(response.years)
            }
            //end of the list reached
            if (!response.stories.isNullOrEmpty()) {
                // Each story copies the response-level path, so items carry it on their own.
                response.stories?.forEach {
                    it.path = response.path
                }
                // totalCount is compared with the page number: with totalCount 3, page 3 has no
                // next key. A missing totalCount never ends paging here.
                var nextKey = if (response.totalCount != null && nextPageNumber == response.totalCount) null else nextPageNumber + 1
                LoadResult.Page(
                    data = response.stories!!,
                    prevKey = if (nextPageNumber == STARTING_PAGE_INDEX) null else nextPageNumber - 1,
                    nextKey = nextKey
                )
            } else {
                // A null or empty story list ends loading with an error result rather than an
                // empty page.
                LoadResult.Error(Throwable("End reached"))
            }

        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, StoriesItem>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

}

private const val STARTING_PAGE_INDEX = 1
