package com.renvofen.m4marry.data.models.inbox.communication

import v8.c_2
import java.util.ArrayList

/**
 * Every field is nullable with a null default, so an object still builds when a key is absent.
 * Callers must null-check each one, including inbox, which stays null rather than empty.
 */
data class InboxCommunicationsDto(

    @c_2("inbox") var inbox: ArrayList<Inbox>? = null,
    @c_2("total") var total: Int? = null,
    @c_2("totalPages") var totalPages: Int? = null,
    @c_2("count") var count: Int? = null,
    @c_2("page") var page: Int? = null

) {

    /**
     * Flags such as reminder, online and favourite are Boolean?, so an absent value stays null and
     * is distinct from false.
     */
    data class Inbox(

        @c_2("section") var section: String? = null,
        @c_2("sectionCode") var sectionCode: String? = null,
        @c_2("subSection") var subSection: String? = null,
        @c_2("reminder") var reminder: Boolean? = null,
        @c_2("id") var id: String? = null,
        @c_2("date") var date: String? = null,
        @c_2("status") var status: String? = null,
        @c_2("message") var message: String? = null,
        @c_2("online") var online: Boolean? = null,
        @c_2("userDetails") var userDetails: UserDetails? = null,
        @c_2("favourite") var favourite: Boolean? = null,
        @c_2("profileStatus") var profileStatus: String? = null,
        @c_2("delId") var delId: String? = null,
        @c_2("holdId") var holdId: String? = null,
        @c_2("blockId") var blockId: String? = null,
        @c_2("cmid") var cmid: String? = null,
        @c_2("type") var type: String? = null

    )

    /**
     * age and profileId are held as String, so any arithmetic or ordering needs explicit parsing.
     * This profileStatus is a separate field from the one on Inbox.
     */
    data class UserDetails(

        @c_2("name") var name: String? = null,
        @c_2("age") var age: String? = null,
        @c_2("gender") var gender: String? = null,
        @c_2("religion") var religion: String? = null,
        @c_2("familyImagesThumb") var familyImagesThumb: String? = null,
        @c_2("photoProtected") var photoProtected: String? = null,
        @c_2("profileStatus") var profileStatus: String? = null,
        @c_2("packageId") var packageId: String? = null,
        @c_2("motherTongue") var motherTongue: String? = null,
        @c_2("imageStatus") var imageStatus: String? = null,
        @c_2("profileImage") var profileImage: String? = null,
        @c_2("profileThumbImages") var profileThumbImages: String? = null,
        @c_2("packageName") var packageName: String? = null,
        @c_2("profileId") var profileId: String? = null,
        @c_2("currentLocation") var currentLocation: String? = null

    )
}
