/*
 * Models a festive campaign payload read through Gson: a theme id plus a theme that holds separate
 * iOS and Android settings, all kept as nullable strings. Gson fills the nested classes by the
 * JSON keys named in each SerializedName. Every parameter has a default, so a key missing from the
 * JSON leaves its field null.
 */
package com.renvofen.m4marry.Gson.festive

import com.google.gson.annotations.SerializedName

data class FestiveCampaignData(
    @SerializedName("theme")
    var theme: MobileTheme? = null,
    @SerializedName("themeId")
    var themeId: String? = null
) {
        /**
         * Nested inside FestiveCampaignData like both platform classes, so its full name is
         * FestiveCampaignData.MobileTheme.
         */
        data class MobileTheme(
            @SerializedName("ios")
            var ios: IosTheme? = null,
            @SerializedName("android")
            var android: AndroidTheme? = null
        )


    /**
     * Differs from IosTheme by a single actionColor, an actionTint and a panelBg. Strings are
     * stored as-is, and nothing here checks their format.
     */
    data class AndroidTheme(
        @SerializedName("actionColor")
        var actionColor: String? = null,
        @SerializedName("actionText")
        var actionText: String? = null,
        @SerializedName("actionTint")
        var actionTint: String? = null,
        @SerializedName("profileBg")
        var profileBg: String? = null,
        @SerializedName("contentBg")
        var contentBg: String? = null,
        @SerializedName("repeatImg")
        var repeatImg: String? = null,
        @SerializedName("panelBg")
        var panelBg: String? = null
    )

    /**
     * Shares actionText, profileBg, contentBg and repeatImg with AndroidTheme, but takes top and
     * action values as start and end pairs.
     */
    data class IosTheme(
        @SerializedName("topColorStart")
        var topColorStart: String? = null,
        @SerializedName("topColorEnd")
        var topColorEnd: String? = null,
        @SerializedName("actionColorEnd")
        var actionColorEnd: String? = null,
        @SerializedName("actionColorStart")
        var actionColorStart: String? = null,
        @SerializedName("actionText")
        var actionText: String? = null,
        @SerializedName("profileBg")
        var profileBg: String? = null,
        @SerializedName("contentBg")
        var contentBg: String? = null,
        @SerializedName("repeatImg")
        var repeatImg: String? = null
    )
}
