package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.Task

/**
 * Cancellable dispatch mode.
 */
public const val MODE_CANCELLABLE = 1

/**
 * Undispatched mode: the delegate is resumed in place.
 */
public const val MODE_UNDISPATCHED = 4

/**
 * Cancellable dispatch mode of a reusable task.
 */
public const val MODE_CANCELLABLE_REUSABLE = 2

/**
 * A task that resumes its [delegate] with the state taken by [takeState].
 */
internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {

    /**
     * Called with the taken state when the job of the continuation
     * was found cancelled in a cancellable mode.
     */
    internal open fun onCancellation(state: Any?, cause: Throwable) { }

    /**
     * Takes the state of the current task
     */
    internal abstract fun takeState(): Any?

    /**
     * The continuation that this task resumes.
     */
    internal abstract val delegate: Continuation<T>

    /**
     * Returns the cause if the state is [CompletedExceptionally], else `null`.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? {
        // Only a CompletedExceptionally state yields a cause; every other state, including null,
        // is treated as a success.
        return (state as? CompletedExceptionally)?.cause
    }

    /**
     * Returns the state as the successful result.
     */
    internal open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Installs the continuation's thread context before resuming it and always restores it.
     * afterTask runs in the outer finally, even when resuming throws.
     */
    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
            // completion to track.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is looked up only for a successful state in a cancellable mode; an
                // exceptional state is delivered as is, even if the job is cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) jobContext[Job] else null
                // For an inactive job, onCancellation gets the taken state first, and then the
                // continuation gets the cancellation cause instead of that state.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWithException(cause)
                } else if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    continuation.resume(getSuccessfulResult(state))
                }
            } finally {
                // When an undispatched completion exists and clearThreadContext returns false,
                // this does not restore the context.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure in afterTask from hiding an exception thrown by the task
            // itself; both are reported together.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Reports an exception thrown while running this task or after it.
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // When both failed, the afterTask failure is attached to the task's exception as
        // suppressed.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // This is not null, because the first check returned when both were null.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)

        handleCoroutineException(this.delegate.context, reason)
    }
}
