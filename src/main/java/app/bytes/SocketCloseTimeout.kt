/*
 * Bound to one socket, this AsyncTimeout reports a timeout as SocketTimeoutException("timeout")
 * carrying any given cause, and closeSocket closes that socket.
 */
package app.bytes

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** Closes the socket when the timeout elapses. */
internal class SocketCloseTimeout(private val socket: Socket) : AsyncTimeout() {

    override fun wrapTimeout(cause: IOException?): IOException = SocketTimeoutException("timeout").apply { cause?.let { initCause(it) } }

    override fun closeSocket() {
        try {
            socket.close()
        } catch (e: Exception) {
            LoggerHolder.logger().log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Close failures are only logged at WARNING. An AssertionError is logged too when
            // isAndroidGetsocknameError holds, and is rethrown otherwise.
            if (e.isAndroidGetsocknameError) {
                LoggerHolder.logger().log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
