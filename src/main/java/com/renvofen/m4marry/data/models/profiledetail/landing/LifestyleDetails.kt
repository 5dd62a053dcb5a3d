package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.JsonKey

/**
 * All fields default to null, so no-argument construction is possible.
 */
data class LifestyleDetails(
    @JsonKey("diet")
    var diet: String? = null,
    @JsonKey("smokingHabit")
    var smokingHabit: String? = null,
    @JsonKey("drinkingHabit")
    var drinkingHabit: String? = null
)
