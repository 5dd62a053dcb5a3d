/*
 * Builds the app's server addresses: fixed constants for the API, payment, push and astro asset
 * hosts, plus functions that pick or rewrite URLs at run time from BuildConfig settings.
 * viaSetting keeps only the path and query of a URL and puts them on BuildConfig.BASE_URL. Each
 * webUrl branch has no path, so webUrl always returns BASE_URL minus any trailing slashes.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.BuildConfig

object APIS {

    const val BASE = "https://api.matrimony.example"

    const val BASE_PAYMENT = "https://mysite.matrimony.example"

    val PAYMENT_URL get() = viaSetting("https://mysite.matrimony.example/subscription/choosePackageMobile?")

    /** The same path on the one base-URL setting (BuildConfig.BASE_URL), which serves the web pages too. */
    fun viaSetting(url: String): String =
        BuildConfig.BASE_URL.trimEnd('/') + url.substringAfter("://").dropWhile { it != '/' }

    const val GCM_UNREGISTER = "https://api.matrimony.example/fcm/unregister"

    const val GCM_REGISTER = "https://api.matrimony.example/fcm"

    const val GCM_STATUS = "https://api.matrimony.example/fcm/status"

    const val GCM_TOPICS = "https://api.matrimony.example/fcm/topics"

    const val ASTRO_SAMPLE_STAGE =
        "https://assets-stage.matrimony.example/staticAssets/lorbeNo.html"
    const val ASTRO_SAMPLE_PRE_PROD =
        "https://assets-prd.matrimony.example/staticAssets/lorbeNo.html"

    // Unknown environments fall back to the staging site
    fun webUrl(): String = viaSetting(
        when (BuildConfig.ENVIRONMENT) {
            "stag" -> "https://stag-fe.matrimony-test.example"
            "live" -> "https://www.matrimony.example"
            "preprod" -> "https://beta-www.matrimony.example"
            else -> "https://stag-fe.matrimony-test.example"
        })

    /**
     * Live and preprod resolve to the same assets-prd address, because both constants hold equal
     * strings, while stag and unknown values get the stage page.
     */
    fun lorbeNoUrl(): String =
        if (BuildConfig.ENVIRONMENT == "stag") {
            ASTRO_SAMPLE_STAGE
        } else if (BuildConfig.ENVIRONMENT == "live") {
            ASTRO_SAMPLE_PROD
        } else if (BuildConfig.ENVIRONMENT == "preprod") {
            ASTRO_SAMPLE_PRE_PROD
        } else ASTRO_SAMPLE_STAGE

    const val ASTRO_SAMPLE_PROD =
        "https://assets-prd.matrimony.example/staticAssets/lorbeNo.html"
}
