/*
 * Forwards the sub-tab name unchanged to fetchRoyalShortListedProfiles, adding no other step.
 */
package com.renvofen.m4marry.ui.main.royal

internal fun RoyalHomeViewModel.shortListTabJob2(subTabName: String) { fetchRoyalShortListedProfiles(subTabName)
}
