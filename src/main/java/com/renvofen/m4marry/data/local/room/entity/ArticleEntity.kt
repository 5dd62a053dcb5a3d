/*
 * Defines a Room table row for one article: its title, URLs, image links, media flags, video
 * identifiers and display labels. Every column except the generated key comes from a non-null
 * Kotlin type, so Room makes it NOT NULL, and the Boolean flags are stored as integers 0 or 1.
 */
package com.renvofen.m4marry.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName, Room names the table after the class. With autoGenerate, an insert whose id
 * is 0 gets a new key from SQLite.
 */
@Entity
data class ArticleEntity(@PrimaryKey(autoGenerate = true)
                         var id: Int,
                         val title: String,
                         val articleUrl : String,
                         val hybridContent : String,
                         val slugName : String,
                         val slugPath : String,
                         val thumbnail : String,
                         val image : String,
                         val squareImageUrl: String,
                         val lastModified: String,
                         val podcast : Boolean,
                         val video : Boolean,
                         val infographics : Boolean,
                         val slideshowIcon : Boolean,
                         val videoYoutube: String,
                         val brightcoveId: String,
                         val brightcoveAccountId: String,
                         val articleType: String,
                         val isLive: Boolean,
                         val liveLabel: String,
                         val isExternalUrl: Boolean,
                         val sectionColorName: String)
