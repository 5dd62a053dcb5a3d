/*
 * Presents several byte arrays as one immutable byte string, where directory maps each logical
 * index to a segment and to a start inside that segment's array. The methods walk the segments in
 * order. writeTo links each slice into a Buffer as a Segment, flatten, digest and hashCode visit
 * each slice once, and the text conversions go through a flattened copy. byteAt, writeTo,
 * rangeEquals and regionEquals start at the segment index SegmentLookup.find returns for their
 * offset, then advance one segment per pass.
 */
package app.bytes

import app.bytes.internal.SegmentLookup
import java.security.MessageDigest

/**
 * An immutable byte string composed of segmented byte arrays.
 * @see ByteString
 * @see Segment
 */
internal class SegmentedByteString(

    /**
     * A segmented byte string composes multiple arrays of bytes and knows the offset and size of each
     * array within the multi-array buffer.
     *
     * @see Segment
     */
    @Transient val segments: Array<ByteArray>,

    /**
     * An array of integers which defines index boundaries of segments corresponding with the same index
     * in [segments].
     * This array has two halves. The first half is the ends of these segments and the second half is
     * the start indexes of these segments.
     *
     * @see segments
     */
    @Transient val directory: IntArray,
) : ByteString(ByteString.emptyData) {

    /**
     * Appends byteCount bytes from offset to buffer, one Segment per touched slice. Take directory
     * [3, 8, 2, 0], meaning slices of 3 and 5 bytes starting at array index 2 and 0. Offset 4 with
     * byteCount 3 gives limit 7 and s 1, then segOffset 3, dataOffset 1, start 1 and end 1 +
     * min(7, 8) - 4 = 4. So bytes 1 to 3 of segments[1] are added and pos reaches 7.
     */
    override fun writeTo(
        buffer: Buffer,
        offset: Int,
        byteCount: Int,
    ) {
        val segmentCount = segments.size
        val limit = offset + byteCount
        var s = SegmentLookup.find(this, offset)
        var pos = offset
        while (pos < limit) {
            val segOffset = if (s == 0) 0 else directory[s - 1]
            val dataOffset = pos - segOffset
            val start = directory[segmentCount + s] + dataOffset
            val end = start + Math.min(limit, directory[s]) - pos
            val seg =
                Segment(
                    data = segments[s],
                    pos = start,
                    limit = end,
                    shared = true,
                    owner = false,
                )
            // An empty buffer gets a one-element circular list; otherwise the segment is pushed
            // after the tail, head.prev, keeping byte order.
            val head = buffer.head
            if (head == null) {
                seg.next = seg
                seg.prev = seg
                buffer.head = seg
            } else {
                head.prev!!.push(seg)
            }

            pos += seg.limit - seg.pos
            s++
        }
        // Raised once at the end, because the slice lengths added to pos sum to byteCount.
        buffer.size += byteCount
    }

    /**
     * Copies every slice in order into an array of byteCount() bytes; a slice's length is its end
     * in directory minus the previous end.
     */
    fun flatten(): ByteArray {
        val result = ByteArray(byteCount())

        var resultPos = 0
        val segCount = segments.size
        var s = 0
        var previousEnd = 0
        while (s < segCount) {
            val segStart = directory[segCount + s]
            val segEnd = directory[s]
            val segSize = segEnd - previousEnd
            System.arraycopy(segments[s], segStart, result, resultPos, segSize)

            resultPos += segSize
            s++
            previousEnd = segEnd
        }
        return result
    }

    /**
     * Feeds each slice to the MessageDigest in order, giving the digest of the flattened bytes
     * without building that array; an unknown algorithm makes getInstance throw
     * NoSuchAlgorithmException.
     */
    public override fun digest(algorithm: String): ByteString {
        val digestBytes = MessageDigest.getInstance(algorithm)
        val segCount = segments.size
        var s = 0
        var previousEnd = 0
        while (s < segCount) {
            val segStart = directory[segCount + s]
            val segEnd = directory[s]
            digestBytes.update(segments[s], segStart, segEnd - previousEnd)

            s++
            previousEnd = segEnd
        }
        return ByteString(digestBytes.digest())
    }

    override fun hashCode(): Int {
        var result = cachedHashCode
        // Zero means not yet computed, so a string whose hash really is zero recomputes it on
        // every call.
        if (result != 0) return result

        result = 1
        val segCount = segments.size
        var s = 0
        var previousEnd = 0
        while (s < segCount) {
            val segStart = directory[segCount + s]
            val segEnd = directory[s]
            val segmentSize = segEnd - previousEnd
            val segment = segments[s]
            var i = segStart
            val limit = segStart + segmentSize
            while (i < limit) {
                // Same rolling formula as java.util.Arrays.hashCode over the flattened bytes: it
                // starts from 1 and adds each signed byte as -128 to 127.
                result = (31 * result) + segment[i]
                i++
            }

            s++
            previousEnd = segEnd
        }

        cachedHashCode = result
        return result
    }

    /** Returns a copy as a non-segmented byte string. */
    private fun toByteString(): ByteString = ByteString(flatten())

    /**
     * Each conversion flattens first, costing a full copy per call.
     */
    override fun toBase64() = toByteString().toBase64()

    override fun toHex() = toByteString().toHex()

    override fun toByteArray(): ByteArray = flatten()

    public override fun toLowercase(): ByteString = toByteString().toLowercase()

    override fun toString(): String = toByteString().toString()

    /**
     * Maps index to its slice. With directory [3, 8, 2, 0], index 5 is in segment 1 with offset 3
     * and array start 0, so it reads segments[1][2]; index 1 reads segments[0][3]. The check is
     * given the total size, the index and a count of 1.
     */
    override fun byteAt(index: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), index.toLong(), 1L)
        val segment = SegmentLookup.find(this, index)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][index - segmentOffset + segmentPos]
    }

    override fun size(): Int = directory[segments.size - 1]

    /**
     * Any ByteString with the same length and bytes compares equal, segmented or not.
     */
    override fun equals(other: Any?): Boolean {
        when {
            other === this -> return true
            other is ByteString &&
                    other.byteCount() == byteCount() &&
                    rangeEquals(
                        offset = 0,
                        other = other,
                        otherOffset = 0,
                        byteCount = byteCount(),
                    ) -> return true

            else           -> return false
        }
    }

    /**
     * Compares slice by slice through other.regionEquals, advancing otherOffset with pos, and each
     * piece is the smaller of what is left in the segment and what is left to compare. A bad
     * offset returns false instead of throwing, and bounds on other's side are left to
     * other.regionEquals. With directory [3, 8, 2, 0], offset 2 and byteCount 4 compare one byte
     * of segments[0] at index 4, then three of segments[1] at index 0.
     */
    override fun rangeEquals(
        offset: Int,
        other: ByteString,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        if (offset < 0 || offset > this.byteCount() - byteCount) return false

        val segmentCount = segments.size
        var otherOffset = otherOffset
        val limit = offset + byteCount
        var s = SegmentLookup.find(this, offset)
        var pos = offset
        while (pos < limit) {
            val segStart = if (s == 0) 0 else directory[s - 1]
            val segEnd = directory[s]
            val offsetInSegment = pos - segStart
            val segPos = directory[segmentCount + s] + offsetInSegment
            val size1 = minOf(segEnd - pos, limit - pos)
            if (!other.regionEquals(otherOffset, segments[s], segPos, size1)) {
                return false
            }
            otherOffset += size1
            pos += size1
            s++
        }
        return true
    }

    /**
     * Checks both ranges first, then compares each slice with arrayRangeEquals; a byteCount of 0
     * that passes the checks returns true.
     */
    override fun regionEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        if (offset < 0 || offset > this.byteCount() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount) return false
        val limit = offset + byteCount
        var s = SegmentLookup.find(this, offset)
        var pos = offset
        var otherPos = otherOffset
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = pos - segmentOffset
            val segmentPos1 = directory[segments.size + s] + segmentPos
            val segmentLimit = minOf(segmentSize - segmentPos, limit - pos)
            if (!arrayRangeEquals(segments[s], segmentPos1, other, otherPos, segmentLimit)) {
                return false
            }
            pos += segmentLimit
            otherPos += segmentLimit
            s++
        }

        return true
    }
}
