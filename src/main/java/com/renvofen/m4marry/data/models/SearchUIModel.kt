/*
 * Holds one Boolean expanded flag per section, all false at first, for data binding; every flag
 * except isSearchExpanded stores its new value and then fires a change notification.
 */
package com.renvofen.m4marry.data.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SearchUIModel : BaseObservable() {

    /**
     * It has no custom setter, so assigning it sends no change notification and bound views are
     * not told of the new value.
     */
    @Bindable
    var isSearchExpanded: Boolean = false


    @Bindable
    var isAppearanceExpanded: Boolean = false
        set(expanded) {
            // The field is stored before notifying so that listeners reading the getter see the
            // new value; each setter passes its own fixed id.
            field = expanded
            notifyPropertyChanged(34)
        }

    @Bindable
    var isBasicDetailsExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(36)
        }

    @Bindable
    var isFamilyExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(76)
        }

    @Bindable
    var isEducationDetailsExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(71)
        }

    @Bindable
    var isHobbiesExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(118)
        }

    @Bindable
    var isLifeStyleExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(147)
        }

    @Bindable
    var isLocationExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(152)
        }

    @Bindable
    var isReligiousDetailsExpanded: Boolean = false
        set(expanded) {
            field = expanded
            notifyPropertyChanged(209)
        }
}
