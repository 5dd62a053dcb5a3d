/*
 * Ties the given Future to the continuation's cancellation through a CancelFutureOnCancel handler.
 */
package app.coroutines

import java.util.concurrent.Future

internal fun CancellableContinuation<*>.cancelFutureOnCancellation(future: Future<*>) {
    invokeOnCancellation(CancelFutureOnCancel(future))
}
