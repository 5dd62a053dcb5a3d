/*
 * Holds a tab's name, key and count for data binding, plus selection and last-position flags that
 * bound views observe.
 */
package com.renvofen.m4marry.data.models.royale

import androidx.databinding.BaseObservable

data class CommunicationTabList(
    val name: String = "",
    val keyName: String = "",
    val count: String = ""
) : BaseObservable() {

    var isSelected: Boolean = false
        set(value) {
            field = value
            // Both setters notify the same property id.
            notifyPropertyChanged(223)
        }

    var isLast: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(223)
        }
}
