/*
 * Holds six nullable interest counts that Gson fills from the JSON keys named in each
 * SerializedName, and lets an Android Parcel carry them. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutMatchInterests(
    @SerializedName("totalMutMatchInterestsSend")
    val totalMutMatchInterestsSend: Int? = null,
    @SerializedName("mutMatchInterestSentPending")
    val mutMatchInterestSentPending: Int? = null,
    @SerializedName("mutMatchInterestSentAccepted")
    val mutMatchInterestSentAccepted: Int? = null,
    @SerializedName("mutMatchInterestReceivedPending")
    val mutMatchInterestReceivedPending: Int? = null,
    @SerializedName("mutMatchInterestReceivedAccepted")
    val mutMatchInterestReceivedAccepted: Int? = null,
    @SerializedName("totalMutMatchInterestsReceived")
    val totalMutMatchInterestsReceived: Int? = null
):Parcelable{

    // Each value is written as a presence flag (0 = null, 1 = set) followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalMutMatchInterestsSend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalMutMatchInterestsSend)
        }
        if (mutMatchInterestSentPending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mutMatchInterestSentPending)
        }
        if (mutMatchInterestSentAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mutMatchInterestSentAccepted)
        }
        if (mutMatchInterestReceivedPending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mutMatchInterestReceivedPending)
        }
        if (mutMatchInterestReceivedAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mutMatchInterestReceivedAccepted)
        }
        if (totalMutMatchInterestsReceived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalMutMatchInterestsReceived)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Kotlin emits the static CREATOR field that Android looks
     * up when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<MutMatchInterests> {
        override fun createFromParcel(parcel: Parcel): MutMatchInterests {
            // Arguments bind to constructor parameters by position, and each flag is read before
            // its value, so a null field uses only one int. For example, null then 3 is written as
            // 0, 1, 3 and read back as null, 3.
            return MutMatchInterests(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Android calls this when it unparcels an array; every slot starts null until the
         * framework fills it.
         */
        override fun newArray(size: Int): Array<MutMatchInterests?> {
            return arrayOfNulls(size)
        }
    }

}
