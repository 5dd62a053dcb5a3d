package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * latest defaults to an empty Latest, while older defaults to null.
 */
data class HoroscopeDetails(
    @c_2("latest")
    var latest: Latest? = Latest(),

    @c_2("older")
    var older: ArrayList<Older>? = null
)
