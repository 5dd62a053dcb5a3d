/*
 * Declares a byte sink that takes byteCount bytes from an okio Buffer, with flush, close and a
 * Timeout, each able to throw IOException.
 */
package app.bytes

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

interface ByteSink : Closeable, Flushable {

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()

    @Throws(IOException::class)
    fun write(
        source: Buffer,
        byteCount: Long,
    )

    @Throws(IOException::class)
    override fun flush()
}
