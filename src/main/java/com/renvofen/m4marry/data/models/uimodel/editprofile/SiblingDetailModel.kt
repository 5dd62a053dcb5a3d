/*
 * Holds the editable sibling and in-law fields for a data-binding form, where each observable
 * setter stores the value and then notifies its binding id so bound views refresh. Setting
 * sMaritalStatus also drives the hasMarried and hasUnmarried flags, keeping them opposite for
 * recognised answers. Separate error strings sit beside the name and education fields so views can
 * show validation messages.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

import androidx.databinding.BaseObservable

// The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
class SiblingDetailModel: BaseObservable() {
    /**
     * These two plain properties send no change notification, so views bound to them are not
     * refreshed when they are reassigned.
     */
    var siblingId = ""
    var siblingType = ""

    var sName = ""
        set(value) {
            field = value
            notifyPropertyChanged(218)
        }

    var sAbout = ""
        set(value) {
            field = value
            notifyPropertyChanged(212)
        }

    var sCompanyLocation = ""
        set(value) {
            field = value
            notifyPropertyChanged(213)
        }

    var sDesignation = ""
        set(value) {
            field = value
            notifyPropertyChanged(214)
        }

    var sEducation = ""
        set(value) {
            field = value
            notifyPropertyChanged(215)
        }

    var sMaritalStatus = ""
        set(value) {
            field = value
            // The status notification fires first, and the flag setters below then each fire their
            // own notification.
            notifyPropertyChanged(217)

            // Lowercasing makes the match case-insensitive, so "Yes" sets hasMarried true and
            // hasUnmarried false, while any other text, including "", leaves both flags unchanged.
            when (field.lowercase()) {
                "yes" -> {
                    hasMarried = true
                    hasUnmarried = false
                }
                "no" -> {
                    hasMarried = false
                    hasUnmarried = true
                }
            }
        }

    /**
     * Assigning either flag directly does not update sMaritalStatus or the other flag.
     */
    var hasMarried = false
        set(hasMarried) {
            field = hasMarried
            notifyPropertyChanged(97)
        }

    var hasUnmarried = false
        set(hasUnmarried) {
            field = hasUnmarried
            notifyPropertyChanged(110)
        }

    var inLawName = ""
        set(value) {
            field = value
            notifyPropertyChanged(131)
        }

    var inLawFamilyName = ""
        set(value) {
            field = value
            notifyPropertyChanged(130)
        }

    var inLawCompanyLocation = ""
        set(value) {
            field = value
            notifyPropertyChanged(126)
        }

    var inLawAbout = ""
        set(value) {
            field = value
            notifyPropertyChanged(125)
        }

    var inLawEducation = ""
        set(value) {
            field = value
            notifyPropertyChanged(128)
        }

    var inLawDesignation = ""
        set(value) {
            field = value
            notifyPropertyChanged(127)
        }

    /**
     * Each error string starts empty, and its setter notifies like the value fields so a bound
     * error view updates.
     */
    var sNameError = ""
        set(sNameError) {
            field = sNameError
            notifyPropertyChanged(219)
        }

    var sEducationError = ""
        set(sEducationError) {
            field = sEducationError
            notifyPropertyChanged(216)
        }

    var inLawNameError = ""
        set(inlawNameError) {
            field = inlawNameError
            notifyPropertyChanged(132)
        }

    var inLawEducationError = ""
        set(inlawEducationError) {
            field = inlawEducationError
            notifyPropertyChanged(129)
        }
}
