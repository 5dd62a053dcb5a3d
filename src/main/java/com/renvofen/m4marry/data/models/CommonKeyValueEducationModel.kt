/*
 * Key-value education item that data binding can observe and that can be stored in a Parcel; its
 * two flag setters notify bound views, and the nested Creator, exposed as CREATOR, rebuilds it
 * from the three constructor strings.
 */
package com.renvofen.m4marry.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class CommonKeyValueEducationModel(

    val fieldName: String?,
    val fieldValue: String?,
    val group: String?


) : BaseObservable(), Parcelable {
    /**
     * Not written to the parcel, so it comes back empty after a parcel round trip.
     */
    var groupName = ""

    var isSelected: Boolean = false
        set(value) {
            field = value
            // Notifies on every set, even when the value is unchanged.
            notifyPropertyChanged(223)
        }

    var headerCheckBoxVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(115)
        }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, i: Int) {
        // Write order must match the readString order in createFromParcel.
        out.writeString(fieldName)
        out.writeString(fieldValue)
        out.writeString(group)


    }

    class Creator : Parcelable.Creator<CommonKeyValueEducationModel> {
        override fun createFromParcel(parcel: Parcel): CommonKeyValueEducationModel {
            return CommonKeyValueEducationModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonKeyValueEducationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonKeyValueEducationModel> = Creator()
    }
}
