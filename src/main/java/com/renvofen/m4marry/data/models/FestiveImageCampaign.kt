/*
 * Plain holder for a named campaign's date range and separate mobile and tablet banner strings.
 */
package com.renvofen.m4marry.data.models

data class FestiveImageCampaign(
    var id : String? = null,
    var startDate : String? = null,
    var endDate : String? = null,
    var name : String? = null,
    var bannerMobile : String? = null,
    var bannerTablet : String? = null
)
