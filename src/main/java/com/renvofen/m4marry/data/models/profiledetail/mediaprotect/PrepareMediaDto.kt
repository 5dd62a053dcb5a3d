/*
 * Maps a media-preparation JSON payload through Gson: an optional prompt with status and message
 * flags, a list of video strings, and a photos wrapper nesting the image list with two counts.
 * Every field is nullable and defaults to null, so absent keys stay null.
 */
package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import com.google.gson.annotations.SerializedName

data class PrepareMediaDto(
    @SerializedName("prompt") var prompt: Prompt? = null,
    @SerializedName("videos") var videos: ArrayList<String>? = null,
    @SerializedName("photos") var photos: PhotosWrapper? = null
){
    data class Prompt(
        @SerializedName("status") var status: Boolean? = null,
        @SerializedName("showInfo") var showInfo: Boolean? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("member") var member: String? = null
    )

    data class PhotosWrapper(
        @SerializedName("0") var videoItem: Photos? = null,
        @SerializedName("images") var images: Images? = null
    )

    data class Images(
        @SerializedName("photos") var photos: ArrayList<Photos>? = null,
        @SerializedName("familyCount") var familyCount: Int? = null,
        @SerializedName("profileCount") var profileCount: Int? = null
    )

    data class Photos(
        @SerializedName("thumb") var thumb: String? = null,
        @SerializedName("main") var main: String? = null,
        @SerializedName("type") var type: String? = null
    )
}
