/*
 * Wraps a value that getContentIfNotHandled returns once, then null on later calls.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

open class OneTimeEvent<out T>(private val content: T) {
    private var consumed = false

    fun getContentIfNotHandled(): T? {
        return if (consumed) null else content.also { consumed = true }
    }
}
