package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

data class FestiveImageCampaignData(
        @c_2("theme")
        var theme: MobileTheme? = null,
        @c_2("themeId")
        var themeId: String? = null
) {
    data class MobileTheme(
            @c_2("ios")
            var ios: IosTheme? = null,
            @c_2("android")
            var android: AndroidTheme? = null
    )

    /**
     * Three properties are named apart from their keys: profileBg, contentBg and topBg fill
     * profileDecorImage, bottomImage and topImage.
     */
    data class AndroidTheme(
            @c_2("actionColor")
            var actionColor: String? = null,
            @c_2("actionText")
            var actionText: String? = null,
            @c_2("actionTint")
            var actionTint: String? = null,
            @c_2("profileBg")
            var profileDecorImage: String? = null,
            @c_2("contentBg")
            var bottomImage: String? = null,
            @c_2("topBg")
            var topImage: String? = null,
            @c_2("mainBg")
            var mainBg: String? = null
    )

    /**
     * topColorStart is bound to the key dummyField, not to its own name.
     */
    data class IosTheme(
            @c_2("dummyField")
            var topColorStart: String? = null
    )
}
