package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import v8.c_2

/**
 * Every field is nullable and defaults to null, so a missing key leaves null rather than failing.
 * Callers must null-check each level.
 */
data class PrepareMediaDto(
    @c_2("prompt") var prompt: Prompt? = null,
    @c_2("videos") var videos: ArrayList<String>? = null,
    @c_2("photos") var photos: PhotosWrapper? = null
){
    data class Prompt(
        @c_2("status") var status: Boolean? = null,
        @c_2("showInfo") var showInfo: Boolean? = null,
        @c_2("msg") var msg: String? = null,
        @c_2("member") var member: String? = null
    )

    /**
     * videoItem is bound to the key "0" rather than its own name, yet holds a Photos.
     */
    data class PhotosWrapper(
        @c_2("0") var videoItem: Photos? = null,
        @c_2("images") var images: Images? = null
    )

    data class Images(
        @c_2("photos") var photos: ArrayList<Photos>? = null,
        @c_2("familyCount") var familyCount: Int? = null,
        @c_2("profileCount") var profileCount: Int? = null
    )

    data class Photos(
        @c_2("thumb") var thumb: String? = null,
        @c_2("main") var main: String? = null,
        @c_2("type") var type: String? = null
    )
}
