/*
 * Holds one user's profile and account summary as a flat set of nullable fields, filled by Gson
 * from JSON whose keys match each field's SerializedName.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

data class UserProfileInfo(
    @field:SerializedName("createdOn") var createdOn: String? = null,
    @field:SerializedName("lastLogin") var lastLogin: String? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("lastUpdate") var lastUpdate: String? = null,
    @field:SerializedName("profileImages") var profileImages: String? = null,
    @field:SerializedName("profileImagesThumb") var profileImagesThumb: String? = null,
    @field:SerializedName("profileVisitedCount") var profileVisitedCount: String? = null,
    @field:SerializedName("profileVisitedByGuestCount") var profileVisitedByGuestCount: String? = null,
    @field:SerializedName("accountStatus") var accountStatus: String? = null,
    @field:SerializedName("packageDescription") var packageDescription: String? = null,
    @field:SerializedName("packageExpire") var packageExpire: String? = null,
    @field:SerializedName("packageId") var packageId: String? = null,
    @field:SerializedName("gender") var gender: String? = null,
    @field:SerializedName("mobile1ApprovalStatus") var mobile1ApprovalStatus: String? = null,
    @field:SerializedName("mobile1Onhold") var mobile1Onhold: String? = null,
    @field:SerializedName("mobile2ApprovalStatus") var mobile2ApprovalStatus: String? = null,
    @field:SerializedName("mobile2Onhold") var mobile2Onhold: String? = null,
    @field:SerializedName("landlineApprovalStatus") var landlineApprovalStatus: String? = null,
    @field:SerializedName("landlineOnhold") var landlineOnhold: String? = null,
    @field:SerializedName("emailVerified") var emailVerified: String? = null,
    @field:SerializedName("previousLogin") var previousLogin: String? = null,
    @field:SerializedName("contactViews") var contactViews: String? = null,
    @field:SerializedName("smsAllowed") var smsAllowed: String? = null,
    @field:SerializedName("introVideo") var introVideo: String? = null,
    @field:SerializedName("profileImageViews") var profileImageViews: String? = null,
    @field:SerializedName("introVideoViews") var introVideoViews: Int? = null,
    @field:SerializedName("religion") var religion: String? = null,
    @field:SerializedName("star") var star: String? = null

)
