/*
 * Holds dashboard counts as strings, all defaulting to empty; only smsAlerts can be reassigned
 * after construction.
 */
package com.renvofen.m4marry.data.models.welnezo

import androidx.databinding.BaseObservable

data class DashboardModel(
    val contactViewed: String = "",
    val shortlisted: String = "",
    val communications: String = "",
    val messageCount: String = "",
    var smsAlerts: String = ""
) : BaseObservable()
