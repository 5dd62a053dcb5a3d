package com.renvofen.m4marry.data.local.datastore

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.first

// Reads the stored flag once; falls back to defaultValue when the key is absent.
internal suspend fun loadStoredBoolean(helper: DataStoreHelper, value: BooleanRef, defaultValue: Boolean, tag: String) {
    // first() reads one snapshot and stops, so later writes are not seen; a stored false stays
    // false.
    value.element = helper.mContext
        .dataStore
        .data
        .let { StoredBooleanFlow(it, tag) }
        .first() ?: defaultValue
}
