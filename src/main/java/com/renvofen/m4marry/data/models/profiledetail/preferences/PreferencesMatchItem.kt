/*
 * One row comparing a preferred value with the viewer's value.
 */
package com.renvofen.m4marry.data.models.profiledetail.preferences

data class PreferencesMatchItem(
    val fieldName: String = "",
    val preferred: String = "",
    val yourMatch: String = "",
    val matchOrNot: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var isLast = false
}
