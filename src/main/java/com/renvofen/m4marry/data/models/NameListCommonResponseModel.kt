/*
 * Pairs a name with entries kept in insertion order by LinkedHashMap.
 */
package com.renvofen.m4marry.data.models

data class NameListCommonResponseModel(

    val name: String,

    val lists: LinkedHashMap<String, String>
)
