/*
 * Exposes loadMyProfile on HomeViewModel as the suspending initJob2 extension.
 */
package com.renvofen.m4marry.ui.main.home

suspend fun HomeViewModel.initJob2() = loadMyProfile()
