package com.renvofen.m4marry.data.models.myalbum

import com.google.gson.annotations.SerializedName

/**
 * Represents one intro video entry decoded by Gson into nullable properties. videoId is the only
 * numeric field, and duration and date stay strings.
 */
data class IntroVideoItem(
    @field:SerializedName("videoThumbnail") val videoThumbnail: String? = null,
    @field:SerializedName("videoDuration") val videoDuration: String? = null,
    @field:SerializedName("videoUrl") val videoUrl: String? = null,
    @field:SerializedName("videoId") val videoId: Int? = null,
    @field:SerializedName("uploadedDate") val uploadedDate: String? = null,
    @field:SerializedName("conversationStatus") val conversationStatus: String? = null,
    @field:SerializedName("status") val status: String? = null
)
