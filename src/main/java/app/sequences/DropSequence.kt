/*
 * Lazily skips the first count elements of a wrapped sequence, discarding them on the first
 * hasNext or next call of each iterator.
 */
package app.sequences

internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int,
) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // Chained drops add into one wrapper over the source, so drop 3 then drop 2 becomes drop
        // 5. If the sum overflows Int, this sequence is wrapped instead.
        return n.let { count + it }.let { newCount ->
            if (newCount < 0)
                DropSequence(this, n)
            else
                DropSequence(sequence, newCount)
        }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = sequence.iterator()
        private var left = count

        // Skips the leading elements before the first element is read
        private fun skip() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            skip()
            return iterator.hasNext()
        }

        override fun next(): T {
            skip()
            return iterator.next()
        }
    }
}
