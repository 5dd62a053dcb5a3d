/*
 * A label/value list row tagged by itemType, with optional positions and mutable selection, text
 * and edge flags.
 */
package com.renvofen.m4marry.data.models

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.Parcelize

const val ITEM_TYPE_TITLE = 1
const val ITEM_TYPE_ANY = 2

@Parcelize
data class CommonKeyValueModel(
    val fieldName: String,
    val fieldValue: String,
    val itemType: Int = 0,
    val position: Int = -1,
    val positionSecondary: Int = -1
) : BaseObservable(), Parcelable {

    /**
     * Body properties here are not parcelled or compared by equals.
     */
    var isSelected: Boolean = false
        set(value) {
            field = value
            // generated data binding id of this property
            notifyPropertyChanged(223)
        }

    var secondaryText: String = ""

    var isLastItem: Boolean = false
    var isFirstItem: Boolean = false
}
