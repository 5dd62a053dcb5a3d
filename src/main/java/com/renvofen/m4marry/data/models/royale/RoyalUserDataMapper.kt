package com.renvofen.m4marry.data.models.royale

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity

object RoyalUserDataMapper {

    fun addRoyalUserDetailsToEntity(
        profileId: String?, profileName: String?, accountStatus: String?,
        proline: String?, profileDetails: String?, qA_URL: String?,
        qB_URL: String?, qC_URL: String?, picUrl: String?, allMessage: String?,
        greenTick: String?, packageCode: String?
    ): RoyalUserEntity {
        // Arguments are positional, so their order follows the RoyalUserEntity constructor, not
        // this parameter list.
        return RoyalUserEntity(
            profileId,
            profileName,
            accountStatus,
            proline,
            profileDetails,
            qA_URL,
            qB_URL,
            qC_URL,
            greenTick,
            picUrl,
            allMessage,
            packageCode
        )
    }

    /**
     * Only the first entity counts; a null or empty list gives 1, and case is ignored, so "FREE"
     * gives 1 and "paid" gives 4.
     */
    fun profileType(RoyalUserModel: List<RoyalUserEntity>?): Int {
        // Missing, "false" or "free" account status maps to 1, anything else to 4
        return when (RoyalUserModel?.firstOrNull()?.accountStatus?.lowercase() ?: "") {
            "", "false", "free" -> 1
            else -> 4
        }

    }
}
