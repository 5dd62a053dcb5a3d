package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * All fields default to null; profileCreatedBy repeats the same key held in BasicDetails.
 */
data class ContactDetails (
        @c_2("contactPerson")  var contactPerson: String? = null,
        @c_2("relationToUser")   var relationToUser: String? = null,
        @c_2("preferredTimeToCall")  var preferredTimeToCall: String? = null,
        @c_2("profileCreatedBy")  var profileCreatedBy: String? = null,
        @c_2("preferredContactType") var preferredContactType: String? = null
)
