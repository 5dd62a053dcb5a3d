/*
 * Defines the callbacks for actions on a shortlisted row. Each callback gets the item and its
 * adapter position, and onAccept and onReject default to doing nothing.
 */
package com.renvofen.m4marry.ui.main.royallisting

import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem

interface ShortlistActionListener {
    fun onAccept(item: ShortlistedItem, position: Int) {}
    fun onReject(item: ShortlistedItem, position: Int) {}
    fun onRemove(item: ShortlistedItem, position: Int)
    fun onView(item: ShortlistedItem, position: Int)
    fun onDecline(item: ShortlistedItem, position: Int)
}
