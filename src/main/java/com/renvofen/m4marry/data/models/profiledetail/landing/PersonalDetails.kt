/*
 * Holds one profile's personal attributes as parsed from JSON by Gson, each value kept as the raw
 * nullable string the payload carries. Values that look numeric or like dates, such as
 * noOfChildren or dateOfBirth, are not converted here, so any parsing is left to callers.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins the JSON key, so renaming a Kotlin property does not change the wire
 * name. Because every parameter defaults to null, any key missing from the payload leaves its
 * field null.
 */
data class PersonalDetails(
    @SerializedName("motherTongue") var motherTongue: String? = null,
    @SerializedName("motherTongueId") var motherTongueId: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("dateOfBirthFormated") var dateOfBirthFormated: String? = null,
    @SerializedName("spokenLanguages") var spokenLanguages: String? = null,
    @SerializedName("physicalStatus") var physicalStatus: String? = null,
    @SerializedName("disabilityType") var disabilityType: String? = null,
    @SerializedName("disabilityValue") var disabilityValue: String? = null,
    @SerializedName("disabilityStatus") var disabilityStatus: String? = null,
    @SerializedName("disabilityDescription") var disabilityDescription: String? = null,
    @SerializedName("bloodGroup") var bloodGroup: String? = null,
    @SerializedName("complexion") var complexion: String? = null,
    @SerializedName("bodyType") var bodyType: String? = null,
    @SerializedName("haveChildren") var haveChildren: String? = null,
    @SerializedName("noOfChildren") var noOfChildren: String? = null,
    @SerializedName("childrenLivingWith") var childrenLivingWith: String? = null,
)
