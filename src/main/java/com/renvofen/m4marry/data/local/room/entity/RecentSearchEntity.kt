/*
 * Pairs a query with its timestamp; id sits outside equals and copy.
 */
package com.renvofen.m4marry.data.local.room.entity

data class RecentSearchEntity(
    var searchQuery: String,
    var timeStamp: String
) {
    var id: Int = 0
}
