/*
 * Holds one entry of a communication request list: a type code, title, description and image, plus
 * optional profile, thread and status text that defaults to empty.
 */
package com.renvofen.m4marry.data.models.myaccount

data class CommunicationRequestModel(
    val type: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    var isFirstItem: Boolean = false,
    var isLastItem: Boolean = false,
    val profileId: String = "",
    val name: String = "",
    val photoProtected: Boolean = false,
    val genderMale: Boolean = false,
    val threadId: String = "",
    val section: String = "",
    val place: String = "",
    val accountStatus: String = "",
    val sendOrReceive: String = ""
)
