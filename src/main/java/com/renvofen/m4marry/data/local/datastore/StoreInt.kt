/*
 * Puts int under the int key named tag in the preferences being edited, replacing existing values.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun storeInt(preferences: MutablePreferences, tag: String, int: Int) {
    preferences[intPreferencesKey(tag)] = int
}
