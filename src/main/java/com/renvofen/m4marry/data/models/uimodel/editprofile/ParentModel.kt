/*
 * Observable holder for one parent's details in the profile edit form, built on Android data
 * binding. Every property is a nullable String defaulting to "", and each setter stores the value
 * and then notifies only its own generated BR id, so no property changes another. Values sit in
 * pairs: p-prefixed fields such as pName have title-prefixed counterparts such as titlePName
 * further down.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.BR

class ParentModel : BaseObservable() {

    /**
     * Null can be assigned and is notified like any other value, so bound views can receive null
     * as well as the empty default.
     */
    @get:Bindable
    var pName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pName)
        }

    @get:Bindable
    var pFamilyName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pFamilyName)
        }

    @get:Bindable
    var pAncestralPlace: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pAncestralPlace)
        }

    @get:Bindable
    var pEducation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pEducation)
        }

    @get:Bindable
    var pEmployedIn: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pEmployedIn)
        }

    @get:Bindable
    var pOccupation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pOccupation)
        }

    @get:Bindable
    var pDesignation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pDesignation)
        }

    @get:Bindable
    var pCompanyName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pCompanyName)
        }

    @get:Bindable
    var pCompanyLocation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pCompanyLocation)
        }

    /**
     * The title-prefixed counterparts start here, and title itself has no p-prefixed partner. Each
     * BR id is generated from the property name exactly as written, so renaming a property such as
     * titlePEmployeeedIn changes the id that its setter and any layout binding use.
     */
    @get:Bindable
    var title: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var titleOccupation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleOccupation)
        }

    @get:Bindable
    var titlePName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePName)
        }

    @get:Bindable
    var titlePFamilyName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePFamilyName)
        }

    @get:Bindable
    var titlePAncestral: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePAncestral)
        }

    @get:Bindable
    var titlePEducation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePEducation)
        }

    @get:Bindable
    var titlePEmployeeedIn: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePEmployeeedIn)
        }

    @get:Bindable
    var titlePDesignation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePDesignation)
        }

    @get:Bindable
    var titlePCompanyName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePCompanyName)
        }

    @get:Bindable
    var titlePCompanyLocation: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titlePCompanyLocation)
        }
}
