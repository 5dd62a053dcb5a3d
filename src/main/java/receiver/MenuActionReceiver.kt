package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the profile pager's menu broadcast ("menu_action_intent_filter") and hands it to the
 * registered listeners.
 */
class MenuActionReceiver : BroadcastReceiver() {

    private val listeners = ArrayList<Listener>()

    interface Listener {
        fun onMenuAction()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listeners.forEach { it.onMenuAction() }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
