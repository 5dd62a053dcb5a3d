/*
 * Holds one education timeline row; itemType defaults to 0, equal to VIEW_TYPE_DETAIL, while
 * VIEW_TYPE_TITLE is 100.
 */
package com.renvofen.m4marry.data.models.profiledetail

const val VIEW_TYPE_DETAIL = 0
const val VIEW_TYPE_TITLE = 100

data class EducationTimeline(
    var title: String = "",
    var description: String = "",
    var message: String = "",
    var itemType: Int = 0,
    var isValidData: Boolean = true,
    var fieldParam: String = "",
    var updateStatus:Boolean = false
) {
}
