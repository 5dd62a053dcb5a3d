/*
 * Named group of strings; items starts as an empty mutable list.
 */
package com.renvofen.m4marry.data.models

import java.util.ArrayList

data class FieldItem(
    var name: String? = null,
    var items: ArrayList<String> = ArrayList<String>()
)
