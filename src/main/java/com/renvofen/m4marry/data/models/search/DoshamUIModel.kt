/*
 * Observable visibility flags for the dosham and horoscope sections, for data binding. Every flag
 * but isDoshamVisible has a setter that stores the value and then calls notifyPropertyChanged with
 * its own fixed id, so observers learn of that one change.
 */
package com.renvofen.m4marry.data.models.search

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DoshamUIModel : BaseObservable() {
    /**
     * Uses the default setter, so assigning it sends no change notification.
     */
    @Bindable
    var isDoshamVisible = false

    @get:Bindable
    var isMangalDoshamVisible = false
        set(mangalDoshamVisibility) {
            // The field is written before notifying, so observers that re-read the getter see the
            // new value.
            field = mangalDoshamVisibility
            // The id sent must stay paired with this property, since the notification carries only
            // the number.
            notifyPropertyChanged(155)
        }

    @Bindable
    var isNagaDoshamVisible = false
        set(nagaDoshamVisibility) {
            field = nagaDoshamVisibility
            notifyPropertyChanged(167)
        }

    @Bindable
    var isChovvaDoshamVisible = false
        set(chovvaDoshamVisibility) {
            field = chovvaDoshamVisibility
            notifyPropertyChanged(46)
        }

    @Bindable
    var isRahuDoshamVisible = false
        set(rahuDoshamVisibility) {
            field = rahuDoshamVisibility
            notifyPropertyChanged(205)
        }

    @Bindable
    var isKujaDoshamVisible = false
        set(kujaDoshamVisibility) {
            field = kujaDoshamVisibility
            notifyPropertyChanged(143)
        }

    @Bindable
    var isSudhajathakamVisible = false
        set(sudhajathakamVisibility) {
            field = sudhajathakamVisibility
            notifyPropertyChanged(243)
        }

    @Bindable
    var isPapajathakamVisible = false
        set(papajathakamVisibility) {
            field = papajathakamVisibility
            notifyPropertyChanged(193)
        }

    @Bindable
    var isHoroscopeVisible = false
        set(horoscopeVisibility) {
            field = horoscopeVisibility
            notifyPropertyChanged(124)
        }
}
