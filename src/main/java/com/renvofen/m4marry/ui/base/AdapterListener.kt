/*
 * Callback for adapter item clicks; the action-code callback does nothing unless overridden.
 */
package com.renvofen.m4marry.ui.base

interface AdapterListener<T> {
    fun onAdapterAction(item: T, action: Int) {}

    fun onAdapterItemClicked(item: T)
}
