package com.renvofen.m4marry.util.UtilsKt

/**
 * Event name constants.
 */
class LensEvents {
    /**
     * Callers use the string values, not the constant names; several contain spaces, so keep each
     * value exactly as written.
     */
    companion object {
        /**
         * Event name for App initialization action.
         */
        const val AppInit: String = "AppInit"

        /**
         * Event name for Clicked Campaign action.
         */
        const val ClickedCampaign: String = "Clicked Campaign"

        /**
         * Event name for Opened App action.
         */
        const val OpenedApp: String = "Opened App"

        /**
         * Event name for Tapped Push Notification action.
         */
        const val TappedPushNotification: String = "Tapped Push Notification"
    }
}
