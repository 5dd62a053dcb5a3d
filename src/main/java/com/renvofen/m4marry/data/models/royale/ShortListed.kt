/*
 * Holds one shortlist entry with its nested basic details; isViewVisible and favourite are plain
 * vars that send no change notification, and favourite defaults to the integer 0 under an Any?
 * type.
 */
package com.renvofen.m4marry.data.models.royale

import androidx.databinding.BaseObservable

data class ShortListed(
    val profileId: String?,
    val proceedStatus: String?,
    val shortListId: String?,
    val status: String?,
    val date: String?,
    val receiverAction: String?,
    val basicDetails: ShortListBasicDetails?,
    var isViewVisible: Boolean=false,
    var favourite:Any?=0
): BaseObservable(){
    var homeMessageVisibility: Boolean = false
        set(value) {
            field = value
            // The notification fires on every set, even when the value is unchanged.
            notifyPropertyChanged(119)
        }
}
