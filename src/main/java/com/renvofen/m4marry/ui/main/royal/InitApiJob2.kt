/*
 * Passes the refresh flag, type and id straight to fetchRoyalStatusForTabs.
 */
package com.renvofen.m4marry.ui.main.royal

internal fun RoyalHomeViewModel.initApiJob2(isRefresh: Boolean, type: String, id: String) {
    fetchRoyalStatusForTabs(isRefresh, type, id)
}
