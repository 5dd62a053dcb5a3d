/*
 * The fourth step loads the account and passes the back-navigation flag through.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initCallsStepFour(fromBackNav: Boolean) {
    loadMyAccount(fromBackNav)
}
