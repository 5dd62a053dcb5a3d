/*
 * Encodes bytes as padded Base64 text using a 64-character alphabet; the standard and URL-safe
 * alphabets are provided.
 */
package bytes

import okio.ByteString.Companion.encodeUtf8

private val standardAlphabet =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8()
        .toByteArray()

private val urlSafeAlphabet =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
        .toByteArray()

/**
 * Uses the standard alphabet if `map` is omitted.
 */
fun ByteArray.encodeBase64(map: ByteArray = standardAlphabet): String {
    // Four characters per started group of three bytes, e.g. 4 bytes give 8 characters and an
    // empty array gives an empty string.
    val out = ByteArray((size + 2) / 3 * 4)
    val end = size - size % 3
    var i = 0
    var index = 0
    while (i < end) {
        // Masking with 0xff turns a signed byte into 0..255; and, shl and or bind left to right,
        // so each index is one 6-bit slice.
        val byte0 = this[i++].toInt() and 0xff
        val byte1 = this[i++].toInt() and 0xff
        val byte2 = this[i++].toInt() and 0xff
        out[index++] = map[byte0 shr 2]
        out[index++] = map[byte0 and 0x3 shl 4 or (byte1 shr 4)]
        out[index++] = map[byte1 and 0xf shl 2 or (byte2 shr 6)]
        out[index++] = map[byte2 and 0x3f]
    }
    return when (size - end) {
        // One leftover byte gives two characters and two pads, e.g. 0xFF gives "/w==" with the
        // standard alphabet.
        1 -> {
            val b0 = this[i].toInt() and 0xff
            out[index++] = map[b0 shr 2]
            out[index++] = map[b0 and 0x3 shl 4]
            out[index++] = '='.code.toByte()
            out[index] = '='.code.toByte()
            out.toUtf8String()
        }
        2 -> {
            val b0 = this[i++].toInt() and 0xff
            val b1 = this[i].toInt() and 0xff
            out[index++] = map[b0 shr 2]
            out[index++] = map[b0 and 0x3 shl 4 or (b1 shr 4)]
            out[index++] = map[b1 and 0xf shl 2]
            out[index] = '='.code.toByte()
            out.toUtf8String()
        }
        else -> {
            out.toUtf8String()
        }
    }
}
