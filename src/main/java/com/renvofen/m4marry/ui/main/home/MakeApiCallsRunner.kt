/*
 * Sends each home section key in a list to the matching HomeViewModel fetch call, one after
 * another in list order.
 */
package com.renvofen.m4marry.ui.main.home

class MakeApiCallsRunner(
    private val list: List<String>,
    private val model: HomeViewModel
) {

    suspend fun run() {

        // Unknown keys are skipped, and a key that appears twice triggers its fetch twice.
        list.forEach {
            when (it) {
                "STATE_PREMIUM_MATCH" ->model.fetchPremiumMatches()
                "STATE_SUCCESS_STORY" -> model.loadSuccessStories()
                "STATE_MUTUAL_MATCH" -> model.fetchMutualMatches()
                "STATE_YOUR_MATCH" -> model.loadMatchWatch()
                "STATE_RECENT_COMMUNICATION" -> model.fetchInboxRecent()
                "STATE_VISITED_ME" -> model.fetchLoadWhoVisitedMe()
                "STATE_NEW_MATCH" -> model.fetchNewMatches()
                "STATE_LOCATION_MATCH" -> model.fetchLocationMatches()
                else -> {}
            }
        }
    }
}
