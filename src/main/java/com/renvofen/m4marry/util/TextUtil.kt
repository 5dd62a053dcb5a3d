/*
 * Loads string resources, passes them through String.format and Html.fromHtml, and puts the result
 * on a TextView, MaterialTextView, ActionBar title or hint. Each setter returns early on a null
 * context and swallows any exception, so the target keeps its old value on failure. Also builds
 * strings with a random suffix.
 */
package com.renvofen.m4marry.util

import androidx.appcompat.app.ActionBar
import android.content.Context
import android.text.Html
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import java.security.SecureRandom
import java.util.Random

object TextUtil {

    /**
     * Each character is picked with equal chance from underscore or hyphen. A length below 1 makes
     * require throw IllegalArgumentException.
     */
    private fun generateRandomString(length: Int): String {
        require(length >= 1)
        val random = SecureRandom()
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            val r = random.nextInt(2)
            val c = "_-"[r]
            System.out.format("%d\t:\t%c%n", r, c)
            sb.append(c)
        }
        return sb.toString()
    }

    fun generateRandom(s: String): String {
        // The number is in 0..998, so "name" can become "name-417" or "name_0".
        return (s + generateRandomString(1)) + Random().nextInt(999)
    }

    @JvmStatic fun setHint(context: Context?, et: TextView, resourceId:Int) {
        if (context == null || context.resources == null)
            return
        try {
            val text = context.resources.getString(resourceId)
            // Format runs even with no arguments, so "%%" becomes "%", and a specifier with no
            // argument throws, which is caught.
            et.hint = Html.fromHtml(String.format(text))
        } catch (e: Exception) {}
    }

    @JvmStatic fun setText(context: Context?, tv: TextView, resourceId: Int, vararg values: Any?) {
        if (context == null || context.resources == null)
            return
        try {
            val text = context.resources.getString(resourceId)
            // Values fill the specifiers before HTML parsing, so markup inside the values is also
            // interpreted.
            tv.text = Html.fromHtml(String.format(text, *values))
        } catch (e: Exception) {}
    }

    @JvmStatic fun setText(context: Context?, tv: TextView, text: String?, vararg values: Any?) {
        if (context == null || context.resources == null)
            return
        try {
            // A null text throws at !!, which is caught, so the view is untouched.
            tv.text = Html.fromHtml(String.format(text!!, *values))
        } catch (e: Exception) {}
    }

    @JvmStatic fun setText(context: Context?, tv: MaterialTextView, resourceId:Int) {
        if (context == null || context.resources == null)
            return
        try {
            val text = context.resources.getString(resourceId)
            // toString drops the spans produced by the HTML tags and keeps only plain text, then a
            // trailing space is added.
            tv.text = Html.fromHtml(String.format(text)).toString() + " "
        } catch (e: Exception) {}
    }
    /**
     * Same as the MaterialTextView overload. Kotlin picks that one for MaterialTextView arguments
     * because it is more specific.
     */
    @JvmStatic fun setText(context: Context?, tv: TextView, resourceId:Int) {
        if (context == null || context.resources == null)
            return
        try {
            val text = context.resources.getString(resourceId)
            tv.text = Html.fromHtml(String.format(text)).toString() + " "
        } catch (e: Exception) {}
    }
    @JvmStatic fun setTitle(context: Context?, ab: ActionBar, resourceId:Int) {
        if (context == null || context.resources == null)
            return
        try {
            val text = context.resources.getString(resourceId)
            ab.title = Html.fromHtml(String.format(text)).toString() + " "
        } catch (e: Exception) {}
    }
}
