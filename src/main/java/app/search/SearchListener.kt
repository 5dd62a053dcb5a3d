package app.search

interface SearchListener {
    fun onMultiSelected(_event: SearchListEvent)
    /**
     * The default does nothing, so implementers need to handle only multi-selection events.
     */
    fun onSingleSelected(event: SearchListEvent) {
        // Do nothing
    }
}
