/*
 * Adapts a preferences flow into a non-null device signature flow, where each collect wraps the
 * downstream collector in DeviceSignatureCollector and emits once per upstream snapshot.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSignatureFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DeviceSignatureCollector(collector, helper))
    }
}
