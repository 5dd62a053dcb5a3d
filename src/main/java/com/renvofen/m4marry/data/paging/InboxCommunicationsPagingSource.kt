/*
 * Loads inbox communications one page at a time from InboxApi for the Paging library and turns
 * each raw entry into a display model. load fetches the page for the requested key using the
 * shared filter map and computes the neighbouring keys from totalPages. getCommunications maps
 * every entry, resolving profile id, profile status, thumbnail and color resources through the
 * private helpers. getRefreshKey picks a key near the anchor position when the list is refreshed.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsDto
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel
import com.renvofen.m4marry.data.remote.InboxApi
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils

/**
 * Page numbers start at 1, so the first page has no previous key.
 */
private const val STARTING_PAGE_INDEX = 1

class InboxCommunicationsPagingSource(
    private val userType: Int,
    private val genderMale: Boolean,
    private val _listingApi: InboxApi,
    private val _internetUtils: InternetUtils,
    val map: HashMap<String, String>,
    ) : PagingSource<Int, InboxCommunicationsModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxCommunicationsModel> {
        // A null key, as on the initial load, means page 1.
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            val response = _listingApi.communications(position, map)

            // An empty list ends paging with an error result instead of an empty page, while a
            // null list passes through and yields an empty page.
            if (response.inbox?.isEmpty() == true){
                return LoadResult.Error(Throwable("End reached"))
            }
            val inboxCommunicationsListSource = getCommunications(response.inbox)

            // Paging stops only when the position equals totalPages exactly; with totalPages 3,
            // page 2 gives nextKey 3 and page 3 gives null.
            val nextKey = when {
                position == response.totalPages -> null
                else -> position + 1
            }
            val prevKey = when {
                position == STARTING_PAGE_INDEX -> null
                else -> position - 1
            }

            LoadResult.Page(
                data = inboxCommunicationsListSource,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        }catch (e : Exception){
            // Exceptions from the API call or from mapping come back as an error result, so the
            // Paging library reports the failure.
            LoadResult.Error(e)
        }
    }

    /**
     * Models come out in the same order as the response; null input gives an empty list.
     */
    private fun getCommunications(communication: ArrayList<InboxCommunicationsDto.Inbox>?) :  ArrayList<InboxCommunicationsModel> {
        val list = ArrayList<InboxCommunicationsModel>()
        communication?.forEach {
            val inboxCommunicationsModel = InboxCommunicationsModel(
                sectionCode = it.sectionCode ?: "",
                userType = userType,
                profileId = getProfileId(it),
                name = AppUtils.textFromHtml(it.userDetails?.name?.replace(Regex("\\s+"), " ")?.trimEnd()),
                description = it.message ?: "",
                dateTime = it.date ?: "",
                category = it.section ?: "",
                status = it.status ?: "",
                thumbnailUrl = thumbUrl(it.userDetails),
                onlineStatus = it.online ?: false,
                photoProtected = it.userDetails?.photoProtected == "yes",

                profileStatus = profileStatus(it),
                bgColor = getActionColor(it.section?: ""),
                statusBgColor = getStatusColor(it.status ?: ""),
                isGenderMale = it.userDetails?.gender?.lowercase() == "m",
                isReminder = it.reminder ?: false,
                threadId = when (it.id) {
                    "0" -> getProfileId(it)
                    // A thread id of "0" falls back to the resolved profile id, null or empty
                    // becomes "", and any other value is used as is.
                    null -> ""
                    "" -> ""
                    else -> {
                        it.id!!
                    }
                },
                currentLocation = it.userDetails?.currentLocation ?: "",
                subSection = it.subSection ?: "",
                cmid = it.cmid ?: "",
                type = it.type ?: "",
            )

            // The parts are joined with no separator, so profile id "P12", category "Interest",
            // status "New" and date "10:30" give "P12InterestNew10:30".
            inboxCommunicationsModel.uniqueId = inboxCommunicationsModel.profileId + inboxCommunicationsModel.category + inboxCommunicationsModel.status + inboxCommunicationsModel.dateTime
            list.add(inboxCommunicationsModel)
        }

        return list
    }

    private fun defaultErrorStatus(inbox: InboxCommunicationsDto.Inbox): String {
        return inbox.message ?: ""
    }

    /**
     * A non-empty userDetails profile id returns the server's profileStatus, which may be null.
     * Otherwise the first non-empty of delId, holdId and blockId maps to "hidden", "onhold" or
     * "hidden", and none gives "".
     */
    private fun getProfileStatus(inbox: InboxCommunicationsDto.Inbox): String? {
        return if (inbox.userDetails?.profileId != null && inbox.userDetails?.profileId != "")
            inbox.profileStatus
        else
            if (inbox.delId != null && inbox.delId != "")
                "hidden"
            else
                if (inbox.holdId != null && inbox.holdId != "")
                    "onhold"
                else
                    if (inbox.blockId != null && inbox.blockId != "")
                        "hidden"
                    else
                        ""
    }

    /**
     * Uses the same priority as getProfileStatus: userDetails profile id, then delId, holdId and
     * blockId. The first non-empty one wins, otherwise "".
     */
    private fun getProfileId(inbox: InboxCommunicationsDto.Inbox): String {
        var profileId = ""
        if (inbox.userDetails?.profileId != null && inbox.userDetails?.profileId != "")
            profileId = inbox.userDetails?.profileId!!
        else
            if (inbox.delId != null && inbox.delId != "")
                profileId = inbox.delId!!
            else
                if (inbox.holdId != null && inbox.holdId != "")
                    profileId = inbox.holdId!!
                else
                    if (inbox.blockId != null && inbox.blockId != "")
                        profileId = inbox.blockId!!

        return profileId
    }

    private fun thumbUrl(inbox: InboxCommunicationsDto.UserDetails?): String {
        // Gives the thumbnail URL, or "" when the details or the URL are null.
        return if (inbox?.photoProtected == "yes" && inbox?.profileThumbImages == "")

                ""
            else
                inbox?.profileThumbImages ?: ""

    }

    private fun profileStatus(inbox: InboxCommunicationsDto.Inbox): String {
        // A "royalInterest" section with user details present always reports "active". Otherwise
        // the id-based status is used, with null turned into "".
        return if (inbox.sectionCode != null && inbox.sectionCode == "royalInterest" && inbox.userDetails != null) "active"
        else getProfileStatus(inbox) ?: ""
    }

    /**
     * With an anchor page whose prevKey is 2, the refresh key is 3; on the first page, nextKey 2
     * gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, InboxCommunicationsModel>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    /**
     * Matching ignores case, so "Royal Interest" gets the royal interest color, and unknown
     * sections use the message background.
     */
    private fun getActionColor(text: String): Int {
        return when (text.lowercase()) {
            "interest" -> R.color.color_interest_bg
            "royal interest" -> R.color.color_royal_interest
            "right match" -> R.color.color_right_match
            else -> R.color.color_message_bg
        }
    }

    /**
     * "pending" and "awaited" share one color, and unknown statuses fall back to the message
     * background.
     */
    private fun getStatusColor(text: String): Int {
        return when (text.lowercase()) {
            "new" -> R.color.color_new
            "accepted" -> R.color.color_accepted
            "declined" -> R.color.color_declined
            "awaited" -> R.color.color_awaited
            "pending" -> R.color.color_awaited
            "rejected" -> R.color.color_rejected
            else -> R.color.color_message_bg
        }
    }

    companion object {
        /**
         * These are exposed for building the pager configuration; load itself does not read them.
         */
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 2
    }

}
