/*
 * Returns a context whose resources use a chosen locale, wrapped in a new ContextUtils; a null
 * context throws at the `!!`.
 */
package com.renvofen.m4marry.util.UtilsKt

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(context: Context?) : ContextWrapper(context) {

    fun updateLocale(context: Context?, localeToSwitchTo: Locale): ContextWrapper {
        val resources = context!!.resources
        val configuration = resources.configuration
        val localeList: LocaleList
        // From Android N, the locale is set as a LocaleList, which also becomes the default list;
        // older levels set the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeList = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.locale = localeToSwitchTo
        }
        var localizedContext: Context? = context
        // From N_MR1, a new configuration context is created; older levels update the passed
        // context's resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            localizedContext = context.createConfigurationContext(configuration)
        } else {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return ContextUtils(localizedContext)
    }
}
