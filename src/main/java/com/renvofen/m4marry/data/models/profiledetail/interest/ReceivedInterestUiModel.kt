/*
 * Holds the texts shown for a received interest plus a decline flag that data-binding views can
 * observe. Only set_isDeclineClicked notifies observers, so assigning isDeclineClicked directly
 * updates no bound view.
 */
package com.renvofen.m4marry.data.models.profiledetail.interest

import androidx.databinding.BaseObservable

data class ReceivedInterestUiModel(
    val profileId: String = "",
    val receivedDesc: String = "",
    val receivedMessage: String = "",
    val declineDesc: String = "",
    var isDeclineClicked: Boolean = false) : BaseObservable() {

    fun get_isDeclineClicked(): Boolean {
        return isDeclineClicked
    }

    /**
     * isDeclineClicked is a constructor property, so changing it also changes this object's equals
     * and hashCode.
     */
    fun set_isDeclineClicked(isDeclineClicked: Boolean) {
        this.isDeclineClicked = isDeclineClicked
        // Generated binding id of the _isDeclineClicked property
        notifyPropertyChanged(22)
    }
}
