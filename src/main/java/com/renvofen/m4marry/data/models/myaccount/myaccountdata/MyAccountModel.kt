/*
 * Holds the account-summary values. Every constructor property has a default, so an instance can
 * be built with no arguments. The var properties can then be set one at a time.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

/**
 * lorbeNoCount defaults to -1, while the other counts default to 0.
 */
data class MyAccountModel(
    val name: String = "",
    val userType: Int = 0,
    val yetToBeContacted: String = "",
    val visitedYourProfile: String = "",
    val yetToBeViewed: String = "",
    val imageUrl: String = "",
    var lorbeNoCount: Int = -1,
    var lorbeNoActive: Boolean = false,
    var lorbeNoExpireDate: String = "",
    var showAstro: Boolean = false,
    var showHoroscope: Boolean = false,
    val smsRemaining: Int = 0,
    val smsTotalAvailable: Int = 0,
    val profileId: String = "",
    val validTillDate: String = "",
    var showEmailBlast: Boolean = false,
    var visitedByMe: String = "",
    var viewsForYourProfile: String = "",
    var matchWatchAlert: String = ""
) {
    /**
     * These three are declared in the class body, so equals, hashCode, toString and copy leave
     * them out.
     */
    var gender: String = ""
    var validTillText: String = ""
    var packageName: String = ""
}
