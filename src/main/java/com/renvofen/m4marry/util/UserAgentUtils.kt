/*
 * Builds the HTTP user agent "m4marry/8.35(Android <release>; Build/<incremental>)" from
 * Build.VERSION, prints it to stdout and returns it.
 */
package com.renvofen.m4marry.util

import android.os.Build

object UserAgentUtils {
    fun loadAgent(): String {
        val systemAgent = "Android " + Build.VERSION.RELEASE + "; Build/" + Build.VERSION.INCREMENTAL
        val agent11 = "m4marry/8.35(" +
                systemAgent +
                ")"
        System.out.println("UserAgentUtils>>>>" + agent11);
        return agent11
    }
}
