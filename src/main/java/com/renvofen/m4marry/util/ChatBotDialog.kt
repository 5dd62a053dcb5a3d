package com.renvofen.m4marry.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renvofen.m4marry.M4MApplication

/**
 * Opens the support chatbot of the older screens: the masters' chatbot page (its "url" for a
 * member who is logged in, else "UnRegistered") with the profile and mother tongue, when the
 * masters enable it.
 */
class ChatBotDialog {
    private var activity: Activity? = null
    private var isLogged = false

    fun init(activity: Activity?, isLogged: Boolean?) {
        this.activity = activity
        this.isLogged = isLogged == true
    }

    fun chatbotDialogBox(profileId: String?, motherTongue: String?) {
        val activity = activity ?: return
        val chatbot = (activity.application as M4MApplication).master_details?.chatbot ?: return
        val enable = chatbot["enable"]
        if (enable != "1" && !enable.equals("true", true)) return
        val url = (if (isLogged) chatbot["url"] else chatbot["UnRegistered"]).orEmpty()
        if (url.isEmpty()) return
        val uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("profileId", profileId.orEmpty())
            .appendQueryParameter("motherTongue", motherTongue.orEmpty())
            .build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
