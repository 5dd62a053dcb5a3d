/*
 * Religion with its castes, kept in a LinkedHashMap so iteration follows insertion order.
 */
package com.renvofen.m4marry.data.models

import java.util.LinkedHashMap

data class CasteResponse(

    val castes: LinkedHashMap<String, String>,
    val religion: String
)
