/*
 * Converts profile details between the stored ProfileDetailEntity and the ProfileDto in both
 * directions. Each function copies the same set of named fields one to one, passing values through
 * unchanged. The only derived value is the extra leading argument that responseToEntity computes
 * from profileId.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.renvofen.m4marry.data.local.room.entity.ProfileDetailEntity

/**
 * Stateless object, so its functions can be called from anywhere without setup.
 */
object ProfileDetailDataMapper {
    /**
     * Builds a DTO from a stored row. It does not read the entity's leading numeric value, so only
     * profileId carries the identity back.
     */
    fun entityToResponse(entity : ProfileDetailEntity) : ProfileDto{
        // Named arguments keep the field pairing independent of constructor parameter order.
        return ProfileDto(
            profileId = entity.profileId,
            profileDetails = entity.profileDetails,
            forwardDisplay = entity.forwardDisplay,
            profileNote = entity.profileNote,
            favourite = entity.favourite,
            favouriteIdentifier = entity.favouriteIdentifier,
            interestSentStatus = entity.interestSentStatus,
            interestReceivedStatus = entity.interestReceivedStatus,
            interestExpressed = entity.interestExpressed,
            sendReminderDisplay = entity.sendReminderDisplay,
            reminderAlreadySent = entity.reminderAlreadySent,
            blockedStatus = entity.blockedStatus,
            profileBlockedStatus = entity.profileBlockedStatus,
            horoscopeRequestStatus = entity.horoscopeRequestStatus,
            photoRequestStatus = entity.photoRequestStatus,
            photoPwdRequestStatus = entity.photoPwdRequestStatus,
            hororscopePwdRequestStatus = entity.hororscopePwdRequestStatus,
            canSendMutualMatch = entity.canSendMutualMatch,
            mutualMatchType = entity.mutualMatchType,
            premEmptyFieldsData = entity.premEmptyFieldsData,
        )
    }
    /**
     * Builds an entity from a DTO, copying every field and deriving one extra integer from
     * profileId.
     */
    fun responseToEntity(response: ProfileDto):ProfileDetailEntity{

        // The leading positional value is profileId parsed as Int, falling back to 0. For example
        // "1024" gives 1024, while null, "" or "abc" give 0, so any number of DTOs with unparsable
        // ids all produce 0 there.
        return ProfileDetailEntity(
             response.profileId?.toIntOrNull()?:0,
             profileId = response.profileId,
             profileDetails = response.profileDetails,
             forwardDisplay = response.forwardDisplay,
             profileNote = response.profileNote,
             favourite = response.favourite,
             favouriteIdentifier = response.favouriteIdentifier,
             interestSentStatus = response.interestSentStatus,
             interestReceivedStatus = response.interestReceivedStatus,
             interestExpressed = response.interestExpressed,
             sendReminderDisplay = response.sendReminderDisplay,
             reminderAlreadySent = response.reminderAlreadySent,
             blockedStatus = response.blockedStatus,
             profileBlockedStatus = response.profileBlockedStatus,
             horoscopeRequestStatus = response.horoscopeRequestStatus,
             photoRequestStatus = response.photoRequestStatus,
             photoPwdRequestStatus = response.photoPwdRequestStatus,
             hororscopePwdRequestStatus = response.hororscopePwdRequestStatus,
             canSendMutualMatch = response.canSendMutualMatch,
             mutualMatchType = response.mutualMatchType,
             premEmptyFieldsData = response.premEmptyFieldsData,
            )
    }
}
