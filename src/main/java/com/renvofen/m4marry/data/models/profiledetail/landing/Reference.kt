package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Holds two references, suffixed 1 and 2. Each SerializedName argument matches its property name, and every
 * value may be null.
 */
data class Reference(
    @field:SerializedName("refContactNumber1")
    var refContactNumber1: String? = null,
    @field:SerializedName("refContactNumber2")
    var refContactNumber2: String? = null,
    @field:SerializedName("refName1")
    var refName1: String? = null,
    @field:SerializedName("refName2")
    var refName2: String? = null,
    @field:SerializedName("refAdd1")
    var refAdd1: String? = null,
    @field:SerializedName("refAdd2")
    var refAdd2: String? = null
)
