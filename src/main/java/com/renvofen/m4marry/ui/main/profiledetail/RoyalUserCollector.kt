/*
 * Collects lists of royal-user entities from a flow and resolves each emitted list to a status
 * code that decides whether the view model's video plays.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RoyalUserCollector(
    private val model: ProfileDetailViewModel
) : FlowCollector<List<RoyalUserEntity>>{
    override suspend fun emit(value: List<RoyalUserEntity>) = collectRoyalUsers(value)

    private suspend fun collectRoyalUsers( list: List<RoyalUserEntity>){
        val i: Int = model.getRoyalRepository().resolveStatus(list)
        // Only a status of exactly 4 turns video playing off; any other value turns it on.
        model.setVideoPlaying( i != 4)
    }
}
