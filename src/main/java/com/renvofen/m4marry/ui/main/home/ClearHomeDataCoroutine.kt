/*
 * Clears the stored home data through the home repository, suspending until it finishes.
 */
package com.renvofen.m4marry.ui.main.home

internal suspend fun clearHomeDataCoroutine(model: HomeViewModel) {
    model.getHomeRepository().clearHomeData()
}
