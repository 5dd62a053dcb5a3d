/*
 * Holds a horoscope's uploaded and generated text, count and status as a data-binding observable.
 * Only horoscopeProtected and primaryHoroscope notify observers when assigned; the other
 * properties change without notification.
 */
package com.renvofen.m4marry.data.models.myaccount.horoscope

import androidx.databinding.BaseObservable
import com.renvofen.m4marry.data.models.myaccount.myprofile.HoroscopeDetails

data class HoroscopeModel(

        var uploadedHoroscope: String = "",
        var generatedHoroscope: String = "",
        var horoscopeProtectedText: String = "",
        var horoscopeCount: Int = 0,
        var horoscopeText: String = "",
        var uploadedHoroscopeStatus: String = ""
) : BaseObservable() {

    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy.
     */
    var horoscopeProtected: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(121)
        }

    var primaryHoroscope: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(201)
        }

    var horoscopePassword: String? = null

    var horoscopeDetails: HoroscopeDetails? = null

}
