package com.renvofen.m4marry.ui.base

/**
 * Generic callback interface for notifying an action.
 */
interface ActionCallback {

    /**
     * Called when a user action is completed.
     */
    fun onAction()
}
