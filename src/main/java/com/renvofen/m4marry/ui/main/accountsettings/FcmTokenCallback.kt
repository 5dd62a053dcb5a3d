package com.renvofen.m4marry.ui.main.accountsettings

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import app.coroutines.n_2

import n5.c_2
import n5.g_2

private class FcmTokenCallback(
    private val continuation: n_2<String>
) : c_2<String> {
    /**
     * Each call resumes the continuation once: with task.l() when task.p() is true, otherwise with
     * a bare Exception that has no message.
     */
    override fun a(task: g_2<String>) {
        if (!task.p()) {
            continuation.resumeWithException(Exception())
        } else
            continuation.resume(task.l())
    }
}
