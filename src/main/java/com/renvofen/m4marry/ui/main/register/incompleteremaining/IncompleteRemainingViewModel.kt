/*
 * Holds the register repository for the base view model and exposes the complete-profile list as
 * read-only LiveData, backed by a private mutable holder that only this class can write to.
 */
package com.renvofen.m4marry.ui.main.register.incompleteremaining

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import javax.inject.Inject

class IncompleteRemainingViewModel(private val _repository: RegisterRepository) : BaseViewModel() {

    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var stringHelper: StringHelper

    private val completeProfilesData = MutableLiveData<ArrayList<CompleteProfileDummyModel>>()
    val completeProfiles :  LiveData<ArrayList<CompleteProfileDummyModel>> = completeProfilesData

    private val stateData = MutableLiveData<Int>()
    /**
     * Returns the constructor's repository so base-class code works on that same instance.
     */
    override val repository: RegisterRepository get() {
        return _repository
    }
}
