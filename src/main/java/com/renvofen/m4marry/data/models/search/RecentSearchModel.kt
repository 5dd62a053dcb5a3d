/*
 * Display form of one recent search: query text, timestamp and row id.
 */
package com.renvofen.m4marry.data.models.search

data class RecentSearchModel(
    val title: String,
    val timeStamp: String,
    val id: Int
)
