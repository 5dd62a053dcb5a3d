/*
 * Declares a closeable source that reads bytes into an okio Buffer under a Timeout.
 */
package bytes

import java.io.Closeable
import java.io.IOException
import okio.Buffer
import okio.Timeout

/** A source of bytes. */
interface ByteSource : Closeable {

    fun timeout(): Timeout

    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long

    @Throws(IOException::class)
    override fun close()
}
