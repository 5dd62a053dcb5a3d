/*
 * Writes state under the boolean key named tag in preferences being edited, overwriting any
 * earlier value.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun saveIntroState(preferences: MutablePreferences, tag: String, state: Boolean) {
    preferences[booleanPreferencesKey(tag)] = state
}
