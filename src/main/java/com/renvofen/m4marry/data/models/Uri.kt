package com.renvofen.m4marry.data.models

import com.google.gson.annotations.Expose

/**
 * Store uri
 * @property ios is the path to the app for iOS.
 * @property android is the path to the app for Android.
 */
data class Uri(
    @Expose
    var ios: String? = null,
    @Expose
    var android: String? = null
)
