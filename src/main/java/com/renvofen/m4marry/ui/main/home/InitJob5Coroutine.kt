/*
 * Exposes fetchAutoSearch on HomeViewModel as the suspending initJob5 extension.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initJob5() = fetchAutoSearch()
