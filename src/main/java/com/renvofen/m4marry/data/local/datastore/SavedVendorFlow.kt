/*
 * Turns a preferences stream into a vendor string stream; collecting it collects the upstream
 * once, through a collector that maps each snapshot.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SavedVendorFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelper,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SavedVendorFlowCollector(collector, helper))
    }
}
