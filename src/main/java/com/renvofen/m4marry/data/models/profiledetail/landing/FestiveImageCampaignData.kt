/*
 * Maps a festive image campaign payload with Gson: a theme id plus a theme that holds separate iOS
 * and Android parts. Every property is a nullable var that defaults to null, so any key missing
 * from the JSON stays null after parsing.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class FestiveImageCampaignData(
        @SerializedName("theme")
        var theme: MobileTheme? = null,
        @SerializedName("themeId")
        var themeId: String? = null
) {
    data class MobileTheme(
            @SerializedName("ios")
            var ios: IosTheme? = null,
            @SerializedName("android")
            var android: AndroidTheme? = null
    )

    /**
     * Three properties take different names from their JSON keys: "profileBg" fills
     * profileDecorImage, "contentBg" fills bottomImage and "topBg" fills topImage, so code reading
     * this class must use the Kotlin names.
     */
    data class AndroidTheme(
            @SerializedName("actionColor")
            var actionColor: String? = null,
            @SerializedName("actionText")
            var actionText: String? = null,
            @SerializedName("actionTint")
            var actionTint: String? = null,
            @SerializedName("profileBg")
            var profileDecorImage: String? = null,
            @SerializedName("contentBg")
            var bottomImage: String? = null,
            @SerializedName("topBg")
            var topImage: String? = null,
            @SerializedName("mainBg")
            var mainBg: String? = null
    )

    data class IosTheme(
            @SerializedName("dummyField")
            var topColorStart: String? = null
    )
}
