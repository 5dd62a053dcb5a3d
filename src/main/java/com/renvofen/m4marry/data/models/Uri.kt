package com.renvofen.m4marry.data.models

import serialization.SerializedField

/**
 * Store uri
 * @property ios is the path to the app for iOS.
 * @property android is the path to the app for Android.
 */
data class Uri(
    @SerializedField
    var ios: String? = null,
    @SerializedField
    var android: String? = null
)
