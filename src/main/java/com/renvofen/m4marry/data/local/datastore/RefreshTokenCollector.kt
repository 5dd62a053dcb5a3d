/*
 * Maps each preferences snapshot to the stored refresh token and substitutes an empty string for
 * an absent key, so downstream always receives a non-null String.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTokenCollector(
    private val collector: FlowCollector<String>,
    private val helper: DataStoreHelper
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[helper.KEY_REFRESH_TOKEN] ?: "")
    }
}
