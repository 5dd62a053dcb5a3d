/*
 * Observable form state for a profile's family section, used with Android data binding. Each
 * bindable setter stores its value and then notifies its generated BR id, so bound views update.
 * Setting brotherNo also recomputes six one-hot flags that mark which brother count, from zero to
 * five, is selected. Mother is bindable, while the father, sister and brother references are plain
 * properties with no change notification.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvofen.m4marry.BR
import com.renvofen.m4marry.data.models.myaccount.myprofile.Sister

class FamilyModel : BaseObservable() {

    /**
     * Every bindable property here follows this pattern: the annotated getter makes data binding
     * generate the BR id, and the setter assigns the field before notifying, so a listener that
     * reads the getter on notification sees the new value.
     */
    @get: Bindable
    var familyStatus: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.familyStatus)
        }

    @get: Bindable
    var familyType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.familyType)
        }

    @get: Bindable
    var familyValue: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.familyValue)
        }

    @get: Bindable
    var income: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.income)
        }

    @Bindable
    var currency: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currency)
        }

    @get: Bindable
    var parish: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.parish)
        }

    @get: Bindable
    var familyAbout: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.familyAbout)
        }

    /**
     * Besides notifying its own id, this setter recomputes the six brother-count flags so that
     * exactly one is true: "3" sets hasThreeBro and clears the rest, while null, "0", "6" or any
     * other string falls to the else branch and sets hasZeroBro.
     */
    @get: Bindable
    var brotherNo: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.brotherNo)
            // Each flag assignment goes through that flag's own setter, so one brotherNo change
            // fires seven notifications: brotherNo first, then all six flags, including flags that
            // were already false.
            when (field) {
                "1" -> {
                    hasOneBro = true
                    hasZeroBro = false
                    hasThreeBro = false
                    hasTwoBro = false
                    hasFourBro = false
                    hasFiveBro = false
                }
                "2" -> {
                    hasTwoBro = true
                    hasZeroBro = false
                    hasThreeBro = false
                    hasOneBro = false
                    hasFourBro = false
                    hasFiveBro = false
                }
                "3" -> {
                    hasThreeBro = true
                    hasZeroBro = false
                    hasTwoBro = false
                    hasOneBro = false
                    hasFourBro = false
                    hasFiveBro = false
                }
                "4" -> {
                    hasFourBro = true
                    hasZeroBro = false
                    hasTwoBro = false
                    hasOneBro = false
                    hasThreeBro = false
                    hasFiveBro = false
                }
                "5" -> {
                    hasFiveBro = true
                    hasZeroBro = false
                    hasTwoBro = false
                    hasOneBro = false
                    hasThreeBro = false
                    hasFourBro = false
                }
                else -> {
                    hasFiveBro = false
                    hasZeroBro = true
                    hasTwoBro = false
                    hasOneBro = false
                    hasThreeBro = false
                    hasFourBro = false
                }
            }
        }

    /**
     * All six flags start false, so no count is marked until brotherNo is assigned; the initial ""
     * of brotherNo does not pass through its setter and therefore does not select zero.
     */
    @get: Bindable
    var hasZeroBro: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasZeroBro)
        }

    @get: Bindable
    var hasOneBro: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasOneBro)
        }

    @get: Bindable
    var hasTwoBro: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasTwoBro)
        }

    @get: Bindable
    var hasThreeBro: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasThreeBro)
        }

    @get: Bindable
    var hasFourBro: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFourBro)
        }

    @get: Bindable
    var hasFiveBro: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasFiveBro)
        }

    /**
     * Set on its own; nothing in this class derives it from parish.
     */
    @get: Bindable
    var hasParishField: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasParishField)
        }

    /**
     * Assigning father sends no notification, unlike mother below.
     */
    var father: ParentModel? = null

    @get: Bindable
    var mother: ParentModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mother)
        }

    /**
     * Unlike brotherNo, changing sisterNo only notifies its own id and sets no per-count flags.
     */
    @get: Bindable
    var sisterNo: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.sisterNo)
        }

    /**
     * Sister and brother are plain references with no change notification.
     */
    var sister: Sister? = null

    var brother: SiblingDetailModel? = null

}
