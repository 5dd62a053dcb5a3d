/*
 * Looks up this app's own versionName through PackageManager. currentVersion returns null if the
 * lookup throws NameNotFoundException, after printing its stack trace, or if versionName itself is
 * null.
 */
package com.renvofen.m4marry.util

import android.content.Context
import android.content.pm.PackageManager

class AppVersionUtils(val _context: Context) {
    private fun getAppVersion(): String? {
        var versionName: String? = null
        try {
            val packageInfo =
                _context.packageManager.getPackageInfo(_context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    fun currentVersion() = getAppVersion()
}
