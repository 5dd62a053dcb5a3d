/*
 * Builds RoyalUserEntity rows from user fields and derives a profile type code from stored
 * entities. The entity builder copies each argument unchanged into the field of the same name.
 * profileType reads only the account status of the first entity.
 */
package com.renvofen.m4marry.data.models.royale

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity

object RoyalUserDataMapper {

    fun addRoyalUserDetailsToEntity(
        username: String?, name: String?, age: String?, gender: String?, height: String?,
        religion: String?, email: String?, id: String?, profileImagesThumb: String?,
        packageExpire: String?, packageDescription: String?, accountStatus: String?
    ): RoyalUserEntity {
        return RoyalUserEntity(
            username = username, name = name, age = age, gender = gender, height = height,
            religion = religion, email = email, id = id, profileImagesThumb = profileImagesThumb,
            packageExpire = packageExpire, packageDescription = packageDescription,
            accountStatus = accountStatus
        )
    }

    fun profileType(RoyalUserModel: List<RoyalUserEntity>?): Int {
        // Missing, "false" or "free" account status maps to 1, anything else to 4
        return when (RoyalUserModel?.firstOrNull()?.accountStatus?.lowercase() ?: "") {
            "", "false", "free" -> 1
            else -> 4
        }

    }
}
