package com.renvofen.m4marry.data.models.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The basic details block of a listed profile (ProfilesItem.basicDetails, MatchesItem.basicDetails).
 */
@Parcelize
data class BasicDetails(
    val country: String? = null,
    val currentLocation: String? = null,
    val countryLivingIn: String? = null,
    val education: String? = null,
    val emailVerified: String? = null,
    val familyImagesThumb: String? = null,
    val accountType: String? = null,
    val imageStatus: String? = null,
    val isCompleted: String? = null,
    val lastLogin: String? = null,
    val locationId: String? = null,
    val locationText: String? = null,
    val mailAlerts: String? = null,
    val motherTongue: String? = null,
    val occupation: String? = null,
    val occupationId: String? = null,
    val packageId: String? = null,
    val packageName: String? = null,
    val profileImage: String? = null,
    val profileImagesThumb: String? = null,
    val profileThumbImages: String? = null,
    val registrationStatus: String? = null
) : Parcelable
