/*
 * Holds height input state and the repository for the complete-profile flow, with utilities
 * injected after construction.
 */
package com.renvofen.m4marry.ui.main.completeprofile

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.CompleteProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils

class HeightInputViewModel(private val _repository: CompleteProfileRepository):BaseViewModel() {
    private val heightData= MutableLiveData<Int>()

    override val repository: CompleteProfileRepository get() {
        return _repository
    }

    /**
     * Both lateinit fields must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var encryptUtil : EncryptUtil

}
