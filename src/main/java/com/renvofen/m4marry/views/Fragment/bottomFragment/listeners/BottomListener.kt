/*
 * Declares three callbacks for positive, negative and neutral button clicks.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.listeners

interface BottomListener {
    fun positiveButtonClick()
    fun negativeButtonClick()
    fun neutralButtonClick()
}
