/*
 * Forwards the lens lead id from each preferences snapshot and passes null through when it is
 * unset, so callers can tell absence apart.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LensLeadIdCollector(
    private val collector: FlowCollector<String?>,
    private val helper: DataStoreHelper
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[helper.KEY_LENS_LEAD_ID])
    }
}
