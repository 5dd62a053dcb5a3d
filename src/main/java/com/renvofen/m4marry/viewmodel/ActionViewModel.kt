/*
 * Wraps the e-mail verification call in resourceOf, which emits loading first and then the result
 * or the error.
 */
package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.ViewModel
import com.renvofen.m4marry.repository.ActionRepositoryMenu

/** The e-mail verification sheet's request. */
class ActionViewModel(private val repository: ActionRepositoryMenu) : ViewModel() {
    fun sendEmailVerification() = resourceOf { repository.sendEmailVerification() }
}
