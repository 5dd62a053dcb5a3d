/*
 * Groups a user's name, image URL, gender, counters, location and package text, and a banner flag
 * into one data class with a default for every field.
 */
package com.renvofen.m4marry.data.models.home

/**
 * Every parameter has a default, so the class can be built with no arguments: string counters
 * start at "0", integer counters at 0, gender at "m" and showBanner at true. Every field except
 * imageUrl is a var and can change after construction. The generated equals, hashCode and copy use
 * all the fields.
 */
data class HomeDashBoardModel(
    var name: String = "",
    var userType: Int = 0,
    val imageUrl: String = "",
    var yetToBeContacted: String = "0",
    var visitedYourProfile: String = "0",
    var yetToBeViewed: String = "0",
    var unReadNotificationCount: String = "0",
    var interestReceived: Int = 0,
    var requestedFields: Int = 0,
    var photoViews: String = "0",
    var favoritesYou: String = "0",
    var myFavourites: String = "0",
    var profileVisitedByMe: String = "0",
    var whatsNewCount: Int = 0,
    var connectionCount: Int = 0,
    var activityCount: Int = 0,
    var gender: String = "m",
    var mutualMatches: String = "0",
    var reverseMatches: String = "0",
    var premiumMatches: String = "0",
    var newMatches: String = "0",
    var starMatch: String = "0",
    var locationMatch: String = "0",
    var locationText: String = "",
    var packageDescription: String = "",
    var toBeViewed: String = "0",
    var toBeContacted: String = "0",
    var dailyRecommendCount: String = "0",
    var showBanner: Boolean = true
)
