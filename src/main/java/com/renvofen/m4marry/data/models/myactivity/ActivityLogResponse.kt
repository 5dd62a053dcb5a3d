/*
 * One page of activity entries with nullable paging counts; the entry list is non-null.
 */
package com.renvofen.m4marry.data.models.myactivity

data class ActivityLogResponse(
    val total: Int?,
    val totalPages: Int?,
    val limit: Int?,
    val count: Int?,
    val page: Int?,
    val activites: ArrayList<ActivitiesItem>
)
