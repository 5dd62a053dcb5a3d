/*
 * Holds one album entry parsed by Gson, with each constructor field bound to a JSON key and null
 * by default. It is also Parcelable so it can be passed between Android components. writeToParcel
 * and CREATOR must handle fields in the same order. The body properties are never written, so
 * after a parcel round trip they return to their initial values.
 */
package com.renvofen.m4marry.data.models.myalbum

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotosItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("thumb")
	val thumb: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("approved")
	val approved: String? = null,

	@field:SerializedName("rank")
	val rank: String? = null,

	@field:SerializedName("imageType")
	val imageType: String? = null,

	@field:SerializedName("documentType")
	val documentType: String? = null,

	@field:SerializedName("document")
	val document: String? = null,

	@field:SerializedName("uploadedDate")
	val uploadedDate: String? = null,

	@field:SerializedName("videoThumbnail")
	val videoThumbnail: String? = null,

	@field:SerializedName("videoDuration")
	val videoDuration: String? = null,

	@field:SerializedName("videoUrl")
	val videoUrl: String? = null,

	@field:SerializedName("videoId")
	val videoId: Int? = null,

	@field:SerializedName("conversationStatus")
	val conversationStatus: String? = null,


	) : Parcelable {

	/**
	 * These properties are declared in the body, not the constructor, so equals, hashCode,
	 * toString and copy ignore them. Two items that differ only in isSelected compare equal.
	 */
	var isMore: Boolean = false
	var isFestiveItem: Boolean = false
	var isUploadButtonVisible: Boolean = false
	var isFamilyItem: Boolean = false
	var isSelected: Boolean = false

	var type: Int = 0

	var moreNumber: Int = 0
	var url: String? = ""


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PhotosItem> = object : Parcelable.Creator<PhotosItem> {
			// Reads in the exact order writeToParcel writes: thirteen strings, then the videoId
			// flag and value, then conversationStatus. Any mismatch shifts every later field.
			override fun createFromParcel(parcel: Parcel) = PhotosItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				// a zero flag means no videoId was written
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
			)

			override fun newArray(size: Int): Array<PhotosItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeString(image)
			writeString(thumb)
			writeString(id)
			writeString(status)
			writeString(approved)
			writeString(rank)
			writeString(imageType)
			writeString(documentType)
			writeString(document)
			writeString(uploadedDate)
			writeString(videoThumbnail)
			writeString(videoDuration)
			writeString(videoUrl)
			// presence flag, followed by the value when present
			if (videoId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// For videoId 42 this writes 1 and then 42. A null writes only 0, so the reader
				// consumes one int and skips the value read.
				writeInt(videoId)
			}
			writeString(conversationStatus)
		}
	}
}
