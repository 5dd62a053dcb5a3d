package com.renvofen.m4marry.models.location

/** The state and city the backend gives for a postcode (v3/pincode/state). */
data class StateCity(val city: String?, val state: String?)
