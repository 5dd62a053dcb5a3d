/*
 * Loads notification pages from the account API and turns them into timeline rows for a paged
 * list. load writes the requested page into the caller's query map as "offset", fetches one page,
 * and passes its messages to formatNotifications. formatNotifications emits a date header row
 * (itemType 100) the first time a date is seen and a notification row (itemType 101) for each
 * message with a usable profile id. The dates already headed are kept in sectionTitle across loads
 * of the same instance, so a date that spans two pages gets one header. A refresh always restarts
 * from page 1.
 */
package com.renvofen.m4marry.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.notifications.NotificationDto
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import java.text.ParseException

/**
 * _hash holds the request query parameters and is changed in place on every load, so the caller's
 * map keeps the last requested offset.
 */
class NotificationDataSource(
    private val _myAccountApi: MyAccountApi,
    private val _internetUtils: InternetUtils,
    private val stringHelper: StringHelper,
    private val _hash: HashMap<String, String>
) : PagingSource<Int, NotificationTimeline>() {

    companion object {
        const val PREFETCH_DISTANCE = 2
        const val PAGE_SIZE = 10
    }

    val DEFAULT_PAGE: Int = 1
    /**
     * Page number of the most recent load that returned messages; a later empty page does not
     * reset it.
     */
    var mLastPage = 0
    /**
     * Dates that already have a header row; only the keys are checked, and each value repeats its
     * key.
     */
    private var sectionTitle = HashMap<String, String>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationTimeline> {
        // A null key means the initial load, which starts at page 1.
        val page = params.key ?: DEFAULT_PAGE

        return try {

            if (_internetUtils.checkForInternet()) {

                _hash["offset"] = page.toString()

                val data: NotificationDto = _myAccountApi.notifications(_hash)

                // The elvis binds tighter than <=, so a missing totalPages counts as 0 and ends
                // paging; with totalPages 3, page 2 gives nextKey 3 and page 3 gives null.
                val nextKey: Int? = if (data.totalPages ?: 0 <= page) {
                    null
                } else {
                    page + 1
                }

                val messages = data.messages

                // True when messages is non-empty or null; only an explicitly empty list yields a
                // final empty page with no keys.
                if (messages?.isEmpty() != true) {

                    mLastPage = page

                    val list = formatNotifications(data)

                    // Page 1 has no previous key; page 4 points back to 3.
                    LoadResult.Page(
                        data = list,
                        prevKey = if (page == DEFAULT_PAGE) null else page - 1,
                        nextKey = nextKey
                    )

                } else {
                    LoadResult.Page(emptyList(), null, null)
                }

            } else {
                // Being offline is reported as a load error rather than as an empty page.
                LoadResult.Error(Throwable("No internet"))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the API call or from formatting becomes a load error, so the
            // pager receives an error result instead of the exception.
            LoadResult.Error(e)
        }
    }

    /**
     * Builds rows in message order; each date header is built from the first message of that date
     * with a usable profile id, so it carries that message's name, image and text.
     */
    @Throws(ParseException::class)
    private fun formatNotifications(data: NotificationDto): ArrayList<NotificationTimeline> {
        val list: ArrayList<NotificationTimeline> = arrayListOf()

        val messages = data.messages

        messages?.forEach {

            var timeLine: NotificationTimeline? = null

            val profileImage = it.profileImage ?: ""

            var tag = ""

            var color: Int = R.color.bg_color_white

            // This string is the grouping key for section headers, so messages whose pushtime maps
            // to the same string share one header.
            val dateHeader: String =
                AppUtils.getDate(it.pushtime ?: "", stringHelper)

            // Both flags compare case-insensitively: gender "M" means male and photoProtected
            // "YES" means protected.
            val gender = it.gender?.lowercase() == "m"
            val photoProtected = it.photoProtected?.lowercase() == "yes"
            // Runs of whitespace in the name collapse to a single space before trimming.
            val profileName: String? =
                it.name?.replace("\\s+".toRegex(), " ")?.trim()

            if (sectionTitle.containsKey(dateHeader).not()) {

                // A message with no profile id, or with id "0", neither registers its date nor
                // gets a header, so a later message with the same date can still add one.
                if (!it.profileId.isNullOrEmpty() && it.profileId != "0") {
                    sectionTitle[dateHeader] = dateHeader
                    // Date section header row (view type 100)
                    timeLine = NotificationTimeline(
                        title = dateHeader,
                        topic = "",
                        id = it.profileId ?: "",
                        name = AppUtils.textFromHtml(profileName),
                        message = it.message ?: "",
                        imageUrl = profileImage,
                        description = AppUtils.getDateTime(it.pushtime),
                        messageId = it.messageId ?: "",
                        threadId = it.messageId ?: "",
                        profileStatus = it.profileStatus ?: "",
                        bgColor = R.color.bg_color_white,
                        itemType = 100,
                        isPhotoProtected = photoProtected,
                        currentLocation = it.currentLocation ?: "",
                        isGenderMale = gender,
                        actionId = it.actionId ?: "",
                        filterTopics = data.topics,
                        topicIdentifier = it.topicIdentifier ?: ""
                    )
                    list.add(timeLine)
                }
            }

            // Identifiers not listed here keep an empty tag and the white background.
            when (it.topicIdentifier) {
                "photoPasswordReply",
                "horoscopeUpload",
                "premEmptyRequest",
                "premEmptyRespond",
                "horoscopePasswordCancelled",
                "photoPasswordCancelled",
                "horoscopePassword",
                "photoUpload",
                "photoPassword",
                "horoscopePasswordReply" -> {
                    tag = stringHelper.getString(R.string.request)
                    color = R.color.color_request_bg
                }
                "interestReminder",
                "sentMessageReminder" -> {
                    tag = stringHelper.getString(R.string.reminder)
                    color = R.color.color_reminder_bg
                }
                "acceptInterest",
                "sendInterest",
                "declineInterest" -> {
                    tag = stringHelper.getString(R.string.interest)
                    color = R.color.color_interest_bg
                }
                "sentNewMessage",
                "sentReplyMessage" -> {
                    tag = stringHelper.getString(R.string.message)
                    color = R.color.color_message_bg
                }
                "sendMutMatchInterest" -> {
                    tag = stringHelper.getString(R.string.right_match)
                    color = R.color.dark_orange_bg
                }
            }

            // Substring checks run after the exact matches and override them, so an identifier
            // containing "Astro" or "Quaranix" always gets that tag.
            val topicIdentifier = it.topicIdentifier ?: ""
            if (topicIdentifier.contains("Astro")) {
                tag = stringHelper.getString(R.string.astro)
                color = R.color.color_interest_bg
            } else if (topicIdentifier.contains("Quaranix")) {
                tag = stringHelper.getString(R.string.virtual_meet)
                color = R.color.color_interest_bg
            }

            // Only active profiles show the notification text; a null or unrecognised status shows
            // the hidden label.
            val status = when {
                it.profileStatus == null -> {
                    stringHelper.getString(R.string.hidden)
                }
                it.profileStatus == "active" -> {
                    it.message ?: ""
                }
                it.profileStatus == "inactive" -> {
                    stringHelper.getString(R.string.inactive)
                }
                it.profileStatus == "onhold" -> {
                    stringHelper.getString(R.string.onhold)
                }
                else -> {
                    stringHelper.getString(R.string.hidden)
                }
            }

            // The same profile id rule as for headers decides whether the notification row is
            // added.
            if (!it.profileId.isNullOrEmpty() && it.profileId != "0") {

                // Notification item row (view type 101)
                timeLine = NotificationTimeline(
                    title = it.pushtime ?: "",
                    id = it.profileId ?: "",
                    name = AppUtils.textFromHtml(profileName),
                    message = status,
                    imageUrl = profileImage,
                    description = AppUtils.getDateTime(it.pushtime),
                    messageId = it.messageId ?: "",
                    threadId = it.messageId ?: "",
                    profileStatus = it.profileStatus ?: "",
                    bgColor = color,
                    itemType = 101,
                    read = it.read ?: "",
                    isPhotoProtected = photoProtected,
                    currentLocation = it.currentLocation ?: "",
                    isGenderMale = gender,
                    actionId = it.actionId ?: "",
                    filterTopics = data.topics,
                    topicIdentifier = topicIdentifier,
                    topic = tag
                )
                list.add(timeLine)
            }


        }

        return list

    }

    /**
     * Refresh ignores the scroll position and always reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationTimeline>): Int? {
        return DEFAULT_PAGE
    }

}
