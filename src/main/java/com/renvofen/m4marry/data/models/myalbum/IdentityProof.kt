/*
 * Carries a list of photo items and an upload flag, read by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same layout: identities first, then allowUpload. Each value is a 0 for null, or a 1 followed by
 * its data.
 */
package com.renvofen.m4marry.data.models.myalbum

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityProof(
    @field:SerializedName("identities") val identities: List<PhotosItem>? = null,
    @field:SerializedName("allowUpload") val allowUpload: Boolean? = null
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to find when it rebuilds
         * this class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityProof> = Creator()
    }

    class Creator : Parcelable.Creator<IdentityProof> {
        override fun createFromParcel(parcel: Parcel): IdentityProof {
            // Each nullable value is preceded by a presence flag
            val identities: ArrayList<PhotosItem>?
            if (parcel.readInt() == 0) {
                identities = null
            } else {
                // The element count follows the presence flag, matching the order of writes in
                // writeToParcel.
                val size = parcel.readInt()
                identities = ArrayList(size)
                for (i in 0 until size) {
                    identities.add(PhotosItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag then the value, for example false written as 1,0 reads back as false and
            // null written as 0 reads back as null.
            val allowUpload = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return IdentityProof(identities, allowUpload)
        }

        override fun newArray(size: Int): Array<IdentityProof?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (identities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Each element must read back through PhotosItem.CREATOR exactly what its own
            // writeToParcel writes here, or later fields misalign.
            out.writeInt(identities.size)
            for (element in identities) {
                element.writeToParcel(out, flags)
            }
        }
        if (allowUpload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allowUpload) 1 else 0)
        }
    }
}
