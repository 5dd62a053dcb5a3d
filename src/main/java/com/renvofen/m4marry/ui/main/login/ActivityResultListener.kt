/*
 * Declares a callback that receives an activity's request code, result code and result data.
 */
package com.renvofen.m4marry.ui.main.login

import android.content.Intent

interface ActivityResultListener {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}
