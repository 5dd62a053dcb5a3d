/*
 * Calls fetchRoyalStatus with flags true and false, passing tabName as the third argument.
 */
package com.renvofen.m4marry.ui.main.royal

internal fun RoyalHomeViewModel.shortListTabJob1(tabName: String) { fetchRoyalStatus(true, false, tabName)
}
