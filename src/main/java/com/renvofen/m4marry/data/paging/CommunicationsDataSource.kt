/*
 * Supplies a paged list of communication entries for one status to the Paging library. load checks
 * connectivity, fetches a page from the account API and derives neighbouring page keys from the
 * response count. formatCommunications then maps each raw message into a display model. Profile id
 * and status come from fallback chains over the detail, delete, hold and block ids, and a
 * non-active status selects the message text.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.welnezo.ShortlistedDto
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class CommunicationsDataSource(
    private val _myAccountApi: MyAccountApi,
    private val _internetUtils: InternetUtils,
    private val _status: String,
    private val stringHelper: StringHelper
    ) : PagingSource<Int, ContactsViewedModel>() {

    /**
     * Set to the requested page in load after a non-empty response, before the items are mapped.
     */
    var mLastPage = 0

    val DEFAULT_PAGE = 1

    companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

    /**
     * Null messages give an empty list. photoProtected is true for "y" or "yes" in any letter
     * case.
     */
    private fun formatCommunications(response: ShortlistedDto): ArrayList<ContactsViewedModel> {
        val data = ArrayList<ContactsViewedModel>()
        response.messages?.let { shortlistedItems ->
            for (item in shortlistedItems) {
                // Resolved first because the message text depends on it.
                val profileStatus = getProfileStatus(item)
                data.add(
                    ContactsViewedModel(
                        id = getProfileId(item),
                        name = item.basicDetails?.name ?: "",
                        description = "${item.basicDetails?.age ?: ""} | ${item.basicDetails?.occupation ?: ""}",
                        imageUrl = item.basicDetails?.profileImage ?: "",
                        packageName = item.basicDetails?.packageName ?: "",
                        shortListId = item.shortListId ?: "",
                        // Non-active profiles show their own message, or a status text when there is none
                        message = profileStatus.let { if (it != "active") { if (item.message.isNullOrEmpty()) getMessage(it) else item.message } else "" } ?: "",
                        profileStatus = profileStatus,
                        gender = item.basicDetails?.gender ?: "",
                        photoProtected = item.basicDetails?.photoProtected?.lowercase() == "y" || item.basicDetails?.photoProtected?.lowercase() == "yes",
                        inactive6Months = item.inactive6Months
                    )
                )
            }
        }

        return data
    }

    /**
     * Any status other than these three maps to an empty string.
     */
    private fun getMessage(status: String): String {
        return when (status) {
            "inactive" -> stringHelper.getString(R.string.inactive)
            "onhold" -> stringHelper.getString(R.string.onhold)
            "hidden" -> stringHelper.getString(R.string.hidden)
            else -> ""
        }
    }

    /**
     * The first non-empty value wins, in this order: basicDetails id, delId, holdId, blockId. If
     * all are empty, the result is an empty string.
     */
    private fun getProfileId(shortlistItem: ShortlistedDto.Messages): String {
        return if(shortlistItem.basicDetails?.id.isNullOrEmpty().not()) shortlistItem.basicDetails?.id!!
        else if(shortlistItem.delId.isNullOrEmpty().not()) shortlistItem.delId!!
        else if(shortlistItem.holdId.isNullOrEmpty().not()) shortlistItem.holdId!!
        else if(shortlistItem.blockId.isNullOrEmpty().not()) shortlistItem.blockId!!
        else ""
    }

    private fun getProfileStatus(shortlistItem: ShortlistedDto.Messages): String {
        val basicDetails = shortlistItem.basicDetails

        // When profileId is set and details exist, the details' status is used even if it is null,
        // which yields "".
        return if(shortlistItem.profileId.isNullOrEmpty().not() && basicDetails != null) {
            basicDetails.profileStatus ?: ""
        } else if (shortlistItem.profileStatus.isNullOrEmpty().not()) {
            shortlistItem.profileStatus ?: ""
        } else {
            getProfileStatusFromId(shortlistItem)
        }
    }

    /**
     * Uses the same delId, holdId, blockId order as getProfileId. For example, an item with only
     * holdId gets id = holdId and status "onhold".
     */
    private fun getProfileStatusFromId(shortlistItem: ShortlistedDto.Messages): String {
        return if(shortlistItem.delId.isNullOrEmpty().not()) "inactive"
        else if(shortlistItem.holdId.isNullOrEmpty().not()) "onhold"
        else if(shortlistItem.blockId.isNullOrEmpty().not()) "hidden"
        else ""
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactsViewedModel> {
        return try {
            val page = params.key ?: DEFAULT_PAGE

            if (!_internetUtils.checkForInternet()) return LoadResult.Error(
                Throwable("No internet")
            )

            val response: ShortlistedDto = _myAccountApi.communications(page, _status)
            // Page 1 has no previous key.
            val prevKey = if (page == DEFAULT_PAGE) null else {page - 1}
            // With count 3, page 2 gives nextKey 3 and page 3 gives null. A missing count counts
            // as 0, so there is never a next page.
            val nextKey = if ((response.count ?: 0) <= page) null else page + 1
            // An empty list ends paging as an Error rather than an empty Page. Null messages pass
            // this check and produce an empty Page.
            if(response.messages?.isEmpty() == true)
                return LoadResult.Error(Throwable("End reached"))
            mLastPage = page

            val data = formatCommunications(response)

            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            // Any failure from the API call or the mapping becomes a LoadResult.Error.
            exception.printStackTrace()
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ContactsViewedModel>): Int? {
        // A refresh always restarts from page 1 and ignores the anchor position.
        return DEFAULT_PAGE
    }
}
