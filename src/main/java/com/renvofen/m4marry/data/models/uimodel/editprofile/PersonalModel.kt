/*
 * Holds the personal details of a profile edit section as a data-binding observable: text for
 * name, age, height, weight, languages, marital and child status and disability details, Int
 * positions for height and weight, and Boolean flags for the layout. Each setter stores its
 * argument and calls notifyPropertyChanged with the property's BR id. childNo is the one setter
 * with side effects: it assigns the seven hasXChild flags through their own setters, so one
 * assignment fires eight notifications. Callers set the remaining flags directly.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.BR

/**
 * Property initializers bypass setters, so a new instance has childNo "0" while hasZeroChild is
 * still false. The flags only follow childNo once its setter has been called.
 */
class PersonalModel : BaseObservable() {

    @Bindable
    var name: String? = ""
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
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
    var weight: String? =""
        set(weight) {
            field = weight
            notifyPropertyChanged(BR.weight)
        }

    @Bindable var physicalStatus: String? =""
        set(status) {
            field = status
            notifyPropertyChanged(BR.physicalStatus)
        }
    @Bindable  var gender: String? =""
        set(gender) {
            field = gender
            notifyPropertyChanged(BR.gender)
        }
    @Bindable  var motherTongue: String? =""
        set(motherTongue) {
            field = motherTongue
            notifyPropertyChanged(BR.motherTongue)
        }
    @Bindable  var dob: String? =""
        set(dob) {
            field = dob
            notifyPropertyChanged(BR.dob)
        }
    @Bindable  var bodyType: String? =""
        set(bodyType) {
            field = bodyType
            notifyPropertyChanged(BR.bodyType)
        }
    @Bindable  var bloodGroup: String? =""
        set(bloodGroup) {
            field = bloodGroup
            notifyPropertyChanged(BR.bloodGroup)
        }
    @Bindable
    var complexion: String? =""
        set(complexion) {
            field = complexion
            notifyPropertyChanged(BR.complexion)
        }

    @Bindable  var spokenLang: String? =""
        set(spokenLang) {
            field = spokenLang
            notifyPropertyChanged(BR.spokenLang)
        }
    @Bindable  var maritalStatus: String? =""
        set(maritalStatus) {
            field = maritalStatus
            notifyPropertyChanged(BR.maritalStatus)
        }
    @Bindable
    var haveChild: String? =""
        set(haveChild) {
            field = haveChild
            notifyPropertyChanged(BR.haveChild)
        }
    @Bindable var livingChild: String? =""
        set(livingChild) {
            field = livingChild
            notifyPropertyChanged(BR.livingChild)
        }

