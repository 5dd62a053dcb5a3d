/*
 * Plain reply body; both fields default to null when absent.
 */
package com.renvofen.m4marry.retrofit.data.model

data class StatusUpdate (
    val message: String? = null,
    val status: String?=null
)
