/*
 * The second initialization step checks whether the profile is complete.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initCallsStepTwo() {
    checkProfileComplete()
}
