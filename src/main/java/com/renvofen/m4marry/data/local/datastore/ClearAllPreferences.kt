/*
 * Removes every key from the mutable preferences passed in, leaving them empty.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun clearAllPreferences(prefs: MutablePreferences) {
    prefs.clear()
}
