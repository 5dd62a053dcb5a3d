/*
 * Gson model for a mother's personal and work details. The JSON keys are fixed by @SerializedName,
 * so renaming a Kotlin property does not change the wire format.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class Mother(
    @SerializedName("mothersName")
    var mothersName: String? = null,
    @SerializedName("mothersCompany")
    var mothersCompany: String? = null,
    @SerializedName("mothersCompanyLocation")
    var mothersCompanyLocation: String? = null,
    @SerializedName("mothersEducation")
    var mothersEducation: String? = null,
    @SerializedName("mothersDesignation")
    var mothersDesignation: String? = null,
    @SerializedName("mothersFamilyName")
    var mothersFamilyName: String? = null,
    @SerializedName("mothersAncestralPlace")
    var mothersAncestralPlace: String? = null,
    @SerializedName("mothersOccupation")
    var mothersOccupation: String? = null,
    @SerializedName("motherEmployedIn")
    var motherEmployedIn: String? = null
)
