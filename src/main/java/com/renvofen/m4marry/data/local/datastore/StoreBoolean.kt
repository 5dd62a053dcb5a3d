/*
 * Puts bool under the boolean key named tag in the preferences being edited, replacing any
 * existing value.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun storeBoolean(preferences: MutablePreferences, tag: String, bool: Boolean) {
    preferences[booleanPreferencesKey(tag)] = bool
}
