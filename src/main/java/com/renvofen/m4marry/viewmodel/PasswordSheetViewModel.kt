/*
 * Wraps the options post in resourceOf, so the sheet observes loading, then success or error, as
 * LiveData.
 */
package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.ViewModel
import com.renvofen.m4marry.repository.PasswordMenuRepositoryMenu

/** The photo or horoscope password sheet's request. */
class PasswordSheetViewModel(private val repository: PasswordMenuRepositoryMenu) : ViewModel() {
    fun postOptions(options: String, params: Map<String, String>) = resourceOf { repository.postOptions(options, params) }
}
