package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import kotlinx.coroutines.flow.FlowCollector

class MyProfileStatusCollector(
    private val viewModel: AccountSettingsViewModel
) : FlowCollector<List<MyProfileEntity>> {
    override suspend fun emit(value: List<MyProfileEntity>) {
        handleProfileEntities(value)
    }

    private suspend fun handleProfileEntities(list: List<MyProfileEntity>) {
        if (list.isNotEmpty()) {
            viewModel.setLastSelectedType(list[0].profileId)
            viewModel.setLastSelectedValue(list[0].motherTongue)

            val status = MyProfileDataMapper.accountStatus(list[0])
            viewModel.accountStatus.profileStatus = status.profileStatus
            viewModel.accountStatus.recommendedProfileStatus = status.recommendedProfileStatus
            viewModel.fetchCompletedLiveData.setValue(viewModel.accountStatus)
        }
    }
}
