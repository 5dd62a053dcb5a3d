/*
 * Turns one profile's landing-page JSON into Kotlin objects through Gson, which matches each JSON
 * key to the name in the property's SerializedName annotation, not to the property name.
 * ProfileDto holds flags for shortlisting, favourites, interest, reminders, blocking, photo and
 * horoscope requests and mutual matches. It also nests the ProfileDetails and
 * PremiumEmptyFieldsData objects. The nested InterestStatus shape is used for both sent and
 * received interest, so one type describes each direction. Every property is a var, so holders can
 * change a parsed instance in place, which also changes its data-class equality and hash code.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a no-argument instance is valid and callers
 * must treat null apart from false. virtualMeetsAllowed is a String, not a Boolean. Several SerializedName
 * keys are spelled differently from their properties (isShortListed, interestRecievedStatus,
 * virtualmeetsAllowed).
 */
data class ProfileDto(
    @SerializedName("isShortListed")
    var isShortlisted: Boolean? = null,
    @SerializedName("profileId")
    var profileId: String? = null,
    @SerializedName("profileDetails")
    var profileDetails: ProfileDetails? = null,
    @SerializedName("forwardDisplay")
    var forwardDisplay: Boolean? = null,
    @SerializedName("profileNote")
    var profileNote: String? = null,
    @SerializedName("favourite")
    var favourite: Boolean? = null,
    @SerializedName("favouriteIdentifier")
    var favouriteIdentifier: String? = null,
    @SerializedName("interestSentStatus")
    var interestSentStatus: InterestStatus? = null,
    @SerializedName("interestRecievedStatus")
    var interestReceivedStatus: InterestStatus? = null,
    @SerializedName("interestExpressed")
    var interestExpressed: Boolean? = null,
    @SerializedName("sendReminderDisplay")
    var sendReminderDisplay: Boolean? = null,
    @SerializedName("reminderAlreadySent")
    var reminderAlreadySent: Boolean? = null,
    @SerializedName("blockedStatus")
    var blockedStatus: Boolean? = null,
    @SerializedName("profileBlockedStatus")
    var profileBlockedStatus: Boolean? = null,
    @SerializedName("horoscopeRequestStatus")
    var horoscopeRequestStatus: Boolean? = null,
    @SerializedName("photoRequestStatus")
    var photoRequestStatus: Boolean? = null,
    @SerializedName("photoPwdRequestStatus")
    var photoPwdRequestStatus: Boolean? = null,
    @SerializedName("hororscopePwdRequestStatus")
    var hororscopePwdRequestStatus: Boolean? = null,
    @SerializedName("virtualmeetsAllowed")
    var virtualMeetsAllowed: String? = null,
    @SerializedName("canSendMutualMatch")
    var canSendMutualMatch: Boolean? = null,
    @SerializedName("mutualMatchType")
    var mutualMatchType: String? = null,
    @SerializedName("premEmptyFieldsData")
    var premEmptyFieldsData: PremiumEmptyFieldsData? = null,
) {
    // Describes one direction of an interest exchange, since ProfileDto uses it for both
    // interestSentStatus and interestReceivedStatus. Every field is a nullable String that
    // defaults to null. The status and approval values, and the separate sender and receiver
    // delete flags, are plain text with no enum to check them against.
    data class InterestStatus(
        @SerializedName("interestTextId")
        var interestTextId: String? = null,
        @SerializedName("approvalStatus")
        var approvalStatus: String? = null,
        @SerializedName("declineTextId")
        var declineTextId: String? = null,
        @SerializedName("senderDeleteStatus")
        var senderDeleteStatus: String? = null,
        @SerializedName("receiverDeleteStatus")
        var receiverDeleteStatus: String? = null,
        @SerializedName("status")
        var status: String? = null,
    )
}
