package app.sequences

/**
 * Wraps this sequence in a [ConstrainedOnceSequence] unless it already is one.
 */
fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    return if (this is ConstrainedOnceSequence<T>) this else ConstrainedOnceSequence(this)
}

/**
 * Returns a sequence of elements from `this` [Iterator].
 *
 * Note that sequence is single-use.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    // Every call returns this same iterator, so a second pass would find it already consumed,
    // hence the once-only wrapper.
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()
