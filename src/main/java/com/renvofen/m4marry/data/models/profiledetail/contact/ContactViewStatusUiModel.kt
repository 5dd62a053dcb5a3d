/*
 * Holds the text and flags for a profile's contact-view status, with defaults so callers set only
 * the values they have. Only smsRemaining can be reassigned after construction.
 */
package com.renvofen.m4marry.data.models.profiledetail.contact

/**
 * showContacts defaults to true while the other booleans default to false. validityText and
 * showPhoto keep null apart from empty or false, and contactViewDto defaults to null.
 */
data class ContactViewStatusUiModel(
    val title: String = "",
    val desc: String = "",
    val confirmationDesc: String = "",
    val confirmationText: String = "",
    val showRemaining: Boolean = false,
    val packageHint: String = "",
    val remainingText: String = "",
    val packageName: String = "",
    val packageVal: String = "",
    val packageTitle: String = "",
    val confirmContactView: String = "",
    val contactViewRemaining: String = "",
    var smsRemaining: String = "",
    val messageRemaining: String = "",
    val callText: String = "",
    val phoneNumber: String = "",
    val contactViewDto: ContactInfoDto? = null,
    val imageUrl: String = "",
    val isPhotoProtected: Boolean = false,
    val showContacts: Boolean = true,
    val welneZoMessage: String = "",
    val isMale: Boolean = false,
    val profileId: String = "",
    val validityText: String? = null,
    val showPhoto: Boolean? = null

)
