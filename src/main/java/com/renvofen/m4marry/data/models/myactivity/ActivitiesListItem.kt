/*
 * Groups activity entries under one date label, with viewType choosing a data row or blank spacer;
 * setting either bindable flag notifies data-binding observers.
 */
package com.renvofen.m4marry.data.models.myactivity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class ActivitiesListItem(
    val date : String,
    val activitiesItemList: ArrayList<ActivitiesItem>,
    val viewType: Int = TYPE_DATA
) : BaseObservable(){
    @get:Bindable
    var isSameDate: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(220)
    }

    @get:Bindable
    var showBottomView = true
        set(value) {
            field = value
            notifyPropertyChanged(231)
        }

    /**
     * Changing this sends no binding notification, unlike the flags above.
     */
    var isLast = false

    companion object {
        const val TYPE_DATA = 3
        const val TYPE_BLANK_SPACE = 4
    }
}
