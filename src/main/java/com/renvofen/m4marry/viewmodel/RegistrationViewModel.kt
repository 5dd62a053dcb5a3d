package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.ViewModel
import com.renvofen.m4marry.repository.RegistrationRepository

/** The address forms' request: the state and city of a postcode. */
class RegistrationViewModel(private val repository: RegistrationRepository) : ViewModel() {
    fun getCity(postCode: String) = resourceOf { repository.getCity(postCode) }
}
