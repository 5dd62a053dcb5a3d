/*
 * Carries fixed display data plus a mutable list of sub-items.
 */
package com.renvofen.m4marry.data.models.accountsettings

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel

data class AccountSettingsModel(
    val title: String = "",
    val description: String = "",
    val itemType: Int,
    val imageId: Int,
    val hasDivider: Boolean,
    val isRoyalType: Boolean = false
) {
    /**
     * It is declared outside the constructor, so equals and hashCode ignore it, and copy() starts
     * the new instance with a fresh empty list.
     */
    var subItem: ArrayList<CommonKeyValueImageModel> = ArrayList()
}
