/*
 * Puts float under the float key named tag in the preferences being edited, replacing any existing
 * value.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun storeFloat(preferences: MutablePreferences, tag: String, float: Float) {
    preferences[floatPreferencesKey(tag)] = float
}
