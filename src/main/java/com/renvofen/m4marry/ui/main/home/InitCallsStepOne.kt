package com.renvofen.m4marry.ui.main.home

//call orders of init
suspend fun HomeViewModel.initCallsStepOne() {
    // First step of the init call order; only loads locations.
    loadLocations()
}
