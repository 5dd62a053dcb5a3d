/*
 * Returns the Job started by loadMyAccount, so callers can join it.
 */
package com.renvofen.m4marry.ui.main.home

import kotlinx.coroutines.Job

suspend fun HomeViewModel.incompleteInitAction(): Job {
    return loadMyAccount()
}
