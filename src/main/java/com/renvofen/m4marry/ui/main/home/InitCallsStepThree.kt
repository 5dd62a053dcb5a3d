/*
 * The third step refreshes status and passes the back-navigation flag through.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initCallsStepThree(fromBackNav: Boolean) {
    refreshStatus(fromBackNav)
}
