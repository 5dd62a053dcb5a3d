/*
 * The first invoke launches a coroutine in scope that runs action with its argument, then waits
 * delayMillis before clearing debounceJob. Calls that arrive while that job is set are dropped
 * along with their argument.
 */
package com.renvofen.m4marry.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebounceAction(
    private val debounceJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: (Any?) -> Unit,
private val delayMillis : Long,
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        if (debounceJob.element == null) {
            debounceJob.element = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob.element = null
            }
        }
    }
}
