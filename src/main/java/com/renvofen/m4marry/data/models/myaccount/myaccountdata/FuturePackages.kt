package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

class FuturePackages(
    @c_2("packageId")
    var packageId: String? = null,
    @c_2("printAd")
    var printAd: String? = null,
    @c_2("id")
    var id: String? = null,
    @c_2("name")
    var name: String? = null,
    @c_2("category")
    var category: String? = null,
    @c_2("activeFromDate")
    var activeFromDate: String? = null,
    @c_2("paymentDate")
    var paymentDate: String? = null
) {
    /**
     * Declared in the body without the annotation the constructor fields carry; every new instance
     * starts true.
     */
    var canActivateNow: Boolean = true
}
