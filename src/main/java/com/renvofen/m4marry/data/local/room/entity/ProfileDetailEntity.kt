/*
 * Holds one profile's detail state as mutable fields: the profile data, note and favourite info,
 * sent and received interest statuses, block flags, photo and horoscope request flags,
 * mutual-match options and premium empty-field data. Every field has a default, so an instance can
 * be built with no arguments.
 */
package com.renvofen.m4marry.data.local.room.entity

import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto

data class ProfileDetailEntity(
    var id: Int = 1,
    var profileId: String? = null,
    var profileDetails: ProfileDetails? = null,
    var forwardDisplay: Boolean? = null,
    var profileNote: String? = null,
    var favourite: Boolean? = null,
    var favouriteIdentifier: String? = null,
    var interestSentStatus: ProfileDto.InterestStatus? = null,
    var interestReceivedStatus: ProfileDto.InterestStatus? = null,
    var interestExpressed: Boolean? = null,
    var sendReminderDisplay: Boolean? = null,
    var reminderAlreadySent: Boolean? = null,
    var blockedStatus: Boolean? = null,
    var profileBlockedStatus: Boolean? = null,
    var horoscopeRequestStatus: Boolean? = null,
    var photoRequestStatus: Boolean? = null,
    var photoPwdRequestStatus: Boolean? = null,
    var hororscopePwdRequestStatus: Boolean? = null,
    var canSendMutualMatch: Boolean? = null,
    var mutualMatchType: String? = null,
    var premEmptyFieldsData: PremiumEmptyFieldsData? = null,
)
