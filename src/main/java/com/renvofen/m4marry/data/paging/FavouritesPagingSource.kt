/*
 * Pages favourite profiles for the Paging library, requesting each page from the listing API with
 * the fixed path1 value and an "array" argument. Page keys start at 1, and load builds the
 * previous and next keys from the position and the response's totalPages. getRefreshKey picks a
 * key near the list's anchor on refresh.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import com.renvofen.m4marry.data.remote.ListingApi
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class FavouritesPagingSource(
   private val _listingApi: ListingApi,
   private val _internetUtils: InternetUtils,
   val path1: String
): PagingSource<Int, MatchesItem>() {
   companion object{
      const val PAGE_SIZE = 10
      const val PREFETCH_DISTANCE = 2
   }



   override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
      // A null key means the first load and maps to page 1.
      val position = params?.key ?: 1

      return try {
         var response = _listingApi.getFavourites(path1, position, "array")


         // An empty profile list ends loading with an error. A non-empty one becomes a page whose
         // nextKey stops once the position equals totalPages, for example page 4 of 4.
         if(response.profiles?.isEmpty() == true)
            LoadResult.Error(Throwable("End reached"))
         else {
            LoadResult.Page(
               data = response.profiles!!,
               prevKey = if(position == STARTING_PAGE_INDEX) null else position - 1,
               nextKey = if(position == response.totalPages) null else position+1
            )
         }



      }catch (exception: Exception){
         // Exceptions from the request become error results instead of propagating.
         LoadResult.Error(exception)
      }
   }

   override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
      // Uses the page nearest the anchor, taking its prevKey plus one or else its nextKey minus
      // one; either gives that page's own number, so prevKey 2 gives 3. Returns null when there is
      // no anchor.
      return state.anchorPosition?.let { anchorPosition ->
         state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
            1
         )
      }
   }
}
