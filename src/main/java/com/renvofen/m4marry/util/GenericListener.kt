/*
 * Click callback for tab chip items; its default body does nothing.
 */
package com.renvofen.m4marry.util

import app.matches.TabChipFactory

interface GenericListener {
    fun onClick(item: TabChipFactory.TabItem, position: Int) {}

}
