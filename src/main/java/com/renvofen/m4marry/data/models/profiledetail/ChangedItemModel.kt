/*
 * Holds a list position and its selected flag, and moves them through an Android Parcel as two
 * ints.
 */
package com.renvofen.m4marry.data.models.profiledetail

import android.os.Parcel
import android.os.Parcelable

data class ChangedItemModel(
    val position: Int,
    val selected: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChangedItemModel> {
        override fun createFromParcel(parcel: Parcel): ChangedItemModel {
            // Reads in the same order that writeToParcel writes, and any nonzero second int counts
            // as selected.
            return ChangedItemModel(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChangedItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.position)
        out.writeInt(if (this.selected) 1 else 0)
    }

    override fun describeContents() = 0
}
