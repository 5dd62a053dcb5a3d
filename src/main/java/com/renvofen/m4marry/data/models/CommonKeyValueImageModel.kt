/*
 * A label/value row with optional drawable id or image URL; setting isSelected prompts bound views
 * to refresh.
 */
package com.renvofen.m4marry.data.models

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonKeyValueImageModel(
    val fieldName: String,
    val fieldValue: String,
    val imageId: Int? = null,
    val imageUrl: String = "",
    val itemType: Int = 0,
    val desc: String = ""
) : BaseObservable(), Parcelable {

    /**
     * Body properties skip Parcelize and equals/copy, so both flags come back false after
     * unparcelling or copying.
     */
    @Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            // generated data binding id of this property
            notifyPropertyChanged(223)
        }

    @Bindable
    var isLastItem: Boolean = false
}
