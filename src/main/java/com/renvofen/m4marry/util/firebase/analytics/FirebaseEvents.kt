/*
 * Defines the event-name strings for Firebase Analytics as compile-time constants; the string
 * values, with their mixed casing, are the identifiers, not the constant names.
 */
package com.renvofen.m4marry.util.firebase.analytics

object FirebaseEvents {

    const val GENERATED_OTP= "Generated_Otp"
    const val VERIFIED_OTP= "Verified_Otp"
    const val COMPLETED_MOB_REGISTRATION= "Completed_Mobile_Registration"
    const val COMPLETED_IVR_VERIFICATION= "Completed_Ivr_verification"
    const val QUICK_REGISTER= "Quick_Register"
    const val MISSED_CALL_VERIFICATION= "Missedcall_verification"
    const val SKIPPED_PHONE_VERIFICATION= "Skipped_Phone_Verification"
    const val DID_IVR= "Did_Ivr"
    const val SUBSCRIBED= "Subscribed"
    const val VIEWED_SIMILAR_PROFILES= "Viewed_Similar_Profiles"
    const val SUPPORT_EMAIL= "Support_Email"
    const val SUPPORT_CALL_KERALA= "Support_Call_Kerala"
    const val SUPPORT_CALL_TAMIL= "Support_Call_Tamil"
    const val SUPPORT_CALL_KANNADA= "Support_Call_Kannada"
    const val SUPPORT_CALL_TELUGU= "Support_Call_Telugu"

    //GOOGLE PLAY INAPP
    const val SUBSCRIPTION_FAILED= "subscription_failed"
    /**
     * Like SUBSCRIPTION_FAILED above, these values are lower-case with underscores, unlike the
     * capitalised values earlier in the object.
     */
    const val FLEXIBLE_UPDATE_AVAILABLE="flexible_update_available"
    const val FLEXIBLE_UPDATED="flexible_updated"

}