    // Exactly one of the hasXChild flags is set for the selected number of children
    @Bindable
    var childNo: String? = "0"
        set(no) {
            field = no
            notifyPropertyChanged(BR.childNo)
            // Matching is by exact string, so "3" selects hasThreeChild while "03", " 3", "7" or
            // null fall to else. For example, assigning "2" sets hasTwoChild true and the other
            // six false, each through its own setter and notification.
            when(no){
                "0" ->{
                    // Each branch writes all seven flags, so no flag left over from an earlier
                    // count stays true.
                    hasZeroChild =true
                    hasFiveChild =false
                    hasTwoChild =false
                    hasOneChild =false
                    hasThreeChild =false
                    hasFourChild =false
                    hasFivePluseChild =false


                }
                "1" ->{
                    hasZeroChild =false
                    hasOneChild =true
                    hasThreeChild =false
                    hasTwoChild =false
                    hasFourChild =false
                    hasFiveChild =false
                    hasFivePluseChild =false

                }
                "2" ->{
                    hasOneChild =false
                    hasThreeChild =false
                    hasZeroChild =false
                    hasTwoChild =true
                    hasFourChild =false
                    hasFiveChild =false
                    hasFivePluseChild =false
                }

                "3" ->{
                    hasOneChild =false
                    hasZeroChild =false
                    hasThreeChild =true
                    hasTwoChild =false
                    hasFourChild =false
                    hasFiveChild =false
                    hasFivePluseChild =false
                }

                "4" ->{
                    hasOneChild =false
                    hasThreeChild =false
                    hasZeroChild =false
                    hasTwoChild =false
                    hasFourChild =true
                    hasFiveChild =false
                    hasFivePluseChild =false
                }

                "5" ->{
                    hasOneChild =false
                    hasThreeChild =false
                    hasZeroChild =false
                    hasTwoChild =false
                    hasFourChild =false
                    hasFiveChild =true
                    hasFivePluseChild =false

                }

                "6" ->{
                    // "6" is the highest value matched, and it maps to hasFivePluseChild rather
                    // than to a separate flag.
                    hasOneChild =false
                    hasThreeChild =false
                    hasZeroChild =false
                    hasTwoChild =false
                    hasFourChild =false
                    hasFiveChild =false
                    hasFivePluseChild =true


                }
                else -> {

                    // Any unmatched value, including null or an empty string, clears all seven
                    // flags, so in that case none of them is true.
                    hasFiveChild =false
                    hasZeroChild =false
                    hasTwoChild =false
                    hasOneChild =false
                    hasThreeChild =false
                    hasFourChild =false
                    hasFivePluseChild =false
                }


            }


        }


    /**
     * The four disability strings are stored independently; hasDisabilityValue is not updated when
     * disabilityValue changes.
     */
    @Bindable
    var disabilityType: String? =""
        set(disabilityType) {
            field = disabilityType
            notifyPropertyChanged(BR.disabilityType)
        }

    @Bindable
    var disabilityValue: String? =""
        set(disabilityValue) {
            field = disabilityValue
            notifyPropertyChanged(BR.disabilityValue)
        }

    @Bindable
    var disabilityStatus: String? =""
        set(disabilityStatus) {
            field = disabilityStatus
            notifyPropertyChanged(BR.disabilityStatus)
        }
    @Bindable
    var disabilityDescription: String? = ""
        set(disabilityDescription) {
            field = disabilityDescription
            notifyPropertyChanged(BR.disabilityDescription)
        }

    /**
     * These flags are public. Assigning one directly does not touch childNo or the other flags, so
     * at most one of them stays true only when they are set through childNo.
     */
    @Bindable var hasZeroChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasZeroChild)
        }

    @Bindable var hasOneChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasOneChild)
        }

    @Bindable var hasTwoChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasTwoChild)
        }


    @Bindable var hasThreeChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasThreeChild)
        }


    @Bindable  var hasFourChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasFourChild)
        }

    @Bindable    var hasFiveChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasFiveChild)
        }

    @Bindable var hasFivePluseChild: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasFivePluseChild)
        }

    /**
     * noOfChildVisibility, hasDisabilityValue and haveChildVisibility are stored as given. No
     * setter here derives them from haveChild, childNo or the disability fields.
     */
    @Bindable var noOfChildVisibility: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.noOfChildVisibility)
        }

    @Bindable var hasDisabilityValue: Boolean =false
        set (bool){

            field =bool
            notifyPropertyChanged(BR.hasDisabilityValue)
        }

    @Bindable var haveChildVisibility: Boolean =false
        set(haveChildVisibility) {
            field = haveChildVisibility
            notifyPropertyChanged(BR.haveChildVisibility)
        }
    @Bindable
    var weightPosition: Int = 0
        set(heightPosition) {
            // The parameter is named heightPosition, but this setter writes weightPosition and
            // notifies BR.weightPosition.
            field = heightPosition
            notifyPropertyChanged(BR.weightPosition)
        }
    @Bindable
    var heightPosition: Int = 0
        set(heightPosition) {
            field = heightPosition
            notifyPropertyChanged(BR.heightPosition)
        }
}
