package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every field is nullable and defaults to null, so an absent key stays null. The c_2 strings name
 * the keys, so quaraNix reads "quaranix", not "quaraNix".
 */
data class RequestsDetailDto(

    @c_2("requestId")
    var requestId : String? = null,

    @c_2("profileId")
    var profileId : String? = null,

    @c_2("userId")
    var userId : String? = null,

    @c_2("requestType")
    var requestType : String? = null,

    @c_2("requestStatus")
    var requestStatus : String? = null,

    @c_2("sentDate")
    var sentDate : String? = null,

    @c_2("respondedDate")
    var respondedDate : String? = null,

    @c_2("horoscopeProtected")
    var horoscopeProtected : String? = null,

    @c_2("photoPassword")
    var photoPassword : String? = null,

    @c_2("msg")
    var msg : String? = null,

    @c_2("type")
    var type : String? = null,

    @c_2("error")
    var error : Boolean? = null,

    @c_2("profileStatus")
    var profileStatus : String? = null,

    @c_2("quaranix")
    var quaraNix : QuaraNix? = null,

    @c_2("expiry")
    var expiry : Boolean? = null


)
