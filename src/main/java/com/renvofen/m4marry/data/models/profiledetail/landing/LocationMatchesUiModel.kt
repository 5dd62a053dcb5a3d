/*
 * Holds a count, up to four match image/id pairs, a gender flag and location texts for data
 * binding, defaulting to empty strings, zero and false.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import androidx.databinding.BaseObservable

data class LocationMatchesUiModel(
    var profileId: String = "",
    var count: Int = 0,
    var matchOneImage: String = "",
    var matchOneId: String = "",
    var matchTwoImage: String = "",
    var matchTwoId: String = "",
    var matchThreeImage: String = "",
    var matchThreeId: String = "",
    var matchFourImage: String = "",
    var matchFourId: String = "",
    var isGenderMale: Boolean = false,
    var location: String = "",
    var locationMatchMessage: String = ""
) : BaseObservable() {
    /**
     * Only this property notifies observers when set, and being declared in the body it is left
     * out of equals, hashCode and copy.
     */
    var similarProfileCount = ""
        set(value) {
            field = value
            // data-binding id of similarProfileCount
            notifyPropertyChanged(235)
        }
}
