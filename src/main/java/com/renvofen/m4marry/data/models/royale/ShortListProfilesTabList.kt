/*
 * Models one shortlist tab with a name, a key and a mutable count string; as a BaseObservable it
 * notifies bound views when either flag changes.
 */
package com.renvofen.m4marry.data.models.royale

import androidx.databinding.BaseObservable

data class ShortListProfilesTabList(
    val name: String="",
    val keyName: String="",
    var count: String = ""
): BaseObservable() {

    // Both flags notify the same binding property id
    var isLast: Boolean = false
        set(value) {
            field = value
            // The notification fires on every assignment, even when the new value equals the old
            // one.
            notifyPropertyChanged(223)
        }

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(223)
        }
}
