/*
 * Carries one inbox conversation entry between Android components by writing each constructor
 * property to a Parcel and rebuilding it in the same order. Booleans are stored as 1 or 0 ints and
 * restored by comparing against zero. The companion CREATOR exposes the nested Creator under the
 * static name that the Parcelable contract looks up.
 */
package com.renvofen.m4marry.data.models.inbox.details

import android.os.Parcel
import android.os.Parcelable

data class InboxDetailsUiModel(
    val threadId: String = "",
    val profileId: String = "",
    var name: String = "",
    var imageUrl: String = "",
    var place: String = "",
    var accountStatus: String = "",
    val section: String = "",
    val category: String = "",
    val actions: String = "",
    var sendOrReceive: String = "",
    var photoProtected: Boolean = false,
    var genderMale: Boolean = false,
    var typeOfUserAccount:
    Int = 0,
    val message: String = "",
    val date: String = "",
    val enableDelete: Boolean = false,
    val position: Int = -1,
    val messageId: String = "",
    val isFromPushNotfn: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values without names, so this write order must match the argument order in
     * createFromParcel exactly. Adding, removing or reordering a property on only one side shifts
     * every later value. flags is ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(threadId)
        out.writeString(profileId)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(place)
        out.writeString(accountStatus)
        out.writeString(section)
        out.writeString(category)
        out.writeString(actions)
        out.writeString(sendOrReceive)
        out.writeInt(if (photoProtected) 1 else 0)
        out.writeInt(if (genderMale) 1 else 0)
        out.writeInt(typeOfUserAccount)
        out.writeString(message)
        out.writeString(date)
        out.writeInt(if (enableDelete) 1 else 0)
        out.writeInt(position)
        out.writeString(messageId)
        out.writeInt(if (isFromPushNotfn) 1 else 0)
    }

    class Creator : Parcelable.Creator<InboxDetailsUiModel> {
        override fun createFromParcel(parcel: Parcel): InboxDetailsUiModel {
            // Arguments are positional and follow writeToParcel. Each !! throws if a string slot
            // reads back null, which values written here from non-null String properties do not
            // produce.
            return InboxDetailsUiModel(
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
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InboxDetailsUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxDetailsUiModel> = Creator()
    }
}
