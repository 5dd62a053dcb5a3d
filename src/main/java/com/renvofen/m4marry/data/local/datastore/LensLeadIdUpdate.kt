package com.renvofen.m4marry.data.local.datastore

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Keeps the current value when no lead id is stored
internal suspend fun DataStoreHelper.updateLensLeadId(value: Ref.ObjectRef<String>) {
    val pref = mContext.secondaryStore.data
    val prefValue = LensLeadIdFlow(pref, this).first()
    // A stored empty string still replaces the current value; only null keeps it.
    value.element = prefValue ?: value.element
}
