/*
 * Loads news articles page by page from HomeApi for Paging 3, reading only the first element of
 * each response. Page numbers start at 1 and rise by one until an empty article list ends paging.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.Article
import com.renvofen.m4marry.data.remote.HomeApi

class NewsDataSource(
    private val _homeApi: HomeApi
) : PagingSource<Int, Article>() {
    val DEFAULT_PAGE = 1
    /**
     * Holds the most recent page number that returned articles.
     */
    var mLastPage: Int = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: DEFAULT_PAGE
            val response = _homeApi.getNewsByPage(nextPageNumber)

            // An empty response makes response[0] throw, which is caught below. A null article
            // list is not treated as empty and yields an empty page that still advances.
            if (response[0].article?.isEmpty() == true) {
                LoadResult.Error(Throwable("End reached"))
            } else {
                mLastPage = nextPageNumber
                LoadResult.Page(
                    data = response[0].article ?: emptyList(),
                    prevKey = if (nextPageNumber == DEFAULT_PAGE) null else nextPageNumber - 1,
                    nextKey = nextPageNumber + 1
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh always restarts at page 1 regardless of scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
        return DEFAULT_PAGE
    }
}
