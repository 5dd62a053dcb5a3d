/*
 * Maps each preferences snapshot to the stored device signature, emitting an empty string instead
 * of null when the key is unset.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceSignatureCollector(
    private val collector: FlowCollector<String>,
    private val helper: DataStoreHelper
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[helper.KEY_DEVICE_SIGNATURE] ?: "")
    }
}
