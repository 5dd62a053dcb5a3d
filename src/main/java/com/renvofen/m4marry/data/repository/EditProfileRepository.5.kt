package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper

// Suspend functions that load master and account data and map it for the edit profile screens.
class EditProfileRepository(private val _appDao: MastersDAO) : BaseRepository() {

    /**
     * Each getter reads from the DAO again on every call; nothing is cached here, so repeated
     * lookups each cost a fresh read.
     */
    suspend fun getOccupation(): ArrayList<CommonKeyValueEducationModel> = MastersDataMapper
        .occupation(_appDao.getMasterData())

    suspend fun getPhysicalStatus(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .physicalStatus(_appDao.getMasterData())

    suspend fun getReading(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .reading(_appDao.getMasterData())

    /**
     * searchText goes to the mapper unchanged, so any filtering or empty-text handling happens
     * there.
     */
    suspend fun getNativePlace(searchText: String): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .nativePlace(_appDao.getMasterData(), searchText)

    /**
     * Returns the plain key-value type, unlike getOccupation.
     */
    suspend fun getOccupationWithoutGroup(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .occupationWithoutGroup(_appDao.getMasterData())

    suspend fun getProfileCreatedBy(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .createdBy(_appDao.getMasterData())

    suspend fun getReligions(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .religions(_appDao.getMasterData())

    /**
     * Unlike the other getters, this reads account data rather than master data.
     */
    suspend fun getName(): String = MyAccountDataMapper.name(_appDao.getMyAccountData())

    suspend fun getRelationWithUser(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .relationToUser(_appDao.getMasterData())

    suspend fun getPartnerMotherToungeLanguages(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .partnerMotherToungeLanguages(_appDao.getMasterData())
}
