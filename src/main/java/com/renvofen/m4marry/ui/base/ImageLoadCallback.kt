package com.renvofen.m4marry.ui.base

// Callback for the result of an image load.
interface ImageLoadCallback {

    /**
     * Called after a failed load; the error placeholder is still shown.
     */
    fun onLoadFailed()

    fun onLoadSucceeded()
}
