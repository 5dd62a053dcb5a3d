package com.renvofen.m4marry.views.Fragment.register

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

/**
 * The registration screens' app-wide helpers: hides the soft keyboard of the screen in front.
 */
object MyApplication {
    var activity: WeakReference<Activity>? = null

    fun hideKeyboard() {
        val a = activity?.get() ?: return
        val view = a.currentFocus ?: a.window.decorView
        (a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
