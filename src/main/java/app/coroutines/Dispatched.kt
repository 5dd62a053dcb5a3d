/*
 * Resumes a DispatchedTask's continuation in one of three ways: through its dispatcher, on the
 * thread's unconfined event loop, or in place. dispatchResume picks the route.
 * resumeWithStackTrace turns the taken state into a Result and, when undispatched, installs the
 * continuation's thread context around the resume. resumeInEventLoop runs the task and then drains
 * queued unconfined work.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> DispatchedTask<T>.dispatchResume(mode: Int) {
    val delegate = this.delegate
    val undispatched = mode == MODE_UNDISPATCHED
    // Example: mode 1 with resumeMode 2 goes to the dispatcher, because both modes are
    // cancellable; mode 4 always resumes in place.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        // When no dispatch is needed, the task runs on the current thread's event loop instead.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeInEventLoop()
        }
    } else {
        resumeWithStackTrace(delegate, undispatched)
    }
}

internal fun <T> DispatchedTask<T>.resumeWithStackTrace(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception: Throwable? = getExceptionalResult(state)
    val result: Result<T> =  if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult(state))
    }
    if (undispatched) {
        // On this path the delegate must be a DispatchedContinuation, or the cast throws.
        val dispatchedContinuation = delegate as DispatchedContinuation<T>
        val continuation = dispatchedContinuation.continuation
        val countOrElement = dispatchedContinuation.countOrElement
        val context = continuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            dispatchedContinuation.continuation.resumeWith(result)
        } finally {
            // The previous thread context is restored unless an undispatched completion was
            // recorded and clearThreadContext returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

private fun DispatchedTask<*>.resumeInEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    if (eventLoop.isUnconfinedLoopActive) {
        // an unconfined loop is already running: queue the task there
        eventLoop.dispatchUnconfined(this)
    } else {
        // The use count is raised for the whole run and lowered in finally, even when resuming
        // throws.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            resumeWithStackTrace(delegate, true)
            // Runs the unconfined tasks queued by nested resumes until none remain.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            // Throwables are wrapped and reported to the delegate's context rather than escaping.
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

/**
 * The only cancellable modes are [MODE_CANCELLABLE] and [MODE_CANCELLABLE_REUSABLE].
 */
internal val Int.isCancellableMode get() = this == MODE_CANCELLABLE || this == MODE_CANCELLABLE_REUSABLE

/**
 * The only reusable mode is [MODE_CANCELLABLE_REUSABLE].
 */
internal val Int.isReusableMode get() = this == MODE_CANCELLABLE_REUSABLE
