/*
 * Callback contract for item actions in a list adapter; each handler receives the clicked item and
 * its position.
 */
package com.renvofen.m4marry.data.models.royale

interface RoyalAdapterClickListener<T> {

    fun openProfileDetailPage(item: T, position: Int)

    fun onRejectItemClick(item: T, position: Int)

    fun onAcceptItemClick(item: T, position: Int)

    fun onProceedItemClick(item: T, position: Int)

    fun onMessageViewOptionClick(item: T, position: Int)

    fun subscriptionClicked(item: T, position: Int)

}
