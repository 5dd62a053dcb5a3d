/*
 * Describes one menu entry; itemType and imageId have no default and must be given.
 */
package com.renvofen.m4marry.data.models.moremenu

data class MoreMenuModel(
    val title: String = "",
    val count: String = "",
    val itemType: Int,
    val imageId: Int
)
