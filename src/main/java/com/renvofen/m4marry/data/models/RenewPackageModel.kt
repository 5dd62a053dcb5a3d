/*
 * Holds package renewal data, with defaults for every field except daysLeft, which callers must
 * supply.
 */
package com.renvofen.m4marry.data.models

/**
 * Only displayPopUp is a var, so it can change after creation.
 */
data class RenewPackageModel(

    var displayPopUp: Boolean = false,

    val packageName: String = "",

    val isExpired: Boolean = false,

    val renewalOffer: Boolean = false,

    val renewalBanner: Boolean = false,

    val packageDescription: String="",

    val daysLeft: Int,

    val packageExpire: String = "",

    val renewDate: String = ""
)
