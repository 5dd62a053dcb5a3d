/*
 * Holds one listed member as mutable, all-nullable properties, so adapters and mappers can fill or
 * patch any subset. Because this is a data class, equals, hashCode, toString and copy cover only
 * the constructor properties. Two items that differ only in their festive flags therefore compare
 * equal, and copy gives both flags false. favourites is a raw value that Parcel writes with
 * writeValue, so it must hold a type Parcel supports whenever the item is parceled. basicDetails
 * is Parcelable itself and is parceled nested inside the item.
 */
package com.renvofen.m4marry.data.models.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * One member in a listing (matches, search, recommendations, favourites, blocked ...). Every field
 * is optional; the order is the one AppUtils.createMatchesItemObject passes them in. Screens hand
 * it on in bundles, so it is Parcelable; the two festive flags below are not parceled.
 */
@Parcelize
data class MatchesItem(
    var date: String? = null,
    var blockedByme: Boolean? = null,
    var delId: String? = null,
    var freeId: String? = null,
    var message: String? = null,
    var blockedId: String? = null,
    var isPhotoView: Boolean? = null,
    var profileImages: String? = null,
    var country: String? = null,
    var holdId: String? = null,
    var lastLogin: String? = null,
    var favourites: @RawValue Any? = null,
    var occupation: String? = null,
    var gender: String? = null,
    var profileImageStatus: String? = null,
    var profileStatus: String? = null,
    var imageStatus: String? = null,
    var countryId: String? = null,
    var blocked: Boolean? = null,
    var occupationId: String? = null,
    var countryLiving: String? = null,
    var currentLocation: String? = null,
    var welneZoUser: String? = null,
    var profileHighLight: String? = null,
    var id: String? = null,
    var religionName: String? = null,
    var packageName: String? = null,
    var height: String? = null,
    var subCaste: String? = null,
    var images: String? = null,
    var profileThumbImages: String? = null,
    var caste: String? = null,
    var stateId: String? = null,
    var packageId: String? = null,
    var casteName: String? = null,
    var favourite: Int? = null,
    var religion: String? = null,
    var inactive6Months: Boolean? = null,
    var name: String? = null,
    var online: Boolean? = null,
    var location: String? = null,
    var age: String? = null,
    var hasVideo: Boolean? = null,
    var isPreferredMatch: Boolean? = null,
    var isStarMatch: Boolean? = null,
    var registrationStatus: String? = null,
    var motherTongue: String? = null,
    var education: String? = null,
    var locationText: String? = null,
    var familyImagesThumb: String? = null,
    var profileImagesThumb: String? = null,
    var profileImage: String? = null,
    var lastLoginDate: String? = null,
    var skipped: String? = null,
    var accountStatus: String? = null,
    var mailAlerts: String? = null,
    var locationId: String? = null,
    var isApproved: String? = null,
    var isCompleted: String? = null,
    var accountType: String? = null,
    var countryLivingIn: String? = null,
    var emailVerified: String? = null,
    var photoProtected: String? = null,
    var username: String? = null,
    var lastMatched: String? = null,
    var matchCount: String? = null,
    var basicDetails: BasicDetails? = null,
    var profileId: String? = null,
    var identifier: String? = null,
    var sendDate: String? = null,
    var premiumPlusUser: Boolean? = null,
    var totalView: String? = null,
    var blockedOn: String? = null,
    var festiveThemeId: String? = null
) : Parcelable {
    /** Whether the listing may show this row in the festive theme, and whether it does (list adapters). */
    var applyFestiveTheme: Boolean = false
    // This flag and applyFestiveTheme are declared in the body with defaults. An item rebuilt from
    // a bundle or made by copy therefore starts with both false, and whoever receives it must set
    // them again.
    var showFestiveThemeInUi: Boolean = false
}
