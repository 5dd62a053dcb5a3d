/*
 * Gathers a user's profile, package and account details into one value; most counts are held as
 * strings, while completePercent and isLorbeNoBalance are Ints.
 */
package com.renvofen.m4marry.data.models.moremenu

/**
 * Only completePercent and completion are var, so they can change after construction; every other
 * field is fixed.
 */
data class MoreUserDetails(
    val profileId: String = "",
    val name: String = "",
    val imageUrl: String = "",
    var completePercent: Int = 0,
    var completion:String="",
    val typeOfUser: Int = 0,
    val packageName: String = "",
    val packageValidity: String = "",
    val accountStatus: String = "",
    val notificationCount: String = "",
    val contactViews: String = "",
    val smsViews: String = "",
    val quaraNixCount: String = "",
    val isLorbeNoEnable: Boolean = false,
    val isLorbeNoBalance: Int = 0,
    val email: String = ""
)
