package com.renvofen.m4marry.data.models.profiledetail.sms

import v8.c_2

/**
 * Every field defaults to null, so callers must treat null as absent, not as false or empty.
 */
data class PrepareToSendSmsDto(
    @c_2("showMesasgeBox")
    var showMesasgeBox: Boolean? = null,
    @c_2("toConfirm")
    var toConfirm: Boolean? = null,
    @c_2("toConfirmPhone")
    var toConfirmPhone: Boolean? = null,
    @c_2("smsRem")
    var smsRem: String? = null,
    @c_2("memberType")
    var memberType: String? = null,
    @c_2("myphones")
    var myphones: Myphones? = null
) {
    /**
     * phone starts as an empty list but stays nullable, so it can still be null.
     */
    data class Myphones(
        @c_2("phone")
        var phone: ArrayList<Phone>? = arrayListOf(),
        @c_2("approval")
        var approval: Boolean? = null
    )

    data class Phone(
        @c_2("phone")
        var phone: String? = null,
        @c_2("number")
        var number: String? = null
    )
}
