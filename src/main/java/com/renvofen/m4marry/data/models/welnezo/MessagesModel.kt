/*
 * Holds one chat row for display; itemType and userGender take the integer constants declared
 * below.
 */
package com.renvofen.m4marry.data.models.welnezo

data class MessagesModel(
    var message: String = "",
    val timeStamp: String = "",
    val imageUrl: String = "",
    val id: String = "",
    var itemType: Int = 0,
    val reminderText: String = "",
    val replyId: String = "",
    val userThumb: String = "",
    val partnerThumb: String = "",
    val userGender: Int = 0,
    val isPartnerPhotoProtected: Boolean = false
)

/**
 * Values for itemType; the default of 0 matches neither.
 */
const val TYPE_SEND = 1
const val TYPE_RECEIVE = 2
/**
 * Values for userGender; its default of 0 likewise matches neither.
 */
const val GENDER_MALE_INT = 1
const val GENDER_FEMALE_INT = 2
