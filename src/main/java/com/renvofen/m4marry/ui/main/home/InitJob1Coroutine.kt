/*
 * Exposes fetchStatus on HomeViewModel as the suspending initJob1 extension.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initJob1() = fetchStatus()
