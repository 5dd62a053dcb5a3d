package com.renvofen.m4marry.data.models.myalbum

import android.os.Parcel
import android.os.Parcelable
import v8.c_2

data class PhotosItem(

	@field:c_2("image")
	val image: String? = null,

	@field:c_2("thumb")
	val thumb: String? = null,

	@field:c_2("id")
	val id: String? = null,

	@field:c_2("status")
	val status: String? = null,

	@field:c_2("approved")
	val approved: String? = null,

	@field:c_2("rank")
	val rank: String? = null,

	@field:c_2("imageType")
	val imageType: String? = null,

	@field:c_2("documentType")
	val documentType: String? = null,

	@field:c_2("document")
	val document: String? = null,

	@field:c_2("uploadedDate")
	val uploadedDate: String? = null,

	@field:c_2("videoThumbnail")
	val videoThumbnail: String? = null,

	@field:c_2("videoDuration")
	val videoDuration: String? = null,

	@field:c_2("videoUrl")
	val videoUrl: String? = null,

	@field:c_2("videoId")
	val videoId: Int? = null,

	@field:c_2("conversationStatus")
	val conversationStatus: String? = null,


	) : Parcelable {

	/**
	 * Declared outside the constructor, so these are left out of equals, hashCode and copy and are
	 * never parceled: a recreated item gets the defaults below.
	 */
	var isMore: Boolean = false
	var isFestiveItem: Boolean = false
	var isUploadButtonVisible: Boolean = false
	var isFamilyItem: Boolean = false
	var isSelected: Boolean = false

	var type: Int = 0

	var moreNumber: Int = 0
	/**
	 * Defaults to an empty string, not null, unlike the constructor fields.
	 */
	var url: String? = ""


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PhotosItem> = object : Parcelable.Creator<PhotosItem> {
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

	/**
	 * Write order must match the read order in createFromParcel exactly; reordering, or adding a
	 * field on one side only, shifts every later value.
	 */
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
				// videoId is a val, so the null check above smart-casts it to Int.
				writeInt(videoId)
			}
			writeString(conversationStatus)
		}
	}
}
