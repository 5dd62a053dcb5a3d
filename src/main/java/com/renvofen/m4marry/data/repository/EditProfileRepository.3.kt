package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper

import java.util.ArrayList

// Suspend getters that read master and profile data from the DAO and map it for editing the profile.
class EditProfileRepository(private val _appDao: MastersDAO) : BaseRepository(){

    /**
     * Reads the stored profile rather than the master data. A null from the mapper is passed on to
     * the caller unchanged.
     */
    suspend fun getDob(): String? {
        return MyProfileDataMapper.dateOfBirth(_appDao.getMyProfileData())
    }

    /**
     * Each master getter queries the DAO again on every call. Nothing is cached here, so a screen
     * that fills several lists makes one read per list.
     */
    suspend fun getDress(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.dress(_appDao.getMasterData())
    }

    suspend fun getDrinkingHabit(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.drinkingHabit(_appDao.getMasterData())
    }

    /**
     * Education entries come back as CommonKeyValueEducationModel, not the plain key-value model
     * the other lists use.
     */
    suspend fun getEducation(): ArrayList<CommonKeyValueEducationModel>? {
        return MastersDataMapper.education(_appDao.getMasterData())
    }

    suspend fun getEmployedIn(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.employedIn(_appDao.getMasterData())
    }

    suspend fun getFamilyStatus(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.familyStatus(_appDao.getMasterData())
    }

    suspend fun getFamilyType(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.familyType(_appDao.getMasterData())
    }

    suspend fun getFamilyValue(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.familyValue(_appDao.getMasterData())
    }

    suspend fun getFoods(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.foods(_appDao.getMasterData())
    }

    suspend fun getGender(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.gender(_appDao.getMasterData())
    }

    suspend fun getHeight(): ArrayList<CommonKeyValueModel>? {
        return MastersDataMapper.heightList(_appDao.getMasterData())
    }

}
