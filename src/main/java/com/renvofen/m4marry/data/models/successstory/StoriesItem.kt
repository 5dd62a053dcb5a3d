/*
 * Models one success story read from JSON and passes it between Android components through a
 * Parcel. writeToParcel flattens the eleven properties in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two sequences must change
 * together. Properties without @SerializedName still map by their own names under Gson's defaults.
 */
package com.renvofen.m4marry.data.models.successstory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoriesItem(
    @SerializedName("path")
    var path: String? = null,
    var year: String? = null,
    @SerializedName("lastUpdate")
    val lastUpdate: String? = null,
    @SerializedName("videoId")
    val videoId: String? = null,
    var image: String? = null,
    @SerializedName("dateMarried")
    val dateMarried: String? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("brideName")
    val brideName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("groomName")
    val groomName: String? = null,
    @SerializedName("sharedExperience")
    val sharedExperience: String? = null
    ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeString(year)
        out.writeString(lastUpdate)
        out.writeString(videoId)
        out.writeString(image)
        out.writeString(dateMarried)
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null.
        out.writeStringList(images)
        out.writeString(brideName)
        // presence flag, then the value
        val id = this.id
        // For id 42 this writes 1 and then 42. For null it writes only 0, so the reader takes one
        // int and yields null.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(groomName)
        out.writeString(sharedExperience)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoriesItem> {
        /**
         * Each read takes the next value, so a mismatch with the write order shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): StoriesItem {
            return StoriesItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoriesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesItem> = Creator()
    }
}
