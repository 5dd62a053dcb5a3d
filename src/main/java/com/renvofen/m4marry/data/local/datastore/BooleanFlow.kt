/*
 * Exposes a preferences flow as a nullable Boolean flow for the key named by tag, with each
 * collect running its own upstream collection through BooleanCollector.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlow(
    private val upstream: Flow<Preferences>,
    private val tag: String
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(BooleanCollector(collector, tag))
    }
}
