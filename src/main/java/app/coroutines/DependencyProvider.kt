package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher the view-model factories hand to the view models (their `CoroutineDispatcher`
 * constructor parameters); it runs the work on [dispatcher], Dispatchers.Default unless told otherwise.
 */
class DependencyProvider @JvmOverloads constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : CoroutineDispatcher() {

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString(): String = "DependencyProvider($dispatcher)"
}
