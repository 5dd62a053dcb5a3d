/*
 * Holds one account's profile, package, view-count and contact details as a single value. Every
 * field has a default, so an instance can be built with no arguments.
 */
package com.renvofen.m4marry.data.models.myaccount

/**
 * The contact-number fields default to null, the others to empty, zero or false. The four var
 * fields can change after creation, and a change also alters equals and hashCode results.
 */
data class UserDetails(
    val profileId: String = "",
    val name: String = "",
    val imageUrl: String = "",
    var completePercent: Int = 0,
    var completion: String = "",
    val typeOfUser: Int = 0,
    val packageName: String = "",
    var packageValidity: String = "",
    val contactViews: String = "",
    val smsViews: String = "",
    val isLorbeNoEnable: Boolean = false,
    val isLorbeNoBalance: Int = 0,
    val email: String = "",
    val preferredContactType: String? = null,
    val primaryMobile: String? = null,
    val mobile1ApprovalStatus: String? = null,
    val mobile1CountryCode: String? = null,
    val mobile2ApprovalStatus: String? = null,
    val mobile2CountryCode: String? = null,
    val landlineApprovalStatus: String? = null,
    val landlineCountryCode: String? = null,
    val gender: String = "",
    var emailBlastEnable: Boolean = false,
    val countryLivingIn: String = ""
)
