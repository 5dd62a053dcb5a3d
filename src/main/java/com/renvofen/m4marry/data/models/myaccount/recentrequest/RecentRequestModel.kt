package com.renvofen.m4marry.data.models.myaccount.recentrequest

import v8.c_2

/**
 * Every property is nullable and defaults to null, so a no-argument instance is valid and any
 * field left unset stays null; readers must null-check each one. The Boolean flags have three
 * states: true, false and null. Only delId, blockId and holdId are val; the rest are var, and
 * since equals and hashCode cover all constructor properties, changing one changes the hash of an
 * instance already placed in a hash-based set or map.
 */
data class RecentRequestModel ( @c_2("delId")
                                val delId: String? = null,
                                @c_2("blockId")
                                val blockId: String? = null,
                                @c_2("holdId")
                                val holdId: String? = null,
                                @c_2("section")
                                var section: String? = null,
                                @c_2("sectionCode")
                                var sectionCode: String? = null,
                                @c_2("reminder")
                                var reminder: Boolean? = null,
                                @c_2("id")
                                var id: String? = null,
                                @c_2("status")
                                var status: String? = null,
                                @c_2("message")
                                var message: String? = null,
                                @c_2("date")
                                var date: String? = null,
                                @c_2("online")
                                var online: Boolean? = null,
                                @c_2("inboxType")
                                var inboxType: String? = null,
                                @c_2("userDetails")
                                var userDetails: UserDetails? = null,
                                @c_2("favourite")
                                var favourite: Boolean? = null,
                                @c_2("profileStatus")
                                var profileStatus: String? = null )	{


    // A nested rather than inner class, so it holds no reference to the outer model. Its
    // profileStatus is a separate value from the outer one and nothing here keeps the two in sync.
    data class UserDetails (	@c_2("name")
                                var name: String?=null,
                                @c_2("age")
                                var age: String?=null,
                                @c_2("gender")
                                var gender: String?=null,
                                @c_2("religion")
                                var religion: String?=null,
                                @c_2("familyImagesThumb")
                                var familyImagesThumb: String?=null,
                                @c_2("photoProtected")
                                var photoProtected: String?=null,
                                @c_2("profileStatus")
                                var profileStatus: String?=null,
                                @c_2("packageId")
                                var packageId: String?=null,
                                @c_2("motherTongue")
                                var motherTongue: String?=null,
                                @c_2("imageStatus")
                                var imageStatus: String?=null,
                                @c_2("profileImage")
                                var profileImage: String?=null,
                                @c_2("profileThumbImages")
                                var profileThumbImages: String?=null,
                                @c_2("packageName")
                                var packageName: String?=null,
                                @c_2("profileId")
                                var profileId: String?=null,
                                @c_2("currentLocation")
                                var currentLocation: String?=null
	)


}
