/*
 * Describes one message entry; only isViewVisible and favourite are mutable, and favourite can
 * hold a value of any type.
 */
package com.renvofen.m4marry.data.models.royale

data class MessageDetail(
    val shortListId: String? = null,

    val profileId: String? = null,

    val groupCount: String? = null,

    val basicDetails: ShortListBasicDetails? = null,

    var isViewVisible: Boolean = false,

    var favourite: Any = 0

)
