package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper

// Suspend lookups that read master, profile and account data through the DAO and
// map them to models.
class EditProfileRepository(private val _appDao: MastersDAO) : BaseRepository() {

    /**
     * Every getter reads the whole master data through the DAO again. Nothing is cached here, so
     * filling several lists costs one DAO read each.
     */
    suspend fun getMovies(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.movies(_appDao.getMasterData())
    }

    suspend fun getMusic(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.music(_appDao.getMasterData())
    }

    /**
     * The result is nullable and is passed through as-is, so callers must handle a missing account
     * model.
     */
    suspend fun getMyAccount(): MyAccountModel? {
        return MyAccountDataMapper.myAccount(_appDao.getMyAccountData())
    }

    suspend fun getHinduIds(): ArrayList<Int> {
        return MastersDataMapper.hinduIds(_appDao.getMasterData())
    }

    suspend fun getHinduMotherTounges(): ArrayList<Int> {
        return MastersDataMapper.hinduMotherTounges(_appDao.getMasterData())
    }

    suspend fun getLivingChild(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.childLivingWith(_appDao.getMasterData())
    }

    suspend fun getMaritalStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.maritalStatus(_appDao.getMasterData())
    }

    suspend fun getIncome(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.income(_appDao.getMasterData())
    }

    suspend fun getMotherToungeLanguages(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.motherToungeLanguages(_appDao.getMasterData())
    }

    suspend fun getHobbies(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.hobbies(_appDao.getMasterData())
    }

    /**
     * This reads the stored profile, not the master lists, so it gives the profile's current value
     * rather than the available options.
     */
    suspend fun getMotherTounge(): String {
        return MyProfileDataMapper.motherTongue(_appDao.getMyProfileData())
    }

}
