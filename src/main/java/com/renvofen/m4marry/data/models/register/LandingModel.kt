/*
 * Carries the data for one registration landing record: two mobile numbers with their country
 * codes, name, gender, profile image, preferred contact type, a landline area code and a
 * primary-mobile value. It is Parcelable, so it can be written to and rebuilt from a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * by position in that same order.
 */
package com.renvofen.m4marry.data.models.register

import android.os.Parcel
import android.os.Parcelable

data class LandingModel(
    var mobile1CountryCode:String? = "",
    var mobile1:String? = "",
    var mobile2CountryCode:String? = "",
    var mobile2:String? = "",
    var name:String? = "",
    var gender:String? = "",
    var profileImage:String? = "",
    var preferredContactType:String? = "",
    var landingIdentifier : Int = 1,
    var landlineAreaCode : String? = "",
    var primaryMobile : String? = "1"
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel exactly, because Parcel has no
     * field names; moving one line on only one side puts values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(mobile1CountryCode)
            writeString(mobile1)
            writeString(mobile2CountryCode)
            writeString(mobile2)
            writeString(name)
            writeString(gender)
            writeString(profileImage)
            writeString(preferredContactType)
            // This is the only Int, so the matching read is readInt at the ninth position.
            writeInt(landingIdentifier)
            writeString(landlineAreaCode)
            writeString(primaryMobile)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingModel> {
        override fun createFromParcel(parcel: Parcel): LandingModel {
            return LandingModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandingModel?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
