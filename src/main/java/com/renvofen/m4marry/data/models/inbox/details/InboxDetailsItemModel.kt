/*
 * Holds one inbox detail row for data binding. Setting any of the three flags with custom setters
 * notifies bound views, while the constructor values and the other vars change without
 * notification. Because this is a data class, equality and copy cover only the constructor values,
 * not the flags or id.
 */
package com.renvofen.m4marry.data.models.inbox.details

import androidx.databinding.BaseObservable

data class InboxDetailsItemModel(
    val title: String = "",
    val desc: String = "",
    val date: String = "",
    val itemType: Int = 6,
    val buttonText: String = "",
    val requestId: String = "",
    val meetingId: String = ""

) : BaseObservable() {
    // Raw numbers are the data binding property ids
    var cancelButtonVisibility: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    var viewOptionsVisibility = false

        set(value) {
            field = value
            notifyPropertyChanged(262)

        }

    var isFirstItem = false
    var isLastItem = false
    var id: String = ""
    /**
     * Inside the setters above, field names each property's own backing field, not this property.
     */
    var field = ""

    var profileStatusActive = false
        set(value) {
            field = value
            notifyPropertyChanged(204)
        }
}
