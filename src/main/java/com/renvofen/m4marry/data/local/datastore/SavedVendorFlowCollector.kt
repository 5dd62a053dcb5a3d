/*
 * Maps each preferences snapshot to its KEY_VENDOR value from the helper, passing an empty string
 * downstream when no vendor is stored.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SavedVendorFlowCollector(
    private val downstream: FlowCollector<String>,
    private val helper: DataStoreHelper,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[helper.KEY_VENDOR] ?: "")
    }
}
