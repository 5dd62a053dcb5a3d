/*
 * Turns pages of inbox requests from InboxApi into InboxRequestsModel items for the Paging
 * library. load asks for one page number with the map of query values and passes response.inbox to
 * getCommunications, which builds one model per request. The model fields come from small helpers:
 * getProfileId picks an identifier, and getStatusColor and getActionColor map text codes to color
 * resources. load then derives the previous and next page keys from the page number and
 * response.totalPages, and it turns any exception into LoadResult.Error.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsDto
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import com.renvofen.m4marry.data.remote.InboxApi
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import java.util.Locale

/**
 * Pages are numbered from 1, and a null key on the first load starts here.
 */
private const val STARTING_PAGE_INDEX = 1

class InboxRequestsPagingSource(private val userType: Int,
                                private val  genderMale: Boolean,
                                private val _listingApi: InboxApi,
     private val _internetUtils: InternetUtils ,val map: HashMap<String, String>) : PagingSource<Int, InboxRequestsModel>() {


    companion object {

        const val PAGE_SIZE  = 10

        const val PREFETCH_DISTANCE = 2
    }

    /**
     * A null list gives an empty result; otherwise each request becomes one model, in the same
     * order, and none is filtered out.
     */
    private fun getCommunications(requests: ArrayList<InboxRequestsDto.InboxRequests>?): ArrayList<InboxRequestsModel>{
        val communications = ArrayList<InboxRequestsModel>()
        if(requests != null ){
            for(request in requests){
                var senderName: String? = request.userDetails?.name
                val category = request.sectionCode ?: ""
                val profileId: String =   getProfileId(request)
                // Runs of whitespace collapse to one space and the ends are trimmed before
                // AppUtils.textFromHtml decodes the name; a null name stays null through both of
                // the first two steps.
                senderName = senderName?.replace(Regex("\\s+"), " ")?.trim()
                senderName = AppUtils.textFromHtml(senderName)
                val description: String = getDescription(request)
                val dateTime: String = getDateTime(request) ?: ""
                val section: String = request.section ?: ""
                val status: String = request.status ?: ""
                val profileImage = thumbUrl(request.userDetails)
                val onLineStatus = request.online ?: false
                val photoProtect = request.userDetails?.photoProtected == "yes"
                // When the request has no profileStatus, the message text is used instead, which
                // is the same value as description.
                val profileStatus = request.profileStatus ?: getDescription(request)
                val actionColor = getActionColor(request.sectionCode ?: "")
                val statusColor = getStatusColor(request.status ?: "")
                val isMale = request.userDetails?.gender?.lowercase(Locale.ROOT) == "m"
                val isReminder = request.reminder ?: false
                // An id of "0" is replaced by the identifier from getProfileId; for example, id
                // "0" with an empty profileId and delId "D5" gives "D5". A null or empty id
                // becomes "".
                val id = when (request.id) {
                    "0" -> {
                        getProfileId(request)
                    } else -> {
                        if (request.id != null && request.id != "") request.id ?: "" else ""
                    }
                }

                val cityName: String = request.userDetails?.currentLocation ?: ""


                var cmid: String = request.cmid ?: ""
                var type: String = request.type ?: ""


                // The parameter after cmid keeps its default value
                val message  = InboxRequestsModel(category, userType,profileId, senderName, description,
                    dateTime,section,status,profileImage, onLineStatus, photoProtect, profileStatus,
                    actionColor, statusColor, isMale, isReminder, id,cityName, cmid, type = type)
                // The key joins profileId, category, status and dateTime with no separator; for
                // example, "P12", "photo", "new" and "" give "P12photonew".
                message.uniqueId = message.profileId + message.category + message.status + message.dateTime
                communications.add(message)
            }
        }
        return communications
    }

    /**
     * The order is userDetails.profileId, then delId, then holdId, then blockId, and the first
     * value that is neither null nor empty wins. A null request, or one with none of these set,
     * gives "".
     */
    private fun getProfileId(requests: InboxRequestsDto.InboxRequests?): String {
        return if (requests?.userDetails?.profileId != null && requests?.userDetails?.profileId != "") {
            requests?.userDetails?.profileId!!
        } else if (requests?.delId != null && requests?.delId != "") {
            requests?.delId!!
        } else if (requests?.holdId != null && requests?.holdId != "") {
            requests?.holdId!!
        } else if (requests?.blockId != null && requests?.blockId != "") {
            requests?.blockId!!
        } else {
            ""
        }
    }

    private fun thumbUrl(pextraDto: InboxRequestsDto.BasicDetails?): String {
        val photoProtect = pextraDto?.photoProtected == "yes"
        return if (photoProtect) {
            pextraDto?.profileThumbImages ?: ""
        } else {
            pextraDto?.profileThumbImages ?: ""
        }
    }

    /**
     * Matching ignores case, and "awaited" and "pending" share one color. Empty or unknown
     * statuses fall back to color_message_bg.
     */
    private fun getStatusColor(status: String): Int {
        var statusColor: Int
        when (status.lowercase(Locale.ROOT)) {
            "new" -> statusColor = R.color.color_new
            "accepted" -> statusColor = R.color.color_accepted
            "awaited" -> statusColor = R.color.color_awaited
            "pending" -> statusColor = R.color.color_awaited
            "declined" -> statusColor = R.color.color_declined
            "rejected" -> statusColor = R.color.color_rejected
            else -> statusColor = R.color.color_message_bg
        }
        return statusColor
    }

    /**
     * Returns the raw date or null; the caller turns null into "".
     */
    private fun getDateTime(requests: InboxRequestsDto.InboxRequests): String? {
        return if (requests?.date != null) {
            requests?.date
        } else {
            null
        }
    }

    private fun getDescription(requests: InboxRequestsDto.InboxRequests): String {
        return requests.message ?: ""
    }

    /**
     * Finds the key of the page closest to the anchor from its neighbours: prevKey 2 gives 3, and
     * on the first page (prevKey null) nextKey 2 gives 1. Returns null when there is no anchor
     * yet.
     */
    override fun getRefreshKey(state: PagingState<Int, InboxRequestsModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxRequestsModel> {
        val position = params.key ?: STARTING_PAGE_INDEX
        return try {
            var response: InboxRequestsDto

            // A failed request throws here and is returned as LoadResult.Error by the catch below.
            response = _listingApi.requests(position, map)

            // A present but empty inbox ends loading as an Error with the message "End reached"
            // rather than an empty Page. A null inbox falls through and yields an empty Page.
            if((response.inbox != null) && response.inbox!!.isEmpty()) {
               return LoadResult.Error(Throwable("End reached"))
            }

            val inboxRequestsModels = getCommunications(response.inbox)
            // prevKey is null only on page 1. nextKey is null only when position equals
            // totalPages; for example, with totalPages 3, page 2 gives 3 and page 3 gives null. If
            // totalPages is missing, paging keeps going.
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
            LoadResult.Page( data = inboxRequestsModels, prevKey = prevPage, nextKey = nextPage )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
    /**
     * Matching ignores case; "horoscope", "quaranix" and any unknown code all give
     * color_message_bg.
     */
    private fun getActionColor(sectionCode: String): Int {
        var actionColor: Int
        when (sectionCode.lowercase(Locale.ROOT)) {
            "horoscope", "quaranix" -> actionColor = R.color.color_message_bg
            "uploadphoto" -> actionColor = R.color.color_royal_interest
            "horoscopepassword" -> actionColor = R.color.color_interest_bg
            "photopassword" -> actionColor = R.color.color_right_match
            "profileupdates" -> actionColor = R.color.color_awaited
            else -> actionColor = R.color.color_message_bg
        }
        return actionColor
    }
}
