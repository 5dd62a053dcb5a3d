/*
 * Forwards the tab name unchanged to fetchCommunicationSupportExecutive, adding no other step.
 */
package com.renvofen.m4marry.ui.main.royal

internal fun RoyalHomeViewModel.communicationTabJob2(tab: String) { fetchCommunicationSupportExecutive(tab)
}
