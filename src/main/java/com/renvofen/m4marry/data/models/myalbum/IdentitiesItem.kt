package com.renvofen.m4marry.data.models.myalbum

import v8.c_2

/**
 * All values, including uploadedDate, are nullable strings and are left unparsed.
 */
data class IdentitiesItem(
    @field:c_2("documentType") val documentType: String? = null,
    @field:c_2("document") val document: String? = null,
    @field:c_2("uploadedDate") val uploadedDate: String? = null,
    @field:c_2("status") val status: String? = null
)
