/*
 * Hilt application class that, at startup, records itself as a static instance, builds a locale
 * query string from the saved language, and sets up LensTracker. The tracker is switched on before
 * initialize(this) and afterwards stays on unless the stored account_type is "royale".
 */
package com.renvofen.m4marry

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.util.LocaleUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MFourMarryApp : M4MApplication() {
    companion object {
        private var instance: MFourMarryApp? = null
        fun getInstance(): MFourMarryApp? = instance
    }


    var isReady = false
    var isTracking: Boolean = false
    var isInitialized = false
    lateinit var stringHelper: StringHelper
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper



    override fun onCreate() {

        super.onCreate()
        // Set after super.onCreate(), so getInstance() returns null until the application has been
        // created.
        instance = this

        locale =
            if (LocaleUtils.getLanguageFromPreferences(this)
                == "ml"
            ) {
                "locale=ml"
            } else {
                "locale=en"
            }
        val tracker = LensTracker
        tracker.enable = true
        tracker.initialize(this)
        // Relies on dataStoreHelper being injected already; a missing account_type falls back to
        // "", which keeps tracking enabled.
        tracker.enable = dataStoreHelper.getStoredString("account_type", "") != "royale"


    }
    var locale = "locale=en"


}
