/*
 * Holds one profile summary plus three display flags and moves it across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, and the nested Creator, exposed as
 * CREATOR, reads them back in that same order to rebuild the object. The three Booleans travel as
 * ints.
 */
package com.renvofen.m4marry.data.models.home

import android.os.Parcel
import android.os.Parcelable

data class HomeProfileModel(
        val id: Int,
        val profileId: String,
        val name: String,
        val age: String,
        val education: String,
        val occupation: String,
        val image: String,
        val location: String,
        var isPriorityProfile: Boolean = false,
        var isFirstItem: Boolean = false,
        var isLastItem: Boolean = false
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel exactly; adding, removing or
     * reordering a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(profileId)
        parcel.writeString(name)
        parcel.writeString(age)
        parcel.writeString(education)
        parcel.writeString(occupation)
        parcel.writeString(image)
        parcel.writeString(location)
        // Each flag is written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isPriorityProfile) {
            1
        } else {
            0
        })
        parcel.writeInt(if (isFirstItem) {
            1
        } else {
            0
        })
        parcel.writeInt(if (isLastItem) {
            1
        } else {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeProfileModel> {
        override fun createFromParcel(parcel: Parcel): HomeProfileModel {
            // readString()!! throws on a null string, but the constructor only accepts non-null
            // Strings, so writeToParcel never writes one.
            return HomeProfileModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomeProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeProfileModel> = Creator()
    }
}
