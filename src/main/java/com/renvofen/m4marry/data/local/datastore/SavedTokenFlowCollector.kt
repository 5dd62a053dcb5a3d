/*
 * Maps each preferences snapshot to the value under the helper's KEY_TOKEN, emitting an empty
 * string when that key is absent.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SavedTokenFlowCollector(
    private val downstream: FlowCollector<String>,
    private val helper: DataStoreHelper,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[helper.KEY_TOKEN] ?: "")
    }
}
