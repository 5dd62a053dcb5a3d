/*
 * The fifth initialization step loads the user's own profile.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initCallsStepFive() {
    loadMyProfile()
}
