/*
 * Adapts a preferences flow into a non-null refresh token flow, where each collect starts a fresh
 * upstream collection wrapped in RefreshTokenCollector, one emission per snapshot.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTokenFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(RefreshTokenCollector(collector, helper))
    }
}
