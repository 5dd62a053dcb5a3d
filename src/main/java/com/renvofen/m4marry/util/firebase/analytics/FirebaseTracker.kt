/*
 * Wraps a FirebaseAnalytics instance fetched once at construction and logs each event by name
 * alone, passing null as its parameters.
 */
package com.renvofen.m4marry.util.firebase.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(val _context: Context) {
    private lateinit var firebaseAnalytics : FirebaseAnalytics
    init {
        firebaseAnalytics =FirebaseAnalytics.getInstance(_context)
    }
    fun trackEvent(eventName: String){
        firebaseAnalytics.logEvent(eventName,null)
    }
}
