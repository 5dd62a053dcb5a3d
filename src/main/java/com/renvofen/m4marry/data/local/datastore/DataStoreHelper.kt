package com.renvofen.m4marry.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Used both as the DataStore file name and as the SharedPreferences file migrated into it, so
 * changing it would open an empty store and leave the old preferences unread.
 */
var SETTINGS_NAME = "com.renvofen.m4marry_preferences"

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = SETTINGS_NAME,
    produceMigrations = { context ->
        // Since we're migrating from SharedPreferences, add a migration based on the
        // SharedPreferences name
        listOf(SharedPreferencesMigration(context, SETTINGS_NAME))
    }
)

//Adding a secondary datastore
var SECONDARY_NAME = "com.renvofen.m4marry_preferences_secondary"
val Context.secondaryStore: DataStore<Preferences> by preferencesDataStore(
    name = SECONDARY_NAME,
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, SECONDARY_NAME))
    }
)

class DataStoreHelper(private val context: Context) {

    // Saves the value under a string preference key named by tag
    suspend fun storeString(tag: String, value: String) {
        // edit applies the change as one atomic read-modify-write, and storing again under the
        // same tag overwrites the earlier value.
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(tag)] = value
        }
    }
}
