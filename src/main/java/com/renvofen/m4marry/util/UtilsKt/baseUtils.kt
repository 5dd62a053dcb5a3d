package com.renvofen.m4marry.util.UtilsKt

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** What the older generation's base activities, fragments and sheets offer their forms. */
interface baseUtils {
    fun AddFocusChange(editText: TextInputEditText)

    fun isValidString(valtext: String): Boolean

    fun setTextInputError(isError: Boolean, view: TextInputLayout, alert: String)

    fun listToString(listItem: List<String>): String
}
