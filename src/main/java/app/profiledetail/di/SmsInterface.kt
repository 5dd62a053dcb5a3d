/*
 * Callback for the fragment's host, called after action 2 with remainingSms minus one.
 */
package app.profiledetail.di

interface SmsInterface {
    fun onPositionSelected(maxCount: Int)
}
