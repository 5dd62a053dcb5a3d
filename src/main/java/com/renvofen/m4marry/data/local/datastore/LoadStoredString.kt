package com.renvofen.m4marry.data.local.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/** Reads the first stored string for [tag] into [value], falling back to [default]. */
suspend fun loadStoredString(value: Ref.ObjectRef<String>, helper: DataStoreHelper, default: String, tag: String) {
    // first() stops after one value, so later writes go unseen; null becomes default.
    value.element = StoredStringFlow(helper.mContext.dataStore.data, tag).first() ?: default
}
