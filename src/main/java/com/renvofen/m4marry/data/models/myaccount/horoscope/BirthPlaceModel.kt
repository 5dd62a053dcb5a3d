/*
 * Describes one birth place with its coordinate parts and time zone, read from JSON through Gson
 * annotations and passed between Android components as a Parcelable. The computed properties join
 * the three latitude or longitude parts into one string, either dotted or space-separated, and
 * yield an empty string unless all three parts are present. writeToParcel and the nested Creator
 * must keep the same field order, since the parcel is read back by position.
 */
package com.renvofen.m4marry.data.models.myaccount.horoscope

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BirthPlaceModel(
        @Expose @SerializedName("place")
        val place: String? = null,

        @Expose @SerializedName("lat1")
        val latOne: String? = null,

        @Expose @SerializedName("lat2")
        val latTwo: String? = null,


        @Expose @SerializedName("lat3")
        val latThree: String? = null,

        @Expose @SerializedName("long1")
        val longOne: String? = null,

        @Expose @SerializedName("long2")
        val longTwo: String? = null,


        @Expose @SerializedName("long3")
        val longThree: String? = null,

        @Expose @SerializedName("timeZone")
        val timeZone: String? = null
) : Parcelable {

    // The getters always build the value from the parts; a value set here is stored but never read.
    var latitude: String = ""
        get() {
            // For parts "12", "34" and "56" this gives "12.3456"; a null in any part gives ""
            // rather than a partial value.
            return if (latOne != null && latTwo != null && latThree != null) latOne + "." + latTwo + latThree else ""
        }

    var longitude: String = ""
        get() {
            return if (longOne != null && longTwo != null && longThree != null) longOne + "." + longTwo + longThree else ""
        }

    var latitudeVal: String = ""
        get() {
            // The same parts joined by single spaces, so "12", "34" and "56" become "12 34 56".
            return if (latOne != null && latTwo != null && latThree != null) latOne + " " + latTwo + " " + latThree else ""
        }
    var longitudeVal: String = ""
        get() {
            return if (longOne != null && longTwo != null && longThree != null) longOne + " " + longTwo + " " + longThree else ""
        }

    override fun describeContents() = 0

    /**
     * Writes the eight constructor values in declaration order; the derived properties are not
     * written because they are recomputed from these parts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(place)
        out.writeString(latOne)
        out.writeString(latTwo)
        out.writeString(latThree)
        out.writeString(longOne)
        out.writeString(longTwo)
        out.writeString(longThree)
        out.writeString(timeZone)

    }

    class Creator : Parcelable.Creator<BirthPlaceModel> {
        override fun createFromParcel(parcel: Parcel): BirthPlaceModel {
            // Reads the strings in the order writeToParcel wrote them and passes them to the
            // constructor by position.
            return BirthPlaceModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BirthPlaceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BirthPlaceModel> = Creator()
    }
}
