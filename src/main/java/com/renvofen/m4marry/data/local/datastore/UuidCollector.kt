package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored UUID, or an empty string when none is saved. */
class UuidCollector<T>(private val downstream: FlowCollector<String>, private val helper: DataStoreHelper): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit Preferences, or this cast throws; a missing UUID never emits null.
        downstream.emit((value as Preferences)[helper.KEY_UUID] ?: "")
    }
}
