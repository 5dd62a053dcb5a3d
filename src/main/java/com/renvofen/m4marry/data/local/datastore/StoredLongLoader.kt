/*
 * Stores StoredLongMap's first result in value, falling back to 0 when the tag is absent.
 */
package com.renvofen.m4marry.data.local.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun DataStoreHelper.loadStoredLong(value: Ref.LongRef, tag: String) {
    value.element = StoredLongMap(mContext.dataStore.data, tag).first() ?: 0L
}
