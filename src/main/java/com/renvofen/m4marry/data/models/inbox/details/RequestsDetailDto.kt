package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key stays null. The SerializedName strings name
 * the keys, so quaraNix reads "quaranix", not "quaraNix".
 */
data class RequestsDetailDto(

    @SerializedName("requestId")
    var requestId : String? = null,

    @SerializedName("profileId")
    var profileId : String? = null,

    @SerializedName("userId")
    var userId : String? = null,

    @SerializedName("requestType")
    var requestType : String? = null,

    @SerializedName("requestStatus")
    var requestStatus : String? = null,

    @SerializedName("sentDate")
    var sentDate : String? = null,

    @SerializedName("respondedDate")
    var respondedDate : String? = null,

    @SerializedName("horoscopeProtected")
    var horoscopeProtected : String? = null,

    @SerializedName("photoPassword")
    var photoPassword : String? = null,

    @SerializedName("msg")
    var msg : String? = null,

    @SerializedName("type")
    var type : String? = null,

    @SerializedName("error")
    var error : Boolean? = null,

    @SerializedName("profileStatus")
    var profileStatus : String? = null,

    @SerializedName("quaranix")
    var quaraNix : QuaraNix? = null,

    @SerializedName("expiry")
    var expiry : Boolean? = null


)
