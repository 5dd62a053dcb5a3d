/*
 * Error screen state: message, retry flag, and an image derived from errorType.
 */
package com.renvofen.m4marry.data.models

import com.renvofen.m4marry.R

data class ErrorUiModel(
    val message: String = "",
    val retryEnable: Boolean = false,
    val errorType: Int = 0
) {
    val errorImage: Int
        get() = when (errorType) {
            1 -> {
                R.drawable.ic_no_internet_
            }
            else -> {
                R.drawable.ic_profile_not_found
            }
        }
}
