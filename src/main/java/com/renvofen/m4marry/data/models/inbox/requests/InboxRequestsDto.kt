/*
 * Holds one page of inbox requests as Gson parses it from JSON. The outer object carries the list
 * and its paging numbers, each list item describes one request, and each item nests basic profile
 * details. Every property is a nullable var that defaults to null, so a missing JSON key leaves
 * null and readers must null-check.
 */
package com.renvofen.m4marry.data.models.inbox.requests

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use to create the object. The page field is a String while total, totalPages and count
 * are Int, so comparing page with them needs a conversion.
 */
data class InboxRequestsDto(
    @SerializedName("inbox") var inbox: ArrayList<InboxRequests>? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("totalPages") var totalPages: Int? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("page") var page: String? = null,
) {

    /**
     * One request entry in which each JSON key matches its property name, and userDetails holds
     * the nested BasicDetails.
     */
    data class InboxRequests(
        @SerializedName("section") var section: String? = null,
        @SerializedName("sectionCode") var sectionCode: String? = null,
        @SerializedName("reminder") var reminder: Boolean? = null,
        @SerializedName("id") var id: String? = null,
        @SerializedName("fieldGroup") var fieldGroup: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("date") var date: String? = null,
        @SerializedName("online") var online: Boolean? = null,
        @SerializedName("userDetails") var userDetails: BasicDetails? = null,
        @SerializedName("favourite") var favourite: Boolean? = null,
        @SerializedName("profileStatus") var profileStatus: String? = null,
        @SerializedName("delId") var delId: String? = null,
        @SerializedName("holdId") var holdId: String? = null,
        @SerializedName("blockId") var blockId: String? = null,
        @SerializedName("cmid") var cmid: String? = null,
        @SerializedName("type") var type: String? = null,
    )

    /**
     * Its profileStatus is a separate field from the one on InboxRequests, and the JSON fills each
     * one independently.
     */
    data class BasicDetails(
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
        @SerializedName("currentLocation") var currentLocation: String? = null,
    )

}
