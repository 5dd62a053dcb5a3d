package com.renvofen.m4marry.util

object AppConstants {

    /** Form field names of the horoscope match request. */
    object HoroscopeAttributes {
        const val KEY_METHOD = "method"
    }
}
