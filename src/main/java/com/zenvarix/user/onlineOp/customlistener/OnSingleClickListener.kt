package com.zenvarix.user.onlineOp.customlistener

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

/**
 * OnSingleClickListener: a view click listener, margin for
 * double-tap, debounce or multiple-tap protection added.
 * @param clickListener : original click listener
 * @param intervalMs    : interval after click is allowed again (ms), 1000ms if omitted
 */
class OnSingleClickListener(
    /**
     * Original click listener.
     */
    private val clickListener: View.OnClickListener,
    /**
     * Interval after click is allowed again (ms)
     */
    private val intervalMs: Long = 1000
) : View.OnClickListener {

    /**
     * Our estimated bool state.
     * Helps to know whether it is allowed to click or not.
     * True: allowed
     * False: restricted
     */
    private var canClick: AtomicBoolean = AtomicBoolean(true)

    /**
     * getAndSet reads and clears the flag in one step, so only the first of several quick clicks
     * reaches clickListener.
     */
    override fun onClick(v: View?) {

        // If click is allowed don't allow following clicks and
        // propagate the view to the original click listener
        if (canClick.getAndSet(false)) {
            v?.let {

                // Allow clicks after specified interval
                v.postDelayed({
                    // With the default 1000 ms, a tap 400 ms after an accepted click is dropped
                    // and one at 1100 ms passes.
                    canClick.set(true)
                }, intervalMs)

                // Propagate event with view to the original listener
                clickListener.onClick(v)
            }
        }
    }
}
