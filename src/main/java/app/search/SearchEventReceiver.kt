package app.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * [BroadcastReceiver] implementation for handling search result events.
 *
 * Delegates received [SearchListEvent]s to the registered callback listeners.
 */
class SearchEventReceiver :  BroadcastReceiver() {

    private var listeners = ArrayList<SearchListener>()
    /**
     * Handles broadcast events received from the search list.
     *
     * Extracts the search result data from the intent extra and dispatches
     * it to the registered callback listeners based on the multi-selection state.
     *
     * @param context The context in which the receiver is running.
     * @param intent  The intent containing the search list event data.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The key must match the one the fragment puts. A missing intent or extra makes this call
        // a no-op.
        val data  = intent?.getParcelableExtra<SearchListEvent>("result_extra")
        data?.let {
            listeners.forEach {
                // Each listener gets exactly one callback per event, chosen by the event's
                // multiSelection flag.
                if (data.multiSelection) {
                    it.onMultiSelected(data)
                } else {
                    it.onSingleSelected(data)
                }
            }
        }
    }
    /**
     * Adds a callback listener to the receiver.
     *
     * @param _callBAck The listener to be added.
     */
    fun addListener(_callBAck : SearchListener) {
        // Duplicates are not filtered, so a listener added twice is called twice per event.
        listeners.add(_callBAck)
    }
    /**
     * Removes a callback listener from the receiver.
     *
     * @param _callBAck The listener to be removed.
     */
    fun removeListener(_callBAck : SearchListener) {
        // ArrayList.remove drops only the first matching entry.
        listeners.remove(_callBAck)
    }

}
