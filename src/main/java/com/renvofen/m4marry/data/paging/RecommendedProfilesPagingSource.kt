/*
 * Loads recommended profiles for the Paging library, starting at page 1 and calling either the
 * royal or the regular recommendation endpoint depending on isRoyal. Each response item is copied
 * field by field into a new MatchesItem, so the page holds MatchesItem values whichever endpoint
 * answered. An empty or null result on the first page is reported as NoDataException, while on a
 * later page it is a plain Throwable, so the two cases carry different exception types.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.remote.MatchesApi
import com.renvofen.m4marry.util.InternetUtils

private const val STARTING_PAGE_INDEX = 1

class RecommendedProfilesPagingSource(
        private val _listingApi: MatchesApi,
        private val _internetUtils: InternetUtils,
        val path1: String,
        val isRoyal:Boolean
) : PagingSource<Int, MatchesItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchesItem> {
        val position = params.key ?: STARTING_PAGE_INDEX

        return try {
            // The royal call sends only the page number. path1 and "array" are used only by the
            // regular call.
            val response = if (isRoyal)
                _listingApi.getRecommendedProfilesRoyal(position)
            else
                _listingApi.getRecommendedProfiles(path1, position, "array")

            // Royal and regular responses carry the list under different keys
            val matches = response.matches ?: response.recommended ?: emptyList()
            // An empty list on page 1 yields Error(NoDataException), and on page 3 it yields
            // Error(Throwable("End reached")). Neither case returns a Page.
            if (matches.isEmpty()) {
                return if (position == STARTING_PAGE_INDEX) LoadResult.Error(NoDataException("No data"))
                else LoadResult.Error(Throwable("End reached"))
            }

            // Only the fields assigned below are copied, and countryLivingIn is stored as
            // countryLiving. A field added to the response item appears in the page only if it is
            // also assigned here.
            val users = matches.map { item ->
                MatchesItem().also {
                    it.age = item.age
                    it.holdId = item.holdId
                    it.delId = item.delId
                    it.profileStatus = item.profileStatus
                    it.caste = item.caste
                    it.country = item.country
                    it.currentLocation = item.currentLocation
                    it.countryLiving = item.countryLivingIn
                    it.education = item.education
                    it.emailVerified = item.emailVerified
                    it.familyImagesThumb = item.familyImagesThumb
                    it.accountStatus = item.accountStatus
                    it.accountType = item.accountType
                    it.favourite = item.favourite
                    it.gender = item.gender
                    it.height = item.height
                    it.id = item.id
                    it.imageStatus = item.imageStatus
                    it.inactive6Months = item.inactive6Months
                    it.isApproved = item.isApproved
                    it.isCompleted = item.isCompleted
                    it.lastLogin = item.lastLogin
                    it.locationId = item.locationId
                    it.locationText = item.locationText
                    it.mailAlerts = item.mailAlerts
                    it.motherTongue = item.motherTongue
                    it.name = item.name
                    it.online = item.online
                    it.occupation = item.occupation
                    it.occupationId = item.occupationId
                    it.packageId = item.packageId
                    it.packageName = item.packageName
                    it.photoProtected = item.photoProtected
                    it.profileImage = item.profileImage
                    it.profileImagesThumb = item.profileImagesThumb
                    it.registrationStatus = item.registrationStatus
                    it.religion = item.religion
                    it.skipped = item.skipped
                    it.username = item.username
                }
            }

            // The last page is found with response.total instead of a totalPages field. With total
            // 4, page 4 gets nextKey null and page 3 gets nextKey 4.
            LoadResult.Page(
                    data = users,
                    prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = if ((response.total==position)) null else position + 1
            )
        } catch (exception: Exception) {

            // A NullPointerException follows the same first-page rule as an empty list. Every
            // other exception is passed on as it is.
            if(exception is NullPointerException) if(position == STARTING_PAGE_INDEX) LoadResult.Error(NoDataException("No data")) else LoadResult.Error(Throwable("End reached"))
            else LoadResult.Error(exception)

        }
    }

    /**
     * Recovers the anchor page's own key. A page with prevKey 2 refreshes at 3, and a first page
     * with nextKey 2 refreshes at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MatchesItem>): Int? {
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
