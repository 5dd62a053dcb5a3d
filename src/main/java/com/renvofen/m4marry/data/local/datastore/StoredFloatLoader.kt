/*
 * Suspends until StoredFloatMap's first result arrives, then stores it in value, or defaultValue
 * if that result is null.
 */
package com.renvofen.m4marry.data.local.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

suspend fun DataStoreHelper.loadStoredFloat(value: Ref.FloatRef, tag: String, defaultValue: Float) {
    value.element =
        StoredFloatMap(mContext.dataStore.data, tag).first() ?: defaultValue
}
