/*
 * Bundles a required photo list with an optional video, an isVideo flag, and a showInfo flag with
 * its message.
 */
package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

data class MediaUiModelWrapper(
val showInfo: Boolean = false,
val message: String = "",
val _photoList: ArrayList<MediaUiModel>,
val _video: MediaUiModel? = null,
val isVideo: Boolean = false
)
