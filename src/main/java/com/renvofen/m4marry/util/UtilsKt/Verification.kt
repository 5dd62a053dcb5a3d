/*
 * Picks the page a user goes to from the status fields of a StatisticsGson. Users whose
 * isCompleted is "yes" go to mobile verification only if the mobile status is "rejected", and
 * otherwise go home unless profile completion is "no" with an Indian code. All other users are
 * checked in order for mobile verification, profile completion and identity upload before home.
 * The status strings are mutable vars, so reassigning one changes every comparison that uses it.
 */
package com.renvofen.m4marry.util.UtilsKt

import com.renvofen.m4marry.Gson.StatisticsGson

class Verification {

    companion object {
        var yes = "yes"
        var no = "no"
        var approved = "approved"
        var pending = "pending"
        var rejected = "rejected"

        fun userStatus(status: StatisticsGson): PAGE {
            val isCompleted = status.isCompleted
            val mobileApprovedStatus = status.mobileApprovalStatus
            val idApprovalStatus = status.showIdentity
            val profileCompleted = status.profileCompletedStatus
            val isIndiaCode = isCoutryCodeIsIndia(status)
            // This value must be non-null, or !! throws NullPointerException even on the
            // isCompleted branch, which never reads it; it goes to isNeedVerification as the skip
            // flag.
            val isCountryIndia: Boolean = status.showSkipPhoneVerification!!
            return if (isCompleted != null && isCompleted == yes) {
                if (mobileApprovedStatus != null && mobileApprovedStatus == rejected) { // mobile number rejected
                    PAGE.MOBILE_VERIFICATION

                } else {
                    // This check is case-sensitive, so "NO" leads to HOME; the other branch uses
                    // isProfileCompleted, which ignores case.
                    if (profileCompleted != null && profileCompleted == no && isIndiaCode) { // profile is not completed
                        PAGE.INCOMPLETE_REGISTRATION // go to profile completing page
                    } else PAGE.HOME //goto home page
                }
            } else {
                if (isNeedVerification(mobileApprovedStatus, isIndiaCode, isCountryIndia)) {
                    PAGE.MOBILE_VERIFICATION // go to mobile verification page
                } else {
                    // A null status counts as not completed, so it leads to
                    // INCOMPLETE_REGISTRATION.
                    if (!isProfileCompleted(profileCompleted)) {
                        PAGE.INCOMPLETE_REGISTRATION // go to profile completing page
                    } else // identity still to be shown, go to id upload
                        if (idApprovalStatus) {
                            PAGE.ID_UPLOAD
                        } else PAGE.HOME
                }
            }
        }

        private fun isProfileCompleted(profileCompletedStatus: String?): Boolean {
            //profile already completed
            return profileCompletedStatus.equals(yes, true)
        }

        /**
         * Example: "pending" with a +91 number and skip flag false returns true; "approved" or
         * "yes" return false whatever the other two arguments are.
         */
        private fun isNeedVerification(mobileApprovedStatus: String?, indianNumber: Boolean, skipVerif: Boolean): Boolean {
            val condition2 = //mobile number not yet verified or approved
                (mobileApprovedStatus == null ||
                        (!(mobileApprovedStatus == yes ||
                                mobileApprovedStatus == approved)))

            return condition2 && indianNumber && !skipVerif
        }

        private fun isCoutryCodeIsIndia(status: StatisticsGson): Boolean {
            val coutryCode = status.userDetails.mobile1CountryCode
            // Returns true only for "+91" or "91"; a null code or any other code returns false.
            return !(coutryCode == null || (!coutryCode.equals("+91", true) && !coutryCode.equals("91", true)))
        }
    }

}
