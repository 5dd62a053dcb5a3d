package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * photoProtected alone has no SerializedName key and defaults to false, unlike userPhotoProtected and
 * profilePhotoProtected, which are nullable strings.
 */
data class IxbeNor(
    @field:SerializedName("matchCount")
    var matchCount: Int? = null,
    @field:SerializedName("fieldCount")
    var fieldCount: Int? = null,
    @field:SerializedName("userImage")
    var userImage: String? = null,
    @field:SerializedName("profileImage")
    var profileImage: String? = null,
    @field:SerializedName("userPhotoProtected")
    var userPhotoProtected: String? = null,
    @field:SerializedName("profilePhotoProtected")
    var profilePhotoProtected: String? = null,
    @field:SerializedName("userGender")
    var userGender: String? = null,
    @field:SerializedName("profileGender")
    var profileGender: String? = null,
    @field:SerializedName("preference")
    var preference: ArrayList<NameValueMatchModel>? = null,
    var photoProtected:Boolean = false,
    @field:SerializedName("minAge")
    var minAge: String? = null,
    @field:SerializedName("maxAge")
    var maxAge: String? = null,
    @field:SerializedName("maritalStatus")
    var maritalStatus: String? = null,
    @field:SerializedName("motherTongue")
    var motherTongue: String? = null,
    @field:SerializedName("diet")
    var diet: String? = null,
    @field:SerializedName("smoking")
    var smoking: String? = null,
    @field:SerializedName("minHeight")
    var minHeight: String? = null,
    @field:SerializedName("maxHeight")
    var maxHeight: String? = null,
    @field:SerializedName("minWeight")
    var minWeight: String? = null,
    @field:SerializedName("maxWeight")
    var maxWeight: String? = null,
    @field:SerializedName("weightUnit")
    var weightUnit: String? = null,
    @field:SerializedName("drink")
    var drink: String? = null,
    @field:SerializedName("religion")
    var religion: String? = null,
    @field:SerializedName("minQualification")
    var minQualification: String? = null,
    @field:SerializedName("professionArea")
    var professionArea: String? = null,
    @field:SerializedName("annualIncomeFrom")
    var annualIncomeFrom: String? = null,
    @field:SerializedName("annualIncomeTo")
    var annualIncomeTo: String? = null,
    @field:SerializedName("country")
    var country: String? = null,
    @field:SerializedName("state")
    var state: String? = null,
    @field:SerializedName("district")
    var district: String? = null,
    @field:SerializedName("citizenship")
    var citizenship: String? = null
)
