/*
 * Shared ViewModel base exposing LiveData for progress, swipe progress, messages, empty state,
 * error UI and session state, plus string, file-name, email and phone checks. Repository calls go
 * through safeApiCall, which passes any DataState.Error to onApiError; a non-network 401 there
 * logs out through the repository and sets sessionLiveData to false.
 */
package com.renvofen.m4marry.ui.base

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.ErrorUiModel
import com.renvofen.m4marry.data.repository.BaseRepository
import kotlinx.coroutines.launch
import java.util.regex.Pattern

abstract class BaseViewModel : ViewModel() {

    abstract val repository: BaseRepository

    val sessionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val swipeProgressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Writable backing field for messagesLiveData; setErrorMessage writes here and skips null.
     */
    val _messagesLiveData: MutableLiveData<String> = MutableLiveData<String>()
    private val errorUiLiveData: MutableLiveData<ErrorUiModel> = MutableLiveData()
    fun getErrorUiLiveData(): LiveData<ErrorUiModel> = errorUiLiveData
    val messagesLiveData: LiveData<String> get() = _messagesLiveData
    val emptyLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Null and the placeholders "", a single space, "nil", "nill" and "null" in any case become
     * ""; e.g. "NULL" gives "" but two spaces come back unchanged.
     */
    open fun validString(text: String?): String {
        return if (text == null || text.lowercase() in listOf("", " ", "nil", "nill", "null")) {
            ""
        } else text
    }

    /** [validString] written as an extension of the string. */
    @JvmName("validStringOf")
    fun String?.validString(): String = validString(this)

    /**
     * Matches the extension at the end after lowercasing, so "photo.PNG" is true and "png.html" is false.
     */
    open fun checkIfImage(_file: String): Boolean {
        val file = _file.lowercase()
        return (file.endsWith("jpg") || file.endsWith("bmp") || file.endsWith("png") || file.endsWith(
            "jpeg"))
    }

    /**
     * Only the ending counts, so "cv.PDF" is true and "cv.docx" is false.
     */
    open fun checkIfDocument(_file: String): Boolean {
        val file = _file.lowercase()
        return (file.endsWith("doc") || file.endsWith("pdf"))
    }

    open fun checkIfWebPage(_file: String): Boolean {
        val file = _file.lowercase()
        return file.endsWith("html")
    }

    /**
     * False for null and for the same placeholders validString clears, in any case.
     */
    open fun isValidString(text: String?): Boolean {
        val lowercaseText = text?.lowercase()
        return if (lowercaseText == null || lowercaseText.lowercase() in listOf("", " ", "nil", "nill", "null")) {
            false
        } else true
    }

    /** [isValidString] written as an extension of the string. */
    @JvmName("isValidStringOf")
    fun String?.isValidString(): Boolean = isValidString(this)

    /** [isValidEmail] written as an extension of the string. */
    @JvmName("isValidEmailOf")
    fun String?.isValidEmail(): Boolean = isValidEmail(this)

    open fun isValidEmail(email: String?): Boolean {
        return (email != null) && Patterns.EMAIL_ADDRESS.toRegex().matches(email)
    }

    open fun isValidMobile(number: String?, lengthCheck: Boolean): Boolean {
        // Text made only of letters is rejected; anything else is judged by length, e.g. "12345"
        // fails without lengthCheck (7 to 13 characters needed) and "9876543210" passes with it
        // (exactly 10).
        return if (!Pattern.matches("[a-zA-Z]+", number)) {
            if (lengthCheck) {
                number?.length == 10
            } else {
                number?.length!! > 6 && number.length <= 13
            }
        } else false
    }

    /**
     * Unlike isValidString, a single space or "null" counts as present here.
     */
    fun notNullNorEmpty(s: String?): Boolean {
        return s != null && s != ""
    }

    fun setProgressState(progress: Boolean) {
        // Launching in viewModelScope sets the value on the main thread, so callers may be on a
        // background coroutine.
        viewModelScope.launch {
            progressLiveData.value = progress
        }
    }

    fun setEmptyLiveDataState(isEmpty: Boolean) {
        emptyLiveData.value = isEmpty
    }

    fun setSwipeProgressState(progress: Boolean) {
        viewModelScope.launch {
            swipeProgressLiveData.value = progress
        }
    }

    fun setErrorMessage(msg: String?) {
        if (msg != null) {
            _messagesLiveData.value = msg
        }
    }

    fun setErrorUi(title: String?, isEmpty: Boolean?, erroCode: Int = 0) {
        // A null or placeholder title becomes "" and a null isEmpty counts as false.
        errorUiLiveData.value = (ErrorUiModel(validString(title), isEmpty == true, erroCode))
    }

    suspend fun <T> safeApiCall(call: suspend () -> DataState<T>): DataState<T> {
        // The result is returned unchanged; only DataState.Error reaches onApiError, so Success
        // and any other state pass straight through.
        val result = call.invoke()
        if (result !is DataState.Success) {
            if (result is DataState.Error) {
                onApiError(result)
            }
        }
        return result
    }

    fun onApiError(error: DataState.Error) {
        // Network failures never end the session; only a server 401 does.
        if (!error.isNetworkError) {
            if (error.errorCode == 401) {
                logout()
                sessionLiveData.value = false
            }
        }
    }

    fun logout() {
        // The session flag is set only after repository.logout returns inside the coroutine.
        viewModelScope.launch {
            repository.logout()
            sessionLiveData.value = false
        }
    }

}
