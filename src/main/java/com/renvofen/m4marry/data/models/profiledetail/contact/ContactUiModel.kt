/*
 * Models one contact-detail row that data binding can observe and that can be parcelled. The six
 * constructor values go through the parcel in a fixed order, while the selection flag only
 * notifies bound views and is not parcelled.
 */
package com.renvofen.m4marry.data.models.profiledetail.contact

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class ContactUiModel(
    val itemType: Int = 0,
    val hint: String = "",
    val title: String = "",
    val desc: String = "",
    val subDesc: String = "",
    val clickable: Boolean = false
) : BaseObservable(), Parcelable {

    /**
     * Declared in the class body, so it is left out of the data class equals, copy and parcel, and
     * a rebuilt model always starts unselected.
     */
    var isSelected: Boolean = false
        set(value) {
            field = value
            // data binding id of the isSelected property
            notifyPropertyChanged(223)
        }

    /**
     * The write order of an int, four strings and an int must match the reads in createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(hint)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(subDesc)
        parcel.writeInt(if (clickable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContactUiModel> {
        override fun createFromParcel(parcel: Parcel): ContactUiModel {
            // The reads use non-null assertions, which hold because writeToParcel only writes
            // non-null constructor strings.
            return ContactUiModel(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContactUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
