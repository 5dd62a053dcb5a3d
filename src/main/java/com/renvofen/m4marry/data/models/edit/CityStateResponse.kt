/*
 * Groups a pincode with its city and state as plain strings.
 */
package com.renvofen.m4marry.data.models.edit

data class CityStateResponse (
    val pincode:String,
    val city:String,
    val state:String
)
