/*
 * Exposes a coroutine Job as a ListenableFuture whose value is supplied through complete, with
 * every future call going to the wrapped SettableFuture. Job completion settles it: cancellation
 * cancels it, and failure sets the exception, unwrapping one cause level.
 */
package app.work.jobfuture

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class JobListenableFuture<R : Any>(private val job: Job, private val future: SettableFuture<R> = SettableFuture.create()) :
    ListenableFuture<R> by future {

    init {
        job.invokeOnCompletion { cause ->
            when {
                cause == null -> {
                    // complete must run before the job finishes normally; otherwise this require
                    // throws inside the completion handler.
                    require(future.isDone)
                }

                cause is CancellationException -> {
                    future.cancel(true)
                }

                else -> {
                    future.setException(cause.cause ?: cause)
                }
            }
        }
    }

    fun complete(value: R) {
        future.set(value)
    }
}
