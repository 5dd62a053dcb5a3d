/*
 * Downstream half of a float preference stream: each snapshot emits the float under a key named by
 * tag, or null when absent.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StoredFloatFlowCollector(
    private val downstream: FlowCollector<Float?>,
    private val tag: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[floatPreferencesKey(tag)])
    }
}
