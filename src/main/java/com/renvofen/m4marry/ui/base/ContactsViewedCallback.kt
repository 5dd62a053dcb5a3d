package com.renvofen.m4marry.ui.base

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel

// Callback interface for handling contacts-viewed item actions
interface ContactsViewedCallback<T> {

    // Called when an item is clicked
    fun onViewClicked(item: ContactsViewedModel, position :Int)

    fun onFavoriteChanged(isFav: Boolean, item: ContactsViewedModel, position :Int)

    fun onDeleteClicked(item: ContactsViewedModel, position :Int)

    /**
     * Check isDialogConfirmed before deleting; this call alone does not mean the delete was
     * accepted.
     */
    fun onDeleteConfirmed(isDialogConfirmed: Boolean, item: ContactsViewedModel, position :Int)
}
