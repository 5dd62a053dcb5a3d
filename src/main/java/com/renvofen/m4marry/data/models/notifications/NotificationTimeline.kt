/*
 * Holds one notification timeline row in a data class whose fields all have defaults, so rows can
 * be built from partial data; the companion keeps state shared by every row.
 */
package com.renvofen.m4marry.data.models.notifications

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

data class NotificationTimeline(
    var title: String = "",
    var id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val topic: String = "",
    val description: String = "",
    var message: String = "",
    var messageId: String = "",
    var threadId: String = "",
    var profileStatus: String = "",
    val read: String = "",
    var bgColor: Int = 0,
    var itemType: Int = 0,
    var isValidData: Boolean = true,
    var isFirstItem: Boolean = false,
    var isLastItem: Boolean = false,
    var isPhotoProtected: Boolean = false,
    var isFromQuaraNix: Boolean = false,
    var currentLocation: String = "",
    var isGenderMale: Boolean = false,
    var sendReceive: String = "",
    var topicIdentifier: String = "",
    var section: String = "",
    var actionId: String = "",
    var filterTopics: ArrayList<NotificationDto.Topics>? = null
) {
    /**
     * These fields belong to the class rather than to any row, so one value is seen by every
     * instance; they start null or true and nothing here sets them.
     */
    companion object {
        var calendar: Calendar? = null
        var isEven = true
        var sdf: SimpleDateFormat? = null
        var dateFormat: SimpleDateFormat? = null
    }
}

/**
 * The two values are distinct.
 */
const val VIEW_TYPE_TITLE = 100
const val VIEW_TYPE_DETAIL = 101
