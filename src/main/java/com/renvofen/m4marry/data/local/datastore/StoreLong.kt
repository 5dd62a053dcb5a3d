/*
 * Puts long under the long key named tag in the preferences being edited, replacing any existing
 * value.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun storeLong(preferences: MutablePreferences, tag: String, long: Long) {
    preferences[longPreferencesKey(tag)] = long
}
