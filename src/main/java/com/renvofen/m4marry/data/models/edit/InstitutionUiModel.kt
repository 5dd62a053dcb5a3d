/*
 * Holds one row of an editable list of institutions, with its kind in itemType (title, company,
 * college or school) and whether it shows an add or remove action. The raw values sit in the plain
 * String fields. The underscore properties expose them to data binding: name, course and location
 * are read through AppUtils.textFromHtml, while each setter stores the value and raises its change
 * event. Four separate error properties hold validation messages, and clearErrors resets them.
 */
package com.renvofen.m4marry.data.models.edit

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.util.AppUtils

/**
 * Being a data class, equals, hashCode and copy use only these constructor values, so error
 * messages are neither compared nor copied.
 */
data class InstitutionUiModel  (
    
    var institutionName: String = "",
    var designationOrCourse: String = "",
    var institutionLocation: String = "",
    var  completedYear: String = "",
    var itemType: Int = 0, // 0 : TITLE, 1 : COMPANY , 2 : COLLEGE, 3 : SCHOOL
    var isAddRow : Int  = 0, // 0: ADD , 1: remove
    var title:String  = ""

) : BaseObservable()  {

    /**
     * These codes match the values used in itemType and isAddRow.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_COMPANY = 1
        const val TYPE_COLLEGE = 2
        const val TYPE_SCHOOL = 3

        const val ADD_ROW = 0
        const val REMOVE_ROW = 1
    }

    // Binding views over the plain fields; numbers are the generated binding property ids
    @get:Bindable var _institutionName : String
        get() =  AppUtils.textFromHtml(institutionName)
    set(value) {
            // The raw value is stored unconverted, so reading it back returns the textFromHtml
            // form of what was written.
            institutionName = value
            notifyPropertyChanged(17)
        }

    @get:Bindable var _designationOrCourse : String
        get() =  AppUtils.textFromHtml(designationOrCourse)
    set (value) {
        designationOrCourse = value
        notifyPropertyChanged(10)
    }

    /**
     * Unlike the other three fields, the year is returned as stored.
     */
    @get:Bindable var _completedYear : String
        get() = completedYear
    set (value) {
        completedYear = value
        notifyPropertyChanged(3)
    }
    @get:Bindable var _institutionLocation : String
        get() =  AppUtils.textFromHtml(institutionLocation)
    set (value) {
        institutionLocation = value
        notifyPropertyChanged(15)
    }


    /**
     * An empty string is the cleared state that clearErrors restores.
     */
    @get:Bindable var _institutionNameError : String = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(18)
        }

    @get:Bindable var _courseOrDesignationError : String = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    @get:Bindable var _completionYearError : String = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }
    @get:Bindable var _institutionLocationError : String = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    /**
     * Each assignment raises its own change event, so this fires four notifications.
     */
    fun clearErrors() {
        _institutionNameError = ""
        _institutionLocationError = ""
        _courseOrDesignationError = ""
        _completionYearError = ""
    }

    /**
     * Only 0 gives true; REMOVE_ROW or any other value gives false.
     */
    fun isAddNewRow() : Boolean{
        return isAddRow == ADD_ROW
    }
}
