/*
 * Observable data-binding model for one profile's SMS action: constructor values carry texts,
 * number availability and contacts, while the bindable properties hold current selections.
 */
package com.renvofen.m4marry.data.models.profiledetail.sms

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.data.models.CommonKeyValueModel

/**
 * Properties declared in the body are left out of equals, hashCode and copy.
 */
data class SmsActionModel(
    var profileId: String = "",
    var remainingTitle: String = "",
    var remainingDesc: String = "",
    var sentLikeTDesc: String = "",
    var sentSuccessDesc: String = "",
    var mobOneStatus: Boolean = false,
    var mobTwoStatus: Boolean = false,
    var landLineStatus: Boolean = false,
    var contactNumbers: ArrayList<CommonKeyValueModel> = arrayListOf()
) :
    BaseObservable() {
    // Raw numbers are the generated data-binding property ids
    @Bindable
    var landLineSelected : Boolean = false
        set(landLineSelected) {
            // The field is stored before notifying so bound views read the new value; notification
            // fires even when the value is unchanged.
            field = landLineSelected
            notifyPropertyChanged(144)
        }
    @Bindable
    var mobOneSelected : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(160)
        }
    @Bindable
    var mobTwoSelected : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(161)
        }
    @Bindable
    var smsAction : Int = 1
        set(smsAction) {
            field = smsAction
            notifyPropertyChanged(238)
        }
}
