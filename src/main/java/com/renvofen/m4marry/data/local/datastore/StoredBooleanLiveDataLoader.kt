/*
 * Assigns to the ref a LiveData built from the tagged boolean stream; observers get null while the
 * key is unset.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.jvm.internal.Ref.ObjectRef

fun loadStoredBooleanLiveData(helper: DataStoreHelper, value: ObjectRef<LiveData<Boolean?>>, tag: String) {
    value.element = helper.mContext
        .dataStore
        .data
        .let { StoredBooleanLiveDataFlow(it, tag) }
        .asLiveData()
}
