package app.support

import java.util.NoSuchElementException

internal class ArrayIterator<T>(private val array: Array<T>) : Iterator<T> {

    /**
     * Counter representing the index of the next element to return.
     */
    private var index = 0

    /**
     * Returns `true` if the iteration has more elements.
     */
    override fun hasNext() = index < array.size

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the post-increment so a failed call leaves the index at the end, and later
            // calls keep throwing.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
