/*
 * Receives each emitted list of royal users and stores it in the view model. It then stores the
 * account type the repository derives from that same list.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import kotlinx.coroutines.flow.FlowCollector

class RoyalListCollector(private val model: RoyalHomeViewModel) :
    FlowCollector<List<RoyalUserEntity>> {
    override suspend fun emit(value: List<RoyalUserEntity>) {
        model._royalUsers.setValue(value)
        model._accountType.setValue(model.royalRepository.profileType(value))
    }

}
