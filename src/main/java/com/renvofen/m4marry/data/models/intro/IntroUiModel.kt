/*
 * Carries an intro item's title, subtitle and the Int fields images and position. It implements
 * Parcelable by hand, so the data can be written into a Parcel and rebuilt from it.
 */
package com.renvofen.m4marry.data.models.intro

import android.os.Parcel
import android.os.Parcelable

data class IntroUiModel(
    val title: String = "",
    val subTitle: String = "",
    var images: Int = 0,
    var position: Int = 0
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, because a Parcel is read back
     * sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(images)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IntroUiModel> {
        override fun createFromParcel(parcel: Parcel): IntroUiModel {
            // Reads the fields back in the same order writeToParcel wrote them.
            return IntroUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntroUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IntroUiModel> = Creator()
    }
}
