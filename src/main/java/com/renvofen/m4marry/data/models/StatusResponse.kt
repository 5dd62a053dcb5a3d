/*
 * Holds the decoded body of a status response as one flat set of nullable values: account,
 * contact, package and profile values, plus nested objects for user details, per-field items,
 * upgrade offers and banner or campaign themes. Gson fills each property from the JSON key with
 * the same name, or from the key given in @SerializedName, so a key missing from the payload
 * leaves its property null. Most flags arrive as strings, so callers compare text instead of
 * testing booleans.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some properties read a JSON key that differs from their name. For example, showBanner reads
 * "showHomeBanner" and eventBanner reads the key written "eventBaner". Renaming an unannotated
 * property changes the key it reads, while annotated ones keep their key. profileCompleteness is
 * Any?, so Gson stores whatever type the JSON holds there, such as a Double for a bare number or a
 * String for quoted text. Callers must check its type before using it.
 */
data class StatusResponse(
    val username: String?,
    val name: String?,
    val age: String?,
    val gender: String?,
    val height: String?,
    val religion: String?,
    val caste: String?,
    val email: String?,
    val familyImagesThumb: String?,
    val profileImage: String?,
    val profileImagesThumb: String?,
    val photoProtected: String?,
    val locationId: String?,
    val locationText: String?,
    val countryLivingIn: String?,
    val address1: String?,
    val address2: String?,
    val cityState: String?,
    val pinCode: String?,
    val country: String?,
    val occupation: String?,
    val lastLogin: String?,
    val profileStatus: String?,
    val accountStatus: String?,
    val mailAlerts: String?,
    val emailVerified: String?,
    val isApproved: String?,
    val isCompleted: String?,
    val profileCompleteness: Any?,
    val star: String?,
    val primaryMobile: String?,
    val mobile1: String?,
    val mobile1CountryCode: String?,
    val mobile1ApprovalStatus: String?,
    val mobile2: String?,
    val mobile2CountryCode: String?,
    val mobile2ApprovalStatus: String?,
    val landline: String?,
    val landlineCountryCode: String?,
    val landlineAreaCode: String?,
    val landlineApprovalStatus: String?,
    val mobile1Onhold: String?,
    val mobile2Onhold: String?,
    val landlineOnhold: String?,
    val preferredContactType: String?,
    val packageDescription: String?,
    val packageId: String?,
    val accountType: String?,
    val registrationStatus: String?,
    val skipPhoneVerification: String?,
    val gdprCompliance: String?,
    val showGdp: Int?,
    val belongsTo: String?,
    val motherTongue: String?,
    val createdOn: String?,
    val identityBadge: String?,
    val mobileApprovalStatus: String?,
    val religionValue: String?,
    val casteValue: String?,
    val mobile1CountryCodeValue: String?,
    val showSkipPhoneVerification: Boolean?,
    val phoneType: String?,
    val profileCompletedStatus: String?,
    val sendLensRegistrationStatus: String?,
    val id: String?,
    val showIdentity: Boolean?,
    val flushMasters: String?,
    val userDetails: UserDetails?,
    var fields: Map<String, FieldItem>? = null,
    var upgrade: Upgrade? = null,
    val packageExpire: String? = null,
    @Expose
    @SerializedName("showHomeBanner")
    var showBanner: Int? = null,
    @Expose
    @SerializedName("homeBanner")
    var regionalFestiveBanner: RegionalFestiveBanner? = null,
    @Expose
    @SerializedName("Campaign")
    var imageCampaign: FestiveImageCampaign? = null,
    @Expose
    @SerializedName("campaignBanner")
    var campaignBanner: Boolean? = null,
    @Expose
    @SerializedName("isCampaignOn")
    var isCampaignOn: Boolean? = null,
    @Expose
    @SerializedName("festive")
    var festive: FestiveListingThemeData? = null,
    @Expose
    @SerializedName("eventBaner")
    var eventBanner: EventBanner? = null
)
