/*
 * Holds thirteen dashboard counts as Strings rather than numbers. None has a default, so every
 * value must be supplied when constructing it, either positionally or by name.
 */
package com.renvofen.m4marry.data.models.home

data class
DashBoardCountDummyModel(
    val whatsNew : String,
    val connections : String,
    val activity : String,
    val unreadNotification : String,
    val interestReceived : String,
    val requestedField : String,
    val membersVisitedYou : String,
    val viewsYourPhoto : String,
    val favoritedYou : String,
    val toBeViewed : String,
    val toBeContacted : String,
    val myFavorities : String,
    val visitedByMe : String
)
