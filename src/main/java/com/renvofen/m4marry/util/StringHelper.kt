/*
 * Loads Android string resources through the context returned by LocaleUtils.setLocale. The
 * one-argument getString stores each result in a map in the companion object, so every instance
 * shares it. Entries stay until clearStringCache runs, so text cached before a locale switch keeps
 * being returned. The formatting overloads never read or fill the cache.
 */
package com.renvofen.m4marry.util

import android.content.Context

class StringHelper(private val _context: Context) {
    fun getString(resId: Int): String {
        return try {
            // On a cache hit the stored value is returned. Any exception during lookup yields an
            // empty string and caches nothing.
            if (stringCache.containsKey(resId)) stringCache.get(resId) ?: "" else {
                val string = LocaleUtils.setLocale(_context).resources.getString(resId)
                stringCache.put(resId, string)
                string
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun getString(resId: Int, text: String): String{
        return LocaleUtils.setLocale(_context).resources.getString(resId, text)
    }
    fun getString(resId: Int, data: Int): String{
        return LocaleUtils.setLocale(_context).resources.getString(resId, data)
    }
    fun getString(resId: Int, text: String, textTwo: String): String{
        return LocaleUtils.setLocale(_context).resources.getString(resId, text, textTwo)
    }
    fun getString(resId: Int, textOne: String, textTwo: String, textThree: String, textFour: String): String{
        return LocaleUtils.setLocale(_context).resources.getString(resId, textOne, textTwo, textThree, textFour)
    }

    fun clearStringCache() {
        stringCache.clear()
    }

    companion object {
        val stringCache = HashMap<Int, String>()
    }

    /**
     * Goes through the cached lookup, so a failed lookup formats an empty string.
     */
    fun getStyledString(resId: Int, textOne: String, textTwo: String): String {
        return String.format(getString(resId), textOne, textTwo)
    }
}
