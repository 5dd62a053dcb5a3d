/*
 * Describes the JSON shape of a paged inbox reply so Gson can map it to objects: the top class
 * holds a list of Inbox entries plus four integer paging fields, and each Inbox entry nests one
 * UserDetails object. Every property is nullable with a null default, so a key missing from the
 * JSON leaves its property null instead of failing.
 */
package com.renvofen.m4marry.data.models.inbox.communication

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Callers must null-check inbox before iterating, because an absent or null key gives null while
 * an empty JSON array gives an empty list; nothing here checks the paging integers against the
 * list size.
 */
data class InboxCommunicationsDto(

    @SerializedName("inbox") var inbox: ArrayList<Inbox>? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("totalPages") var totalPages: Int? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("page") var page: Int? = null

) {

    /**
     * Flags such as reminder, online and favourite are Boolean? so a missing value stays distinct
     * from false; date and the id-like fields stay raw strings with no parsing.
     */
    data class Inbox(

        @SerializedName("section") var section: String? = null,
        @SerializedName("sectionCode") var sectionCode: String? = null,
        @SerializedName("subSection") var subSection: String? = null,
        @SerializedName("reminder") var reminder: Boolean? = null,
        @SerializedName("id") var id: String? = null,
        @SerializedName("date") var date: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("online") var online: Boolean? = null,
        @SerializedName("userDetails") var userDetails: UserDetails? = null,
        @SerializedName("favourite") var favourite: Boolean? = null,
        @SerializedName("profileStatus") var profileStatus: String? = null,
        @SerializedName("delId") var delId: String? = null,
        @SerializedName("holdId") var holdId: String? = null,
        @SerializedName("blockId") var blockId: String? = null,
        @SerializedName("cmid") var cmid: String? = null,
        @SerializedName("type") var type: String? = null

    )

    /**
     * Age is held as a String, so any arithmetic needs the caller to parse it; this profileStatus
     * is separate from the one on Inbox.
     */
    data class UserDetails(

        @SerializedName("name") var name: String? = null,
        @SerializedName("age") var age: String? = null,
        @SerializedName("gender") var gender: String? = null,
        @SerializedName("religion") var religion: String? = null,
        @SerializedName("familyImagesThumb") var familyImagesThumb: String? = null,
        @SerializedName("photoProtected") var photoProtected: String? = null,
        @SerializedName("profileStatus") var profileStatus: String? = null,
        @SerializedName("packageId") var packageId: String? = null,
        @SerializedName("motherTongue") var motherTongue: String? = null,
        @SerializedName("imageStatus") var imageStatus: String? = null,
        @SerializedName("profileImage") var profileImage: String? = null,
        @SerializedName("profileThumbImages") var profileThumbImages: String? = null,
        @SerializedName("packageName") var packageName: String? = null,
        @SerializedName("profileId") var profileId: String? = null,
        @SerializedName("currentLocation") var currentLocation: String? = null

    )
}
