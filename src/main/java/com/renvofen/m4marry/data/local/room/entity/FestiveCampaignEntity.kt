/*
 * Holds festive-campaign banner settings as a Room row. Every field but the key is nullable, so
 * any may be absent.
 */
package com.renvofen.m4marry.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key defaults to 1, so rows built without an id all share that key and collide on insert.
 */
@Entity(tableName = "festiveCampaignTable")
data class FestiveCampaignEntity(@PrimaryKey
                                var id: Int = 1,
                                var showBanner : Boolean? = null,
                                var bannerUrl : String? = null,
                                var linkType: String? = null,
                                var action: String? = null,
                                var actionUrl : String? = null){

}
