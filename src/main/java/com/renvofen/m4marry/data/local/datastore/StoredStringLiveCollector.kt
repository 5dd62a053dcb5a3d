/*
 * Turns each preferences snapshot into the string stored under tag, passing null downstream when
 * missing.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StoredStringLiveCollector<T>(private val downstream: FlowCollector<String?>, private val tag: String): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be Preferences; any other type makes this cast throw.
        downstream.emit((value as Preferences)[stringPreferencesKey(tag)])
    }
}
