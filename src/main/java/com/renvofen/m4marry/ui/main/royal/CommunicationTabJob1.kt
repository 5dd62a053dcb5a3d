/*
 * Calls fetchRoyalStatus with flags false and true, passing tab as communicationTab.
 */
package com.renvofen.m4marry.ui.main.royal

internal fun RoyalHomeViewModel.communicationTabJob1(tab: String) { fetchRoyalStatus(false, true, communicationTab = tab)
}
