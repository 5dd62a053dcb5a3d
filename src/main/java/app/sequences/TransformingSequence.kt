/*
 * Lazily maps a sequence: each next call pulls one source element and returns the transformer's
 * result, and every iterator call starts a fresh pass over the source.
 */
package app.sequences

internal class TransformingSequence<T, R> : Sequence<R> {
    private val sequence: Sequence<T>
               private val transformer: (T) -> R

    constructor(sequence: Sequence<T>, transformer: (T) -> R) {
        this.sequence = sequence
        this.transformer = transformer
    }

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val it = sequence.iterator()
        override fun hasNext(): Boolean = it.hasNext()
        override fun next(): R { return transformer(it.next()) }
    }
}
