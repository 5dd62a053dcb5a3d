/*
 * Holds three nullable strings that all default to null, so it can be built with no arguments.
 */
package com.renvofen.m4marry.data.models.accountsettings

data class EmailAlertsModel(
    val key: String? = null,
    val value: String? = null,
    val name: String? = null,

    )
