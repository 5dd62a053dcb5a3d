/*
 * Immutable record of an article list's identifiers, paging counters, expiry time and
 * video-or-podcast flag.
 */
package com.renvofen.m4marry.data.models

data class Articles(
    val code: String,
    val name: String,
    val title: String,
    val mapKey: String,
    val count: Int,
    val page: Int,
    val totalPages: Int,
    val totalRecordCount: Int,
    val maxCount: Int,
    val expiryTime: Int,
    val isVideoOrPodcast: Boolean
)
