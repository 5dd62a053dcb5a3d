/*
 * Immutable pair of a motherTounge string list and a single religion string.
 */
package com.renvofen.m4marry.data.models

data class HeaderCommonResponseModel(
        val motherTounge: List<String>,
        val religion: String
    )
