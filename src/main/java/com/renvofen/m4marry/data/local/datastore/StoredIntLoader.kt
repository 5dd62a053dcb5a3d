/*
 * Suspends for StoredIntMap's first result and stores it in value, or defaultValue when the tag is
 * absent.
 */
package com.renvofen.m4marry.data.local.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun DataStoreHelper.loadStoredInt(value: Ref.IntRef, tag: String, defaultValue: Int) {
    value.element = StoredIntMap(mContext.dataStore.data, tag).first() ?: defaultValue
}
