/*
 * Gson-mapped data for sending an SMS: display flags, smsRem, member type and the user's phones
 * with an approval flag, nested the way the JSON is.
 */
package com.renvofen.m4marry.data.models.profiledetail.sms

import com.google.gson.annotations.SerializedName

data class PrepareToSendSmsDto(
    @SerializedName("showMesasgeBox")
    var showMesasgeBox: Boolean? = null,
    @SerializedName("toConfirm")
    var toConfirm: Boolean? = null,
    @SerializedName("toConfirmPhone")
    var toConfirmPhone: Boolean? = null,
    @SerializedName("smsRem")
    var smsRem: String? = null,
    @SerializedName("memberType")
    var memberType: String? = null,
    @SerializedName("myphones")
    var myphones: Myphones? = null
) {
    data class Myphones(
        @SerializedName("phone")
        var phone: ArrayList<Phone>? = arrayListOf(),
        @SerializedName("approval")
        var approval: Boolean? = null
    )

    data class Phone(
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("number")
        var number: String? = null
    )
}
