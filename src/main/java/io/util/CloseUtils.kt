package io.util

import java.io.Closeable

/**
 * Closes this closeable if it is not null. When [cause] is not null, an exception
 * thrown while closing is added to [cause] as a suppressed exception.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this == null) {
        // nothing to do
    } else if (cause == null)
        close()
    else {
        try {
            close()
        } catch (closeException: Throwable) {
            // The pending exception stays the one thrown, and the close failure is only attached
            // to it.
            cause.addSuppressed(closeException)
        }
    }
}
