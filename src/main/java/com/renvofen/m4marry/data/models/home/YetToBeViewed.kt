/*
 * Wraps a single count that Gson reads from the JSON key total.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * total stays null when the key is absent, so null differs from zero.
 */
data class YetToBeViewed(

		@SerializedName("total") val total: Int? = null
)
