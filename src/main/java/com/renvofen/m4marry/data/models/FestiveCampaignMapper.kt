package com.renvofen.m4marry.data.models

import com.renvofen.m4marry.data.local.room.entity.FestiveCampaignEntity

object FestiveCampaignMapper{

    /**
     * Always uses id 1. A null response still yields an entity, with showBanner false and every
     * link field null.
     */
    fun responseToEntity(response : StatusResponse?): FestiveCampaignEntity {
        return FestiveCampaignEntity(
            id = 1,
            showBanner = response?.showBanner == 1,
            bannerUrl = response?.regionalFestiveBanner?.bannerUrl,
            linkType  = response?.regionalFestiveBanner?.linkType,
            action  = response?.regionalFestiveBanner?.action,
            actionUrl = response?.regionalFestiveBanner?.actionUrl
        )
    }
}
