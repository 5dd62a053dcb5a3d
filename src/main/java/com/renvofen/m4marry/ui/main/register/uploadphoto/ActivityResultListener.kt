/*
 * Receives each activity result that the upload activity forwards to its listeners.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?)
}
