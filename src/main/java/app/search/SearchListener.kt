package app.search

interface SearchListener {
    /**
     * The default does nothing, so implementers that take only single picks need not handle it.
     */
    fun onMultiSelected(_event: SearchListEvent) {
        // Do nothing
    }
    /**
     * The default does nothing, so implementers need to handle only multi-selection events.
     */
    fun onSingleSelected(event: SearchListEvent) {
        // Do nothing
    }
}
