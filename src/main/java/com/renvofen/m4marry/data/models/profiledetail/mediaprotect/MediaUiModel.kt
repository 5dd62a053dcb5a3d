/*
 * Parcelize generates the Parcelable code for this media item; every field defaults to an empty
 * string or zero.
 */
package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaUiModel(
val fileId: String = "",
val thumbUrl: String  = "",
val actualUrl: String = "" ,
val itemType: Int = 0,
val photoType: String = ""
):Parcelable
