/*
 * Holds one profile entry for a match listing, where every field except description defaults to an
 * empty string, zero or false.
 */
package com.renvofen.m4marry.data.models.logout

/**
 * profileStatus and the three Boolean flags are vars, so an existing instance can be updated, such
 * as marking its list position.
 */
data class MatchProfilesModel(
    val id: String = "",
    val name: String = "",
    val description : String,
    val imageUrl: String = "",
    val age: Int = 0,
    val occupation : String = "",
    val gender: String = "",
    val packageName : String = "",
    val profileHighlight: Int = 0,
    val religion: String = "",
    val caste: String = "",
    var profileStatus: String = "",
    var isFirstItem: Boolean = false,
    var isLastItem: Boolean = false,
    var photoProtected: Boolean = false
){

}
