/*
 * Holds a profile's activity summary as strings, with every field defaulting to empty so the class
 * can be built with no arguments, plus a separate list of ExploreMatchesModel entries.
 */
package com.renvofen.m4marry.data.models.myactivity

import java.util.ArrayList

/**
 * Counts such as photoViews and matchWatchAlertCount are kept as strings, not numbers.
 */
data class MyActivityModel(var name: String = "",
                               var imageUrl: String = "",
                               var profileCreatedOn: String = "",
                               var lastEditedOn: String = "",
                               var lastVisitedOn: String = "",
                               var yetToBeContacted: String = "",
                               var visitedYourProfile: String = "",
                               var yetToBeViewed: String ="",
                               var photoViews: String = "",
                               var videoViews: String = "",
                               var viewsForYourProfile : String ="",
                               var visitedByYou: String = "",
                               var matchWatchAlertCount : String ="",
                               var gender: String ="") {

    /**
     * Declared in the class body, this list starts empty and is left out of equals, hashCode,
     * toString and copy, so a copy gets its own empty list.
     */
    val exploreMatchList = ArrayList<ExploreMatchesModel>()

}
