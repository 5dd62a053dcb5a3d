/*
 * The sixth step resets the state and refills it with defaults, but only when hasFreshState
 * reports true.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initCallsStepSix() {
    if (hasFreshState()){
        resetState()
        setStateWithDefaults()
    }
}
