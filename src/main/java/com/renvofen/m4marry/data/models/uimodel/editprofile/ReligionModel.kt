/*
 * Holds the religious and horoscope details of a profile edit section as a data-binding
 * observable: strings for religion, caste, sub-caste, gothram, star, birth time and place and
 * horoscope text, plus a DoshamModel and display flags. Each setter stores its argument and then
 * calls notifyPropertyChanged with the property's BR id. No setter changes another property.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.BR
import com.renvofen.m4marry.data.models.edit.DoshamModel

class ReligionModel : BaseObservable() {

    @Bindable var religion: String? = ""
        set(religion) {
            field = religion
            notifyPropertyChanged(BR.religion)
        }
    @Bindable  var caste: String? = ""
        set(caste) {
            field = caste
            notifyPropertyChanged(BR.caste)
        }
    @Bindable   var subCaste: String? = ""
        set(subCaste) {
            field = subCaste
            notifyPropertyChanged(BR.subCaste)
        }
    @Bindable var ornamentWarnings: String? = ""
        set(ornamentWarnings) {
            field = ornamentWarnings
            notifyPropertyChanged(BR.ornamentWarnings)
        }
    @Bindable  var gothram: String? = ""
        set(gothram) {
            field = gothram
            notifyPropertyChanged(BR.gothram)
        }
    @Bindable   var star: String? = ""
        set(star) {
            field = star
            notifyPropertyChanged(BR.star)
        }
    @Bindable  var timeOfBirth: String? = ""
        set(timeOfBirth) {
            field = timeOfBirth
            notifyPropertyChanged(BR.timeOfBirth)
        }
    @Bindable  var placeOfBirth: String? = ""
        set(placeOfBirth) {
            field = placeOfBirth
            notifyPropertyChanged(BR.placeOfBirth)
        }
    @Bindable var horoscopeText: String? = ""
        set(horoscopeText) {
            field = horoscopeText
            notifyPropertyChanged(BR.horoscopeText)
        }
    /**
     * Unlike the other flags, this is a nullable Boolean, so a binding may receive null as well as
     * true or false.
     */
    @Bindable
    var horoscopeVisibility: Boolean? = false
        set(horoscopeVisibility) {
            field = horoscopeVisibility
            notifyPropertyChanged(BR.horoscopeVisibility)
        }

    /**
     * hasGothram and hasOrnamentWarnings are stored as given and are not derived from the gothram
     * or ornamentWarnings text.
     */
    @Bindable  var hasGothram: Boolean =false
        set(hasGothram) {
            field = hasGothram
            notifyPropertyChanged(BR.hasGothram)
        }

    @Bindable var hasOrnamentWarnings: Boolean =false
        set(hasOrnamentWarnings) {
            field = hasOrnamentWarnings
            notifyPropertyChanged(BR.hasOrnamentWarnings)
        }

    /**
     * Starts as null rather than empty, so bound views see null until a DoshamModel is assigned.
     */
    @Bindable
    var dosham: DoshamModel? = null
        set(dosham) {
            field = dosham
            notifyPropertyChanged(BR.dosham)
        }

}
