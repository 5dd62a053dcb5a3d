/*
 * Pairs two nullable strings, both empty by default, on an observable with no Bindable properties.
 */
package com.renvofen.m4marry.data.models.accountsettings

import androidx.databinding.BaseObservable

data class BrariTraPasswordModel(
    var passwordProtected: String? = "",

    var password: String? = "",

) : BaseObservable()
