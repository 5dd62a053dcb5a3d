/*
 * Collects lists of account entities and uses only the first one. It maps that entity to a status
 * and copies two flags into the view model's shared accountStatus. The updated object is then
 * published through fetchCompletedLiveData. An empty list changes nothing.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import kotlinx.coroutines.flow.FlowCollector

class MyAccountStatusCollector(
    private val viewModel: AccountSettingsViewModel
) : FlowCollector<List<MyAccountEntity>> {
    override suspend fun emit(value: List<MyAccountEntity>) {
        handleAccountEntities(value)
    }

    private suspend fun handleAccountEntities(list: List<MyAccountEntity>) {
        if (list.isNotEmpty()) {
            val status = MyAccountDataMapper.accountStatus(list[0])
            viewModel.accountStatus.lorbeNoStatus = status.lorbeNoStatus
            viewModel.accountStatus.horoscopeStatus = status.horoscopeStatus
            // accountStatus is also written by MyProfileStatusCollector, so each value published
            // here carries the latest fields from both collectors. setValue must run on the main
            // thread.
            viewModel.fetchCompletedLiveData.setValue(viewModel.accountStatus)
        }
    }
}
