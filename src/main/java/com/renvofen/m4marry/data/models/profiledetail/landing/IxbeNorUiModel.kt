package com.renvofen.m4marry.data.models.profiledetail.landing

/**
 * Every field has a default, so a no-argument instance is valid; note that the three visibility
 * flags default to true. Each instance gets its own new list, but copy() shares the mutable lists,
 * so changing one affects both.
 */
data class IxbeNorUiModel(
    val userType: Int = 1,
    val name: String = "",
    val matchPercentage: Int = 0,
    val matchPercentageText: String = "",
    val preferenceMatchText: String = "",
    val ixbeNorScore: String = "",
    val aboutPartnerTitle: String = "",
    val aboutPartnerDesc: String = "",
    val contactDetailsTitle: String = "",
    val contactName: String = "",
    val relationship: String = "",
    val createdBy: String = "",
    val timeToCall: String = "",
    val showContactStatus: Boolean = true,
    val refContactNumberOne: String = "",
    val refContactNumberTwo: String = "",
    val refNameOne: String = "",
    val refNameTwo: String = "",
    val refAddressOne: String = "",
    val refAddressTwo: String = "",
    val isContactIncomplete: Boolean = false,
    val preference: java.util.ArrayList<NameValueMatchModel> = arrayListOf<NameValueMatchModel>(),
    val interests: java.util.ArrayList<NameValueModel> = arrayListOf<NameValueModel>(),
    val contactFields: java.util.ArrayList<ProfileDetailField> = arrayListOf<ProfileDetailField>(),
    val referenceFields: java.util.ArrayList<ProfileDetailField> = arrayListOf<ProfileDetailField>(),
    val imageUrl: String = "",
    val isPartnerDescAvailable: Boolean = true,
    val isPhotoProtected: Boolean = false,
    val isShowIxbeNor: Boolean = true,
)
