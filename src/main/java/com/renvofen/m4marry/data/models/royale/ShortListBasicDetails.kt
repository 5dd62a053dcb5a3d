/*
 * Holds the basic details nested in each ShortListed entry; every field is a nullable String,
 * flag-like and numeric ones included, so readers must handle null and parse values themselves.
 */
package com.renvofen.m4marry.data.models.royale

data class ShortListBasicDetails(
    val name: String?,
    val age: String?,
    val gender: String?,
    val religion: String?,
    val education: String?,
    val occupation: String?,
    val photoProtected: String?,
    val profileStatus: String?,
    val accountStatus: String?,
    val isApproved: String?,
    val isCompleted: String?,
    val accountType: String?,
    val id: String?,
    val currentLocation: String?,
    val country: String?,
    val imageStatus: String?,
    val profileImage: String?,
    val packageName: String?
)
