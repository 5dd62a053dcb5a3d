/*
 * Creates CompletableDeferred instances with an optional parent, and completes one from a Result's
 * success value or failure cause.
 */
package app.coroutines

public fun <T> completableDeferred(parent: Job? = null): CompletableDeferred<T> = CompletableDeferredImpl(parent)

public fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold({ complete(it) }, { completeExceptionally(it) })
