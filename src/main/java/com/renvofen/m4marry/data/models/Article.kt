/*
 * Describes one article as immutable values: strings for its text, URLs and media ids, plus
 * boolean flags for podcast, video, infographic, slideshow, live and external content.
 */
package com.renvofen.m4marry.data.models

/**
 * No property has a default or allows null, so every constructor call must supply all twenty-one
 * values.
 */
data class Article(
    val title: String,
    val articleUrl: String,
    val hybridContent: String,
    val slugName: String,
    val slugPath: String,
    val thumbnail: String,
    val image: String,
    val squareImageUrl: String,
    val lastModified: String,
    val podcast: Boolean,
    val video: Boolean,
    val infographics: Boolean,
    val slideshowIcon: Boolean,
    val videoYoutube: String,
    val brightcoveId: String,
    val brightcoveAccountId: String,
    val articleType: String,
    val isLive: Boolean,
    val liveLabel: String,
    val isExternalUrl: Boolean,
    val sectionColorName: String
)
