/*
 * Holds a profile's contact preferences, mapped by Gson from the JSON keys named in each
 * @SerializedName.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable Strings that default to null, so any missing key leaves its
 * property null.
 */
data class ContactDetails (
        @SerializedName("contactPerson")  var contactPerson: String? = null,
        @SerializedName("relationToUser")   var relationToUser: String? = null,
        @SerializedName("preferredTimeToCall")  var preferredTimeToCall: String? = null,
        @SerializedName("profileCreatedBy")  var profileCreatedBy: String? = null,
        @SerializedName("preferredContactType") var preferredContactType: String? = null
)
