package com.renvofen.m4marry.data.models.myalbum

import v8.c_2

/**
 * videoId is the only numeric field. Duration and dates stay nullable, unparsed strings.
 */
data class IntroVideoItem(
    @field:c_2("videoThumbnail") val videoThumbnail: String? = null,
    @field:c_2("videoDuration") val videoDuration: String? = null,
    @field:c_2("videoUrl") val videoUrl: String? = null,
    @field:c_2("videoId") val videoId: Int? = null,
    @field:c_2("uploadedDate") val uploadedDate: String? = null,
    @field:c_2("conversationStatus") val conversationStatus: String? = null,
    @field:c_2("status") val status: String? = null
)
