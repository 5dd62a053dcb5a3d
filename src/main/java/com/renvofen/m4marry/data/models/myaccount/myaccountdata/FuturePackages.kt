/*
 * Describes one upcoming package, with its ids, category and dates kept as the raw strings the
 * JSON sends.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

class FuturePackages(
    @SerializedName("packageId")
    var packageId: String? = null,
    @SerializedName("printAd")
    var printAd: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("activeFromDate")
    var activeFromDate: String? = null,
    @SerializedName("paymentDate")
    var paymentDate: String? = null
) {
    /**
     * Declared outside the constructor, so every instance starts true until code sets it.
     */
    var canActivateNow: Boolean = true
}
