/*
 * Holds four Boolean flags, all false by default; only the two in the body carry Bindable.
 */
package com.renvofen.m4marry.data.models.accountsettings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class AccountSettingsStatusModel(
    var profileStatus: Boolean = false,
    var recommendedProfileStatus: Boolean = false,

    ) : BaseObservable() {

    /**
     * It is declared in the body, so equals, hashCode and copy ignore it, and it has no notifying
     * setter.
     */
    @Bindable
    var horoscopeStatus: Boolean = false

    @Bindable
    var lorbeNoStatus: Boolean = false
}
