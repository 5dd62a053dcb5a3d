/*
 * Gives bottom-sheet dialogs the shared form helpers: setting and clearing TextInputLayout errors,
 * string checks, keyboard hiding and user messages. Messages go to a Snackbar on the dialog's
 * window when there is one, and to a Toast on the host activity otherwise.
 */
package com.renvofen.m4marry.base

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import com.renvofen.m4marry.util.UtilsKt.baseUtils

/** The older generation's bottom sheets: the form helpers of baseUtils on a bottom-sheet dialog. */
open class BaseBottomFragment : BottomSheetDialogFragment(), baseUtils {

    /**
     * The null check runs first, so ConditionalUtils only ever gets a non-null string.
     */
    fun isNullOrEmpty(value: String?): Boolean = value == null || ConditionalUtils.isNullOrEmpty(value)

    fun isInvalidValue(value: String): Boolean = ConditionalUtils.isInvalidValue(value)

    fun showSnackbar(message: String, isError: Boolean) {
        // Anchors the Snackbar on the dialog's decor view, which covers the sheet. Before the
        // dialog exists it falls back to the fragment's own view.
        val root = dialog?.window?.decorView ?: view
        // When neither view is available, the message is still shown, as a Toast.
        if (root != null) Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
        else showToast(message)
    }

    fun inputError(view: TextInputLayout, errorText: String) {
        view.isErrorEnabled = true
        view.error = errorText
    }

    fun inputErrorClear(view: TextInputLayout) {
        view.isErrorEnabled = false
        view.error = null
    }

    fun setErrorDisabled(view: TextInputLayout) = inputErrorClear(view)

    fun showToast(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
    }

    /** The message of a failed request's error body (a PostCallback's error), or the body itself. */
    fun getErrorBody(body: String): String =
        runCatching { Gson().fromJson(body, PostCallback::class.java)?.error?.message }.getOrNull() ?: body

    fun hideKeyboard(view: View) {
        // activity is null while the fragment is detached, and the safe casts then make the call
        // do nothing.
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun AddFocusChange(editText: TextInputEditText) {
        // The keyboard hides when the field loses focus, not when it gains it.
        editText.setOnFocusChangeListener { view, hasFocus -> if (!hasFocus) hideKeyboard(view) }
    }

    /**
     * matches needs the whole string to match, so "null" or "false" is rejected but "nullable"
     * passes. The empty string is rejected by the separate check.
     */
    override fun isValidString(valtext: String): Boolean =
        !Regex("nil|nill|null|<null>|Null|false").matches(valtext) && valtext != ""

    override fun setTextInputError(isError: Boolean, view: TextInputLayout, alert: String) {
        view.isErrorEnabled = isError
        view.error = if (isError) alert else null
    }

    /**
     * Each entry is trimmed before joining: [" a ", "b "] gives "a,b", and an empty list gives an
     * empty string.
     */
    override fun listToString(listItem: List<String>): String = listItem.joinToString(",") { it.trim() }

    /** Trimmed keys and values, each joined with commas in the map's order, under "id" and "value". */
    fun trimMapItem(mapItem: Map<String, String>): Map<String, String> =
        mapOf("id" to mapItem.keys.joinToString(",") { it.trim() }, "value" to mapItem.values.joinToString(",") { it.trim() })
}
