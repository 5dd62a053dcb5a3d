/*
 * Gson-mapped shape of one recent request entry. Each JSON key named in a SerializedName
 * annotation fills the matching property, and the userDetails object is parsed into the nested
 * UserDetails type. Every property is nullable with a null default, so Kotlin also generates a
 * no-argument constructor that Gson can use. Any key missing from the payload is therefore left as
 * null instead of failing the parse. Callers must null-check each value before using it.
 */
package com.renvofen.m4marry.data.models.myaccount.recentrequest

import com.google.gson.annotations.SerializedName

/**
 * The three id fields are val while the rest are var, so app code can change section, status,
 * favourite and the others after parsing but not delId, blockId or holdId. Gson still fills all of
 * them by reflection. Being a data class, equals, hashCode and copy cover all fifteen properties,
 * including the nested userDetails.
 */
data class RecentRequestModel ( @SerializedName("delId")
                                val delId: String? = null,
                                @SerializedName("blockId")
                                val blockId: String? = null,
                                @SerializedName("holdId")
                                val holdId: String? = null,
                                @SerializedName("section")
                                var section: String? = null,
                                @SerializedName("sectionCode")
                                var sectionCode: String? = null,
                                @SerializedName("reminder")
                                var reminder: Boolean? = null,
                                @SerializedName("id")
                                var id: String? = null,
                                @SerializedName("status")
                                var status: String? = null,
                                @SerializedName("message")
                                var message: String? = null,
                                @SerializedName("date")
                                var date: String? = null,
                                @SerializedName("online")
                                var online: Boolean? = null,
                                @SerializedName("inboxType")
                                var inboxType: String? = null,
                                @SerializedName("userDetails")
                                var userDetails: UserDetails? = null,
                                @SerializedName("favourite")
                                var favourite: Boolean? = null,
                                @SerializedName("profileStatus")
                                var profileStatus: String? = null )	{


    // Declared nested rather than inner, so it holds no reference to an outer instance and Gson
    // can build it on its own from the userDetails JSON object. Every value, age included, is kept
    // as a String, so any numeric or flag use needs parsing by the caller. Its profileStatus is
    // mapped separately from the outer profileStatus, and nothing here keeps the two in step.
    data class UserDetails (	@SerializedName("name")
                                var name: String?=null,
                                @SerializedName("age")
                                var age: String?=null,
                                @SerializedName("gender")
                                var gender: String?=null,
                                @SerializedName("religion")
                                var religion: String?=null,
                                @SerializedName("familyImagesThumb")
                                var familyImagesThumb: String?=null,
                                @SerializedName("photoProtected")
                                var photoProtected: String?=null,
                                @SerializedName("profileStatus")
                                var profileStatus: String?=null,
                                @SerializedName("packageId")
                                var packageId: String?=null,
                                @SerializedName("motherTongue")
                                var motherTongue: String?=null,
                                @SerializedName("imageStatus")
                                var imageStatus: String?=null,
                                @SerializedName("profileImage")
                                var profileImage: String?=null,
                                @SerializedName("profileThumbImages")
                                var profileThumbImages: String?=null,
                                @SerializedName("packageName")
                                var packageName: String?=null,
                                @SerializedName("profileId")
                                var profileId: String?=null,
                                @SerializedName("currentLocation")
                                var currentLocation: String?=null
	)


}
