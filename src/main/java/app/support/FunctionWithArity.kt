package app.support

import app.media.di.FunctionBase

/**
 * A function with arity.
 *
 * @param R the return type of the function.
 */
interface FunctionWithArity<out R> : FunctionBase<R> {
    /**
     * The number of the function parameters.
     */
    val arity: Int
}
