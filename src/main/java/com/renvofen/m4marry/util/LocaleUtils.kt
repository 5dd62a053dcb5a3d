/*
 * Stores the chosen language code in the private preferences file "lang_app_pref" and wraps a
 * Context so its resources use that language. setLanguageToPreferences writes the code and updates
 * the application's locale string. setLocale and updateBaseContextLocale read the stored code,
 * defaulting to "en", and apply it through updateResources.
 */
package com.renvofen.m4marry.util

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import com.renvofen.m4marry.MFourMarryApp
import java.util.Locale

object LocaleUtils {
    private const val PREF_DB_NAME = "lang_app_pref"
    const val PREF_KEY_LANG = "language"

    /**
     * Sets the JVM default locale, changes the locale and layout direction on the context's
     * configuration object, and returns a new context built from it; callers must use the returned
     * context for the language to take effect.
     */
    @TargetApi(24)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)

        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    /**
     * Changes the existing resources in place with updateConfiguration and returns the same
     * context.
     */
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale

        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    fun getLanguageFromPreferences(context: Context): String {
        val prefs = context.getSharedPreferences(
            PREF_DB_NAME, Context.MODE_PRIVATE
        )

        // Falls back to "en" when nothing has been stored yet.
        return prefs.getString(PREF_KEY_LANG, "en") ?: "en"
    }

    fun setLanguageToPreferences(value: String) {
        // Only "ml" maps to "locale=ml"; any other value maps to "locale=en", while the raw value
        // is what gets stored.
        if (value == "ml") {
            MFourMarryApp.getInstance()?.locale = "locale=ml"
        } else {
            MFourMarryApp.getInstance()?.locale = "locale=en"
        }

        val prefs: SharedPreferences? = MFourMarryApp.getInstance()?.getSharedPreferences(
            PREF_DB_NAME, Context.MODE_PRIVATE
        )
        val editor = prefs?.edit()
        editor?.putString(PREF_KEY_LANG, value)
        // apply writes asynchronously; if the application instance is null, nothing is written.
        editor?.apply()
    }

    fun setLocale(context: Context): Context {
        return updateResources(context, getLanguageFromPreferences(context))
    }

    fun updateBaseContextLocale(context: Context): Context {
        return setLocale(context)
    }
}
