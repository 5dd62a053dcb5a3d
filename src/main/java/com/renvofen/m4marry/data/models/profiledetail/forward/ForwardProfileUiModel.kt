/*
 * Holds a forwarded profile's display fields and packs them into an Android Parcel with
 * hand-written code. writeToParcel and Creator.createFromParcel must use the same field order,
 * because a Parcel is read back strictly in sequence. Booleans travel as ints.
 */
package com.renvofen.m4marry.data.models.profiledetail.forward

import android.os.Parcel
import android.os.Parcelable

data class ForwardProfileUiModel(
    val profileId: String,
    val name: String,
    val occupation: String,
    val imageUrl: String,
    val userType: Int,
    val usersName: String = "",
    val isGenderMale: Boolean = false,
    val isPhotoProtected: Boolean = false
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(name)
        parcel.writeString(occupation)
        parcel.writeString(imageUrl)
        parcel.writeInt(userType)
        parcel.writeString(usersName)
        // Booleans are written as 1 or 0, and the Creator reads any nonzero int as true.
        parcel.writeInt(if (isGenderMale) 1 else 0)
        parcel.writeInt(if (isPhotoProtected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ForwardProfileUiModel> {
        override fun createFromParcel(parcel: Parcel): ForwardProfileUiModel {
            // Each !! throws if a string reads back null, so every string field must be non-null
            // when written.
            return ForwardProfileUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ForwardProfileUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForwardProfileUiModel> = Creator()
    }
}
