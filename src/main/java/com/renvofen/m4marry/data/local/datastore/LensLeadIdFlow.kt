/*
 * Exposes a preferences flow as a nullable lens lead id flow through LensLeadIdCollector, and
 * updateLensLeadId takes only its first value to read the id once.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LensLeadIdFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelper
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LensLeadIdCollector(collector, helper))
    }
}
