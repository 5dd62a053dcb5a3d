/*
 * Writes false under the success_story_dismissed key through dataStoreHelper.
 */
package com.renvofen.m4marry.ui.main.home

class SuccessStoryDismissStore(
    private val model: HomeViewModel
) {

    suspend fun run() {
        model.dataStoreHelper.storeBoolean(
            "success_story_dismissed",
            false
        )
    }
}
