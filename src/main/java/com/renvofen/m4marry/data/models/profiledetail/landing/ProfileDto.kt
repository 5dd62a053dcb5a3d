package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Every field is nullable and defaults to null, so a no-argument instance is valid and callers
 * must treat null apart from false. virtualMeetsAllowed is a String, not a Boolean. Several c_2
 * keys are spelled differently from their properties (isShortListed, interestRecievedStatus,
 * virtualmeetsAllowed).
 */
data class ProfileDto(
    @c_2("isShortListed")
    var isShortlisted: Boolean? = null,
    @c_2("profileId")
    var profileId: String? = null,
    @c_2("profileDetails")
    var profileDetails: ProfileDetails? = null,
    @c_2("forwardDisplay")
    var forwardDisplay: Boolean? = null,
    @c_2("profileNote")
    var profileNote: String? = null,
    @c_2("favourite")
    var favourite: Boolean? = null,
    @c_2("favouriteIdentifier")
    var favouriteIdentifier: String? = null,
    @c_2("interestSentStatus")
    var interestSentStatus: InterestStatus? = null,
    @c_2("interestRecievedStatus")
    var interestReceivedStatus: InterestStatus? = null,
    @c_2("interestExpressed")
    var interestExpressed: Boolean? = null,
    @c_2("sendReminderDisplay")
    var sendReminderDisplay: Boolean? = null,
    @c_2("reminderAlreadySent")
    var reminderAlreadySent: Boolean? = null,
    @c_2("blockedStatus")
    var blockedStatus: Boolean? = null,
    @c_2("profileBlockedStatus")
    var profileBlockedStatus: Boolean? = null,
    @c_2("horoscopeRequestStatus")
    var horoscopeRequestStatus: Boolean? = null,
    @c_2("photoRequestStatus")
    var photoRequestStatus: Boolean? = null,
    @c_2("photoPwdRequestStatus")
    var photoPwdRequestStatus: Boolean? = null,
    @c_2("hororscopePwdRequestStatus")
    var hororscopePwdRequestStatus: Boolean? = null,
    @c_2("virtualmeetsAllowed")
    var virtualMeetsAllowed: String? = null,
    @c_2("canSendMutualMatch")
    var canSendMutualMatch: Boolean? = null,
    @c_2("mutualMatchType")
    var mutualMatchType: String? = null,
    @c_2("premEmptyFieldsData")
    var premEmptyFieldsData: PremiumEmptyFieldsData? = null,
) {
    // One shape serves both interestSentStatus and interestReceivedStatus. All fields are nullable
    // strings.
    data class InterestStatus(
        @c_2("interestTextId")
        var interestTextId: String? = null,
        @c_2("approvalStatus")
        var approvalStatus: String? = null,
        @c_2("declineTextId")
        var declineTextId: String? = null,
        @c_2("senderDeleteStatus")
        var senderDeleteStatus: String? = null,
        @c_2("receiverDeleteStatus")
        var receiverDeleteStatus: String? = null,
        @c_2("status")
        var status: String? = null,
    )
}
