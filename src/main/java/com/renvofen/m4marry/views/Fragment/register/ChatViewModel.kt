package com.renvofen.m4marry.views.Fragment.register

import androidx.lifecycle.ViewModel

/**
 * The registration chat: each call moves the shared chat state to the step it names (an answered
 * error step is cleared) and keeps the message among the chat's lines.
 */
class ChatViewModel : ViewModel() {
    fun chat(call: ShareData.OPTION_MAIN?, message: String) {
        val state = ShareData.instance!!
        if (call != null && call == state.ERROR_TYPE) state.ERROR_TYPE = null
        if (call != null) state.OPTION_MAIN = call
        OptionCharArrayList.getInstance()!!.add(message)
    }
}
