package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Holds two references, suffixed 1 and 2. Each c_2 argument matches its property name, and every
 * value may be null.
 */
data class Reference(
    @field:c_2("refContactNumber1")
    var refContactNumber1: String? = null,
    @field:c_2("refContactNumber2")
    var refContactNumber2: String? = null,
    @field:c_2("refName1")
    var refName1: String? = null,
    @field:c_2("refName2")
    var refName2: String? = null,
    @field:c_2("refAdd1")
    var refAdd1: String? = null,
    @field:c_2("refAdd2")
    var refAdd2: String? = null
)
