/*
 * Holds one titled, described entry tagged with an integer item type; the companion lists six type
 * codes, numbered one to six.
 */
package com.renvofen.m4marry.data.models.myactivity

/**
 * The last flag defaults to false and, unlike the other fields, can be changed after construction.
 */
data class ExploreMatchesModel(val title: String, val desc: String, val itemType: Int,
                               var last: Boolean = false
) {

    companion object {
        const val TYPE_YET_TO_CONTACT = 1
        const val TYPE_VISITED_YOURS = 2
        const val TYPE_YET_TO_VIEW = 3
        const val TYPE_VIEWS_FOR_YOUR_PROFILE = 4
        const val TYPE_VISITED_BY_YOU = 5
        const val TYPE_MATCH_WATCH = 6
    }
}
