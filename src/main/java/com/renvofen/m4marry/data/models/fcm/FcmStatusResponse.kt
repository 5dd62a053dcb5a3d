package com.renvofen.m4marry.data.models.fcm

import v8.c_2

/**
 * register has no default and must always be supplied; lists default empty.
 */
data class FcmStatusResponse(
    @c_2("register")
    var register: Boolean,

    @c_2("topics")
    var topics: ArrayList<Topics> = ArrayList(),

    @c_2("myTopics")
    var myTopics: ArrayList<String> = ArrayList(),

    @c_2("allTopics")
    var allTopics: ArrayList<String> = ArrayList(),

    @c_2("success")
    var success: Success? = Success()
)
