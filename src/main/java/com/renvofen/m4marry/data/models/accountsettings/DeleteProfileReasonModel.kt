/*
 * Models a selectable reason whose equality and copy use only id and title; of the body
 * properties, only isSelected and isRoyalType notify listeners when set.
 */
package com.renvofen.m4marry.data.models.accountsettings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.data.models.CommonKeyValueModel

data class DeleteProfileReasonModel(
    val id: String = "",
    val title: String = "",
) : BaseObservable() {
    /**
     * It is read-only and set to 0, so every instance has the same value.
     */
    @Bindable
    val itemType: Int = 0

    @Bindable
    var label: String = ""

    @Bindable
    var subItem: ArrayList<CommonKeyValueModel> = ArrayList()

    @Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(223)
        }

    @Bindable
    var otherReason: String = ""

    /**
     * The get: target puts Bindable on the getter; the setter notifies with its own fixed id.
     */
    @get:Bindable
    var isRoyalType: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(138);
        }

}
