package com.renvofen.m4marry.util.religionUtils

import com.renvofen.m4marry.MFourMarryApp

/**
 * The religion ids of the stored masters (hinduId, christianId, muslimId) as patterns that match
 * one id each, e.g. "1|2|3"; empty while no masters are kept.
 */
object UtilsReligion {
    private fun ids(pick: (com.renvofen.m4marry.data.models.masters.MastersResponse) -> List<Int>?): String =
        MFourMarryApp.getInstance()?.master_details?.let(pick)?.joinToString("|") ?: ""

    val hindu: String get() = ids { it.hinduId }
    val christian: String get() = ids { it.christianId }
    val muslim: String get() = ids { it.muslimId }
}
