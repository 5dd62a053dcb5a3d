/*
 * Key-value row that data binding can observe and that can pass through a Parcel; only the two
 * constructor strings travel in the parcel.
 */
package com.renvofen.m4marry.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable

data class HobbiesKeyValueModel(
    val fieldName :String, val fieldValue:String
):BaseObservable(),Parcelable{
    /**
     * Each flag setter stores the value first and then notifies observers, so listeners read the
     * new value.
     */
    var isFirstItem = false
        set(isFirst) {
            field = isFirst
            notifyPropertyChanged(83)
        }

    var isLastItem = false
        set(isLast) {
            field = isLast
            notifyPropertyChanged(146)
        }

    var isSelected = false
        set(isSelected) {
            field = isSelected
            notifyPropertyChanged(223)
        }

    override fun describeContents() = 0

    /**
     * createFromParcel reads the strings back in this same order; the flags are not written, so a
     * recreated item starts with all three false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fieldName)
        writeString(fieldValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HobbiesKeyValueModel> = object :
            Parcelable.Creator<HobbiesKeyValueModel> {
            // The !! assertions match the non-null constructor parameters.
            override fun createFromParcel(source: Parcel): HobbiesKeyValueModel =
                HobbiesKeyValueModel(
                    source.readString()!!, source.readString()!!
                )

            override fun newArray(size: Int): Array<HobbiesKeyValueModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
