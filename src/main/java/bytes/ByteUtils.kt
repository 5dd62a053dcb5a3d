/*
 * Helpers for hex text, byte-range comparison, bounds checks and byte-order swaps.
 */
package bytes

private val HEX_DIGIT_CHARS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun byteToHex(b: Byte): String {
    val char = CharArray(2)
    // Masking after the shift drops sign extension, so -1 becomes "ff".
    char[0] = HEX_DIGIT_CHARS[b.toInt() shr 4 and 0x0f]
    char[1] = HEX_DIGIT_CHARS[b.toInt() and 0x0f]
    return String(char)
}

fun intToHex(i: Int): String {
    // Zero needs its own case because the loop below would strip every digit and leave an empty
    // string.
    if (i == 0) {
        return "0"
    }
    val result = CharArray(8)
    result[0] = HEX_DIGIT_CHARS[i shr 28 and 0xf]
    result[1] = HEX_DIGIT_CHARS[i shr 24 and 0xf]
    result[2] = HEX_DIGIT_CHARS[i shr 20 and 0xf]
    result[3] = HEX_DIGIT_CHARS[i shr 16 and 0xf]
    result[4] = HEX_DIGIT_CHARS[i shr 12 and 0xf]
    result[5] = HEX_DIGIT_CHARS[i shr 8 and 0xf]
    result[6] = HEX_DIGIT_CHARS[i shr 4 and 0xf]
    result[7] = HEX_DIGIT_CHARS[i and 0xf]
    // Leading zeros are skipped, e.g. 255 gives "ff"; a negative value keeps all eight digits.
    var offset = 0
    while (offset < 8) {
        if (result[offset] != '0') {
            break
        }
        offset++
    }
    return String(result, offset, 8 - offset)
}

/** Returns true if `byteCount` bytes of `a` starting at `aOffset` equal those of `b` starting at `bOffset`. */
fun rangeEquals(
    a: ByteArray,
    aOffset: Int,
    b: ByteArray,
    bOffset: Int,
    byteCount: Int
): Boolean {
    var i = 0
    while (i < byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
        i++
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The or of offset and byteCount is negative when either is, and comparing size - offset
    // avoids an overflowing sum, e.g. size 10, offset 4, count 7 throws.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun reverseBytesInt(i: Int): Int {
    // E.g. 0x11223344 becomes 0x44332211; ushr stops the sign bit being copied down.
    return (i and 0xff shl 24) or
            (i and 0xff00 shl 8) or
            (i and 0xff0000 ushr 8) or
            (i and -0x1000000 ushr 24)
}

fun reverseBytesShort(s: Short): Short {
    val i = s.toInt() and 0xffff
    return (i and 0xff shl 8 or (i and 0xff00 ushr 8)).toShort()
}
