package app.support

import kotlin.Function

/**
 * A function with arity.
 *
 * @param R the return type of the function.
 */
interface FunctionWithArity<out R> : Function<R> {
    /**
     * The number of the function parameters.
     */
    val arity: Int
}
