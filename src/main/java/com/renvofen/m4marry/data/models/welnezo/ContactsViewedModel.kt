/*
 * Carries one profile entry's display and status fields between Android components by flattening
 * it into a Parcel. writeToParcel writes the thirteen strings, then the first/last flags, gender,
 * the photo flag and the optional inactivity flag. Creator.createFromParcel reads them back by
 * position in that exact order, so adding, removing or reordering a field means changing both
 * methods together. Booleans travel as Int 1 or 0.
 */
package com.renvofen.m4marry.data.models.welnezo

import android.os.Parcel
import android.os.Parcelable

/**
 * Only description has no default, so every construction must supply it; the other fields fall
 * back to empty strings, false, or null for inactive6Months.
 */
data class ContactsViewedModel(
    val id: String ="",
    val name: String="",
    val description: String,
    val imageUrl: String="",
    val age: String="",
    val occupation: String="",
    val packageName: String="",
    val location: String="",
    var status: String="",
    var proceedStatus: String="",
    val shortListId: String="",
    var message: String="",
    var profileStatus: String="",
    var isFirstItem: Boolean=false,
    var isLastItem: Boolean=false,
    var gender : String="",
    var photoProtected: Boolean=false,
    var inactive6Months : Boolean?=null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactsViewedModel> = Creator()
    }

    class Creator : Parcelable.Creator<ContactsViewedModel> {
        override fun createFromParcel(parcel: Parcel): ContactsViewedModel {
            // Arguments are positional and follow the constructor's parameter order. Each !!
            // throws if a string slot held null, which writeToParcel does not produce because its
            // string properties are non-null.
            return ContactsViewedModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                // presence flag (0 = null), then the value as 1 or 0
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContactsViewedModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero because nothing written here is a file descriptor.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(age)
        dest.writeString(occupation)
        dest.writeString(packageName)
        dest.writeString(location)
        dest.writeString(status)
        dest.writeString(proceedStatus)
        dest.writeString(shortListId)
        dest.writeString(message)
        dest.writeString(profileStatus)
        dest.writeInt(if (isFirstItem) 1 else 0)
        dest.writeInt(if (isLastItem) 1 else 0)
        dest.writeString(gender)
        dest.writeInt(if (photoProtected) 1 else 0)
        // nullable Boolean: presence flag first, then the value
        val inactive = inactive6Months
        // For example, null writes the single Int 0, true writes 1 then 1, and false writes 1 then
        // 0, so the reader consumes one or two Ints to match.
        if (inactive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inactive) 1 else 0)
        }
    }
}
