/*
 * Holds twelve per-section count strings and exposes each through an underscore-prefixed property
 * that data binding can observe. Each getter passes the stored value through
 * AppUtils.textFromHtml, so the stored text may carry HTML markup while bound views read the
 * converted text. Writing a constructor field directly skips notification, so only the underscore
 * setters make bound views refresh.
 */
package com.renvofen.m4marry.data.models.edit

import androidx.databinding.BaseObservable
import com.renvofen.m4marry.util.AppUtils

/**
 * Constructor fields hold the raw strings and are empty by default; equals, hashCode and copy use
 * only these twelve fields, since the underscore properties have no backing fields.
 */
data class CompletedSectionStatus(
    var aboutMeCount: String = "",
    var personalCount: String = "",
    var religiousCount: String = "",
    var educationCount: String = "",
    var familyCount: String = "",
    var hobbiesCount: String = "",
    var lifestyleCount: String = "",
    var preferenceCount: String = "",
    var contactCount: String = "",
    var addressCount: String = "",
    var locationCount: String = "",
    var referenceCount: String = ""
) : BaseObservable() {

    // Setters notify data binding with the generated property ids.
    var _aboutMeCount: String
        get() = AppUtils.textFromHtml(aboutMeCount)
        set(value) {
            // Stores the raw value; the getter reconverts it on every read, so the conversion is
            // never cached.
            aboutMeCount = value
            // The id must match the one binding generated for this property, or a different
            // binding refreshes, or none does.
            notifyPropertyChanged(1)
        }
    var _personalCount: String
        get() = AppUtils.textFromHtml(personalCount)
        set(value) {
            personalCount = value
            notifyPropertyChanged(25)
        }
    var _religiousCount: String
        get() = AppUtils.textFromHtml(religiousCount)
        set(value) {
            religiousCount = value
            notifyPropertyChanged(28)
        }
    var _educationCount: String
        get() = AppUtils.textFromHtml(educationCount)
        set(value) {
            educationCount = value
            notifyPropertyChanged(11)
        }
    var _familyCount: String
        get() = AppUtils.textFromHtml(familyCount)
        set(value) {
            familyCount = value
            notifyPropertyChanged(12)
        }
    var _hobbiesCount: String
        get() = AppUtils.textFromHtml(hobbiesCount)
        set(value) {
            hobbiesCount = value
            notifyPropertyChanged(14)
        }
    var _lifestyleCount: String
        get() = AppUtils.textFromHtml(lifestyleCount)
        set(value) {
            lifestyleCount = value
            notifyPropertyChanged(23)
        }
    var _preferenceCount: String
        get() = AppUtils.textFromHtml(preferenceCount)
        set(value) {
            preferenceCount = value
            notifyPropertyChanged(26)
        }
    var _contactCount: String
        get() = AppUtils.textFromHtml(contactCount)
        set(value) {
            contactCount = value
            notifyPropertyChanged(7)
        }
    var _addressCount: String
        get() = AppUtils.textFromHtml(addressCount)
        set(value) {
            addressCount = value
            notifyPropertyChanged(2)
        }
    var _locationCount: String
        get() = AppUtils.textFromHtml(locationCount)
        set(value) {
            locationCount = value
            notifyPropertyChanged(24)
        }
    var _referenceCount: String
        get() = AppUtils.textFromHtml(referenceCount)
        set(value) {
            referenceCount = value
            // Each of the twelve setters uses a different id, so a new section needs its own id.
            notifyPropertyChanged(27)
        }
}
