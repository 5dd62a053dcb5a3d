package com.renvofen.m4marry.util

import android.content.Context

/**
 * The device id the repositories and EncryptUtil read: the same SHA-1 id that views.DeviceID builds.
 */
object DeviceID {

    @JvmStatic
    fun getID(context: Context?): String {
        com.renvofen.m4marry.views.DeviceID(context)
        return com.renvofen.m4marry.views.DeviceID.getID()
    }
}
