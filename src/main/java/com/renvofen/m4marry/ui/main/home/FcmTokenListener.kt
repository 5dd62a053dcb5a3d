/*
 * Turns a Firebase Cloud Messaging token task into the result of a suspended coroutine. A
 * successful task resumes the continuation with the token. A failed one logs the task's exception
 * and resumes with an empty string.
 */
package com.renvofen.m4marry.ui.main.home

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FcmTokenListener(private val continuation: CancellableContinuation<String>) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                println("fcm>>token fail")
                Log.w(
                    "HomeViewModel",
                    "Fetching FCM registration token failed",
                    task.exception
                )
                // Failure resumes normally instead of throwing, so the waiting coroutine never
                // receives the task's exception.
                continuation.resume("")
                // Returning here keeps the continuation from being resumed a second time, which
                // would throw an IllegalStateException.
                return
            }

            val token = task.result
            println("fcm>>token success")
            continuation.resume(token)
        }
    }
