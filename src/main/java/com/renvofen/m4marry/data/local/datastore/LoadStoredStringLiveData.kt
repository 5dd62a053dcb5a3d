/*
 * Publishes the string stored under tag as LiveData through value; it holds null whenever that key
 * is absent.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.jvm.internal.Ref

fun loadStoredStringLiveData(value: Ref.ObjectRef<LiveData<String?>>, helper: DataStoreHelper, tag: String) {
    value.element = StoredStringLiveFlow(helper.mContext.dataStore.data, tag).asLiveData()
}
