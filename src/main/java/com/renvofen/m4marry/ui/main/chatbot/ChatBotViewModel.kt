/*
 * Loads the language list and the chatbot content for one screen, and publishes the content
 * through chatbotData. fetchMtData fetches languages only when the list is null or empty, then
 * calls fetchChatbot. fetchChatbot launches its own coroutine, so the outer coroutine clears
 * progress without waiting for it, and the inner one clears progress again once chatbotData is
 * set.
 */
package com.renvofen.m4marry.ui.main.chatbot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ChatBotViewModel(val _repository: EditProfileRepository) : BaseViewModel() {

    override val repository: EditProfileRepository get() {
        return _repository
    }

    fun fetchMtData() {
        setProgressState(true)
        viewModelScope.launch {
            if (languages.isNullOrEmpty()) {
                languages = _repository.getAllLanguages()
            }
            fetchChatbot()
            setProgressState(false)
        }
    }

    private fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val mtDetails = _repository.chatbot()
            // viewModelScope resumes on the main thread, so setting value here reaches observers
            // directly.
            chatbotData.value = mtDetails
            setProgressState(false)

        }
    }

    var languages: ArrayList<CommonKeyValueModel>? = null
    val chatbotData = MutableLiveData<ChatbotModel>()


}
