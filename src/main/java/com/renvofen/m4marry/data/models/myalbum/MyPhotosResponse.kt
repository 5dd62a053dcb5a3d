/*
 * Holds photo lists, upload-permission flags, counts, limits and an identity proof read from JSON
 * by Gson field names, and lets the object travel in an Android Parcel. writeToParcel writes the
 * fields in one fixed order and Creator.createFromParcel reads them back in exactly that order, so
 * any added, removed or reordered field must change in both places. Nullable Booleans, Ints, lists
 * and the nested proof are each preceded by an int presence flag, while strings are written
 * directly.
 */
package com.renvofen.m4marry.data.models.myalbum

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "campaign" fills the property festive. The max* limits are strings while the total*
 * counts are Ints.
 */
data class MyPhotosResponse(

	@field:SerializedName("canUploadProfilePhoto")
	val canUploadProfilePhoto: Boolean? = null,

	@field:SerializedName("maxFamilyPhoto")
	val maxFamilyPhoto: String? = null,

	@field:SerializedName("introVideo")
	val introVideo: List<PhotosItem>? = null,

	@field:SerializedName("profileImage")
	val profileImage: String? = null,

	@field:SerializedName("totalFamilyPhoto")
	val totalFamilyPhoto: Int? = null,

	@field:SerializedName("maxProfilePhoto")
	val maxProfilePhoto: String? = null,

	@field:SerializedName("photos")
	val photos: List<PhotosItem>? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("totalProfilePhoto")
	val totalProfilePhoto: Int? = null,

	@field:SerializedName("canUploadVideo")
	val canUploadVideo: Boolean? = null,

	@field:SerializedName("identityProof")
	val identityProof: IdentityProof? = null,

	@field:SerializedName("family")
	val family: List<PhotosItem>? = null,

	@field:SerializedName("canUploadFamilyPhoto")
	val canUploadFamilyPhoto: Boolean? = null,

	@field:SerializedName("campaign")
	val festive: List<PhotosItem>? = null,

	@field:SerializedName("canUploadCampaignPhoto")
	val canUploadCampaignPhoto: Boolean? = null,

	@field:SerializedName("totalCampaignPhoto")
	val totalCampaignPhoto: Int? = null,

	@field:SerializedName("maxCampaignPhoto")
	val maxCampaignPhoto: String? = null,

	@field:SerializedName("campaignId")
	val campaignId: String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence framing: null writes a single 0, true writes 1 then 1, false writes 1 then 0.
		// The reader takes the second int only when the first is nonzero.
		canUploadProfilePhoto?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		// writeString takes null itself, so strings need no presence flag.
		parcel.writeString(maxFamilyPhoto)
		// A null list writes only 0. An empty list writes 1 then 0, so empty and null stay
		// distinct after the round trip. Two items write 1, then 2, then each item's own parcel
		// data.
		introVideo?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for (item in it) {
				item.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
		parcel.writeString(profileImage)
		totalFamilyPhoto?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		parcel.writeString(maxProfilePhoto)
		photos?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for (item in it) {
				item.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
		parcel.writeString(url)
		totalProfilePhoto?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		canUploadVideo?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		// The nested proof is written in place with no size, so the reader must hand the parcel
		// straight to IdentityProof.CREATOR at this same position.
		identityProof?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		family?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for (item in it) {
				item.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
		canUploadFamilyPhoto?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		festive?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			for (item in it) {
				item.writeToParcel(parcel, flags)
			}
		} ?: parcel.writeInt(0)
		canUploadCampaignPhoto?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		totalCampaignPhoto?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: parcel.writeInt(0)
		parcel.writeString(maxCampaignPhoto)
		parcel.writeString(campaignId)
	}

	/**
	 * Zero means the parcel holds no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Rebuilds the object by reading one value per field in the order writeToParcel wrote them.
	 * Any mismatch shifts every later read and yields wrong values.
	 */
	class Creator : Parcelable.Creator<MyPhotosResponse> {
		override fun createFromParcel(parcel: Parcel): MyPhotosResponse {
			// Kotlin evaluates the condition first, so the flag int is always consumed before the
			// optional value.
			val canUploadProfilePhoto = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val maxFamilyPhoto = parcel.readString()
			val introVideo = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				// The list is presized from the count read just before it. A count of 0 gives an
				// empty list, not null.
				val list = ArrayList<PhotosItem>(size)
				for (i in 0 until size) {
					// Each item's CREATOR must consume exactly the bytes its writeToParcel
					// produced, or the next field is read from the wrong offset.
					list.add(PhotosItem.CREATOR.createFromParcel(parcel))
				}
				list
			} else null
			val profileImage = parcel.readString()
			val totalFamilyPhoto = if (parcel.readInt() != 0) parcel.readInt() else null
			val maxProfilePhoto = parcel.readString()
			val photos = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val list = ArrayList<PhotosItem>(size)
				for (i in 0 until size) {
					list.add(PhotosItem.CREATOR.createFromParcel(parcel))
				}
				list
			} else null
			val url = parcel.readString()
			val totalProfilePhoto = if (parcel.readInt() != 0) parcel.readInt() else null
			val canUploadVideo = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val identityProof = if (parcel.readInt() != 0) IdentityProof.CREATOR.createFromParcel(parcel) else null
			val family = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val list = ArrayList<PhotosItem>(size)
				for (i in 0 until size) {
					list.add(PhotosItem.CREATOR.createFromParcel(parcel))
				}
				list
			} else null
			val canUploadFamilyPhoto = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val festive = if (parcel.readInt() != 0) {
				val size = parcel.readInt()
				val list = ArrayList<PhotosItem>(size)
				for (i in 0 until size) {
					list.add(PhotosItem.CREATOR.createFromParcel(parcel))
				}
				list
			} else null
			val canUploadCampaignPhoto = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val totalCampaignPhoto = if (parcel.readInt() != 0) parcel.readInt() else null
			val maxCampaignPhoto = parcel.readString()
			val campaignId = parcel.readString()
			// The arguments are positional and must follow the constructor's declaration order.
			return MyPhotosResponse(
					canUploadProfilePhoto,
					maxFamilyPhoto,
					introVideo,
					profileImage,
					totalFamilyPhoto,
					maxProfilePhoto,
					photos,
					url,
					totalProfilePhoto,
					canUploadVideo,
					identityProof,
					family,
					canUploadFamilyPhoto,
					festive,
					canUploadCampaignPhoto,
					totalCampaignPhoto,
					maxCampaignPhoto,
					campaignId
			)
		}

		/**
		 * Supplies the typed array that Parcelable containers request for bulk reads.
		 */
		override fun newArray(size: Int): Array<MyPhotosResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
		 * machinery looks for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<MyPhotosResponse> = Creator()
	}
}
