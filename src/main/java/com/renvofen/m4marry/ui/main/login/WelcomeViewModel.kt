/*
 * Drives the welcome screen. Each login, create-account or continue action makes sure master data
 * is stored before mastersResult reports which action to carry out. It also loads chatbot data
 * into chatbotModel, clears cached strings and common data, and exposes the register-incomplete
 * check and the language list. _stringHelper and internetUtils are assigned from outside and must
 * be set before fetchMastersData or clearAllCache runs, or access throws.
 */
package com.renvofen.m4marry.ui.main.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.data.repository.SplashRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.launch

class WelcomeViewModel(
    val _repository: AuthRepository,
    val _commonRepository: CommonRepository,
    val _splashRepository: SplashRepository
) : BaseViewModel() {

    lateinit var _stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils
    /**
     * Carries the action type that asked for masters: 1 from login, 2 from create account and 4
     * from continue.
     */
    val mastersResult = MutableLiveData<Int>()
    val chatbotModel = MutableLiveData<ChatbotModel>()


    override val repository: AuthRepository
        get() = _repository

    fun onLoginClicked() {
        LensTracker.trackRegistrationEventNameOnly(this, "Click login/create account button")
        fetchMastersData(1)
    }

    fun onCreateAccountClicked() {
        LensTracker.trackRegistrationEventNameOnly(this, "Click login/create account button")
        fetchMastersData(2)
    }

    /**
     * Progress is turned off only after chatbot data has been assigned.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val chatbotData = _repository.chatbot()
            chatbotModel.value = chatbotData
            setProgressState(false)
        }
    }

     fun onContinue() {
        fetchMastersData(4)
    }

    fun clearAllCache() {
        viewModelScope.launch {
            _stringHelper.clearStringCache()
            _commonRepository.clearAllData()
        }
    }

    /**
     * For example, onLoginClicked with masters already stored posts 1 at once and shows no
     * progress indicator.
     */
    fun fetchMastersData(actionType: Int) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {

                // Masters are downloaded only when nothing is stored locally yet
                if (_splashRepository.checkMastersEmpty()) {
                    setProgressState(true)
                    when (val mastersResponse = _splashRepository.getMastersFresh()) {
                        is DataState.Success -> {
                            _splashRepository.saveMastersData(mastersResponse.data)
                            setProgressState(false)
                            // postValue is used, so observers receive the action type
                            // asynchronously on the main thread.
                            mastersResult.postValue(actionType)
                        }
                        else -> {
                            // A failed download only hides progress: no error message is set and
                            // no action type is posted, so the clicked action does not continue.
                            setProgressState(false)
                        }
                    }
                } else {
                    mastersResult.postValue(actionType)
                }
            } else {
                // Without internet, even stored masters are not used, and the progress state is
                // left untouched.
                setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
            }


        }
    }

    /**
     * Suspends, so callers need a coroutine to read the result.
     */
    suspend fun isRegisterIncomplete() = _repository.isRegisterInCompleted()

    fun getLanguages():ArrayList<CommonKeyValueModel>{
        return AppUtils.getLanguages()
    }

}
