package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Every field is a nullable String that defaults to null, so an instance can be built with no
 * arguments. Ids, dates and counts such as noOfChildren stay text, so callers must parse them.
 */
data class PersonalDetails(
    @c_2("motherTongue") var motherTongue: String? = null,
    @c_2("motherTongueId") var motherTongueId: String? = null,
    @c_2("dateOfBirth") var dateOfBirth: String? = null,
    @c_2("dateOfBirthFormated") var dateOfBirthFormated: String? = null,
    @c_2("spokenLanguages") var spokenLanguages: String? = null,
    @c_2("physicalStatus") var physicalStatus: String? = null,
    @c_2("disabilityType") var disabilityType: String? = null,
    @c_2("disabilityValue") var disabilityValue: String? = null,
    @c_2("disabilityStatus") var disabilityStatus: String? = null,
    @c_2("disabilityDescription") var disabilityDescription: String? = null,
    @c_2("bloodGroup") var bloodGroup: String? = null,
    @c_2("complexion") var complexion: String? = null,
    @c_2("bodyType") var bodyType: String? = null,
    @c_2("haveChildren") var haveChildren: String? = null,
    @c_2("noOfChildren") var noOfChildren: String? = null,
    @c_2("childrenLivingWith") var childrenLivingWith: String? = null,
)
