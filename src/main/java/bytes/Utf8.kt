/*
 * Converts between String and ByteArray using UTF-8 both ways.
 */
package bytes

fun String.asUtf8ToByteArray(): ByteArray {
    return this.toByteArray(Charsets.UTF_8)
}

fun ByteArray.toUtf8String(): String {
    return String(this, Charsets.UTF_8)
}
