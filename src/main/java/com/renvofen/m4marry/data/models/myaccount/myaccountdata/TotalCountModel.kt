package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Both fields are nullable vars, so code reading them must handle null.
 */
data class TotalCountModel(
    @c_2("total") var total: Int? = null,
    @c_2("locationText") var locationText: String? = null
)
