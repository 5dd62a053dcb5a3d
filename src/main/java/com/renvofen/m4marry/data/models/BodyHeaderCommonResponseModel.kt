/*
 * Pairs a header with a body list of name-list entries, both declared non-null.
 */
package com.renvofen.m4marry.data.models

data class BodyHeaderCommonResponseModel(

        /**DATA */
        val body: List<NameListCommonResponseModel>,

        /**HEADER DETAILS */
        val header: HeaderCommonResponseModel
)
