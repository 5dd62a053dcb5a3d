/*
 * Converts each cached royal-user list into a count through royalRepository.profileType and sets
 * it on the view model's userCount, replacing the previous value.
 */
package com.renvofen.m4marry.ui.main.royallisting

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector(private val model: RoyalShortListFragmentViewModel) :
    FlowCollector<List<RoyalUserEntity>> {
    override suspend fun emit(value: List<RoyalUserEntity>) {
        val result = model.royalRepository.profileType(value)
        model.userCount.value = result
    }
}
