package com.renvofen.m4marry.ui.main.accountsettings

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

private class FcmTokenCallback(
    private val continuation: CancellableContinuation<String>
) : OnCompleteListener<String> {
    /**
     * Each call resumes the continuation once: with task.result when task.isSuccessful is true, otherwise with
     * a bare Exception that has no message.
     */
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            continuation.resumeWithException(Exception())
        } else
            continuation.resume(task.result)
    }
}
