package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * total defaults to null, so an unset count reads as null, not zero.
 */
data class YetToBeContacted(

		@c_2("total") val total: Int? = null
)
