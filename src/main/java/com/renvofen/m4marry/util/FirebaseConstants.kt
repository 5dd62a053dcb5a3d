/*
 * Holds fixed event-name strings for sign-up, phone and OTP verification, subscription and profile
 * actions, so every caller sends the same spelling.
 */
package com.renvofen.m4marry.util

object FirebaseConstants {
    const val GENERATED_OTP_f = "Generated_Otp"
    const val VERIFIED_OTP_f = "Verified_Otp"
    const val DID_IVR_f = "Did_Ivr"
    const val f_Completed_IVRerification = "Completed_Ivr_verification"
    const val f_Completed_Mobile_Registration = "Completed_Mobile_Registration"
    const val COMPLETED_MISSEDCALL_VERIFICATION_f = "Missedcall_verification"
    const val f_Skipped_Phone_Verification = "Skipped_Phone_Verification"
    const val QUICK_REGISTER_f = "Quick_Register"
    const val QUICK_REGISTER_START = "Quick_Registration_start"
    const val Subscribed = "Subscribed"
    const val subscription_failed = "subscription_failed"
    const val FESTIVE_BANNER_CLICKED = "festive_banner_clicked"
    /**
     * The logged string differs from the constant's name, so searches by event name must use the
     * value.
     */
    const val f_viewed_profile_detail_similar_profile = "Viewed_Similar_Profiles"
}
