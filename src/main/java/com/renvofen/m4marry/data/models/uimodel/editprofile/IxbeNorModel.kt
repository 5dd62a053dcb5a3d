/*
 * Holds the values for a profile edit section as a data-binding observable: text fields such as
 * age, height, religion, location and income, a DoshamModel, an Int position and Boolean flags for
 * showing parts of the layout. Callers assign properties, and each setter stores the value and
 * then calls notifyPropertyChanged with that property's BR id so bound views re-read it. Only
 * aboutPartner changes its input; every other setter keeps the argument as given, and no setter
 * updates any other property.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.BR
import com.renvofen.m4marry.data.models.edit.DoshamModel

/**
 * No setter compares old and new values, so assigning the same value still fires a notification.
 * The string fields start empty rather than null, but any of them accepts null.
 */
class IxbeNorModel : BaseObservable() {
    /**
     * The setter stores the plain text left after an HTML round trip. Newlines become <br />,
     * Html.fromHtml parses tags and entities, and toString drops the markup, so "a &amp; b\nc" is
     * stored as "a & b", a line break, then "c". Other tags in the input are stripped, and a null
     * argument stays null because of let.
     */
    @Bindable
    var aboutPartner: String? = ""
        set(about) {
            // Keeps line breaks when the text is rendered as HTML
            field = about?.let { Html.fromHtml(it.replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY).toString() }
            // Runs after the assignment, so the binding reads the converted text rather than the
            // raw argument.
            notifyPropertyChanged(BR.aboutPartner)
        }

   @Bindable
    var age: String? =""
        set(age) {
            field = age
            notifyPropertyChanged(BR.age)
        }
     @Bindable
    var height: String? =""
        set(height) {
            field = height
            notifyPropertyChanged(BR.height)
        }
    @Bindable
    var physicalStatus: String? =""
        set(status) {
            field = status
            notifyPropertyChanged(BR.physicalStatus)
        }
    @Bindable
    var caste: String? =""
        set(status) {
        field = status
        notifyPropertyChanged(BR.caste)
        }

    @Bindable
    var educationText: String? = ""
        set(educationText) {
            field = educationText
            notifyPropertyChanged(BR.educationText)
        }
    @Bindable
    var occupationText: String? = ""
        set(occupationText) {
            field = occupationText
            notifyPropertyChanged(BR.occupationText)
        }
   @Bindable
    var locationText: String? = ""
        set(locationText) {
            field = locationText
            notifyPropertyChanged(BR.locationText)
        }
    @Bindable
    var maritalStatusText: String? = ""
        set(maritalStatusText) {
            field = maritalStatusText
            notifyPropertyChanged(BR.maritalStatusText)
        }
    @Bindable
    var motherTongueText: String? = ""
        set(motherTongueText) {
            field = motherTongueText
            notifyPropertyChanged(BR.motherTongueText)
        }
   @Bindable
    var religion: String? = ""
        set(religion) {
            field = religion
            notifyPropertyChanged(BR.religion)
        }

     @Bindable  var haveChild: String? = ""
        set(haveChild) {
            field = haveChild
            notifyPropertyChanged(BR.haveChild)
        }
     @Bindable var livingChild: String? = ""
        set(livingChild) {
            field = livingChild
            notifyPropertyChanged(BR.livingChild)
        }
    @Bindable
    var nativePlace: String? = ""
        set(nativePlace) {
            field = nativePlace
            notifyPropertyChanged(BR.nativePlace)
        }
    @Bindable
    var dietText: String? = ""
        set(dietText) {
            field = dietText
            notifyPropertyChanged(BR.dietText)
        }
    @Bindable
    var familyStatus: String? = ""
        set(familyStatus) {
            field = familyStatus
            notifyPropertyChanged(BR.familyStatus)
        }


    /**
     * Unlike the text fields, this starts as null, so anything bound to its members sees null
     * until a DoshamModel is assigned.
     */
    @Bindable
    var dosham: DoshamModel? = null
        set(dosham) {
            field = dosham
            notifyPropertyChanged(BR.dosham)
        }


    @Bindable
    var income: String? = ""
        set(income) {
            field = income
            notifyPropertyChanged(BR.income)
        }
    @Bindable var currency: String? = ""
        set(currency) {
            field = currency
            notifyPropertyChanged(BR.currency)
        }
    /**
     * The visibility and "has" flags below are plain stored Booleans that start false. Nothing
     * here derives them from district, haveChild or any other value.
     */
    @Bindable var districtVisibility: Boolean = false
        set(districtVisibility) {
            field = districtVisibility
            notifyPropertyChanged(BR.districtVisibility)
        }

    @Bindable
    var livingChildVisibility: Boolean = false
        set(livingChildVisibility) {
            field = livingChildVisibility
            notifyPropertyChanged(BR.livingChildVisibility)
        }
    @Bindable
    var ornamentWarningsVisibility: Boolean = false
        set(ornamentWarningsVisibility) {
            field = ornamentWarningsVisibility
            notifyPropertyChanged(BR.ornamentWarningsVisibility)
        }

    @Bindable
    var haveChildVisibility: Boolean = false
        set(haveChildVisibility) {
            field = haveChildVisibility
            notifyPropertyChanged(BR.haveChildVisibility)
        }

    /**
     * Stored apart from height; assigning one does not change the other.
     */
    @Bindable
    var heightPosition: Int = 0
        set(heightPosition) {
            field = heightPosition
            notifyPropertyChanged(BR.heightPosition)
        }
    @Bindable
    var district: String? = ""
        set(district) {
            field = district
            notifyPropertyChanged(BR.district)
        }
    @Bindable
    var ornamentWarnings: String? = ""
        set(ornamentWarnings) {
            field = ornamentWarnings
            notifyPropertyChanged(BR.ornamentWarnings)
        }

    @Bindable
    var hasDistrict : Boolean =false
        set(hasDistrict) {
            field = hasDistrict
            notifyPropertyChanged(BR.hasDistrict)
        }
}
