/*
 * Holds one trust badge entry with its verification state and contact numbers, and extends
 * BaseObservable so data binding views can react to changes. Only the two OTP flags notify
 * observers when set; every other field changes without refreshing bound views.
 */
package com.renvofen.m4marry.data.models.myaccount

import androidx.databinding.BaseObservable

data class TrustBadgeModel(
        val type: Int,
        val verifyStatus: Boolean,
        val verifyStatusText: String,
        val title: String,
        val description: String,
        var isFirstItem: Boolean = false,
        var isLastItem: Boolean = false,

        var email:String = "",
        var mobOne:String = "",
        var mobTwo:String = "",
        var landLine:String = "",

        var isPhoneOneVerified:Boolean = false,
        var isPhoneTwoVerified:Boolean = false,
        var isLandLineVerified:Boolean = false,

        var uploadStatus:Boolean = false,
        var referencesAdded:Boolean = true
) : BaseObservable(){

        // 181 and 182 are the generated data binding property ids
        var isOtpGenerated:Boolean = false
                set(value) {
                        // The field is assigned before notifying, so bound views read the new
                        // value when they refresh.
                        field = value
                        notifyPropertyChanged(181)
                }

        var isOtpVerifyShow:Boolean = false
                set(value) {
                        field = value
                        notifyPropertyChanged(182)
                }

        /**
         * This is a plain field like those below it, so changing it does not refresh bound views.
         */
        var isRoyalType : Boolean = false

        /**
         * The default of 1 equals PHONE_ONE, so the first mobile number is selected until this
         * changes.
         */
        var selectedPhone:Int = 1

        var selectedPhoneLabel:String = ""

        var selectedPhoneText:String = ""
}
