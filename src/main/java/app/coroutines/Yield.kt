/*
 * Suspends the calling coroutine so other work on its dispatcher can run, after throwing first if
 * its context is already cancelled.
 */
package app.coroutines

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.yieldUndispatched
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn { uCont ->
    val context = uCont.context
    context.ensureActive()
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit>
    when {
        // Without a dispatched continuation there is nothing to yield to, so it returns at once.
        cont == null -> Unit
        cont.dispatcher.isDispatchNeeded(context) -> {
            cont.dispatchYield(context, Unit)
            COROUTINE_SUSPENDED
        }
        else -> {
            val yieldContext = YieldContext()
            cont.dispatchYield(context + yieldContext, Unit)
            // When yieldContext reports an unconfined dispatcher, it suspends only if
            // yieldUndispatched returns true.
            if (yieldContext.dispatcherWasUnconfined) {
                if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
            } else {
                COROUTINE_SUSPENDED
            }
        }
    }
}
