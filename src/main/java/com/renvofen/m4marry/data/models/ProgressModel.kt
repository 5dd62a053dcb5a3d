/*
 * Pairs an integer progress type with a show flag.
 */
package com.renvofen.m4marry.data.models

data class ProgressModel(

    val progressType: Int,

    val isShow: Boolean
)
