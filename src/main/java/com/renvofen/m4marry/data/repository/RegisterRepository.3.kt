package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import java.util.ArrayList

// Suspend lookups that read master, profile and register data from the local
// database and pass it through the matching data mapper to produce the values
// the screens need.
class RegisterRepository: BaseRepository() {

    /**
     * Assigned once in init and never reassigned, so every lookup in this class uses the same DAO.
     */
    private val _mmDao: MastersDAO

    init {
        // BaseRepository finishes initialising before this init block runs, so _dbInstance can be
        // read here.
        _mmDao = _dbInstance.mastersDAO()
    }

    /**
     * Each lookup queries the DAO again on every call and caches nothing. Two lookups made back to
     * back can therefore see different data if the table changes between them.
     */
    suspend fun getMotherToungeLanguages(): ArrayList<CommonKeyValueModel>? {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.motherToungeLanguages(motherToungue)
    }
    suspend fun getMyProfileProfileId(): String? {
        val motherToungue = _mmDao.getMyProfileData()
        return MyProfileDataMapper.profileID(motherToungue)
    }
    suspend fun getName(): String? {
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.name(motherToungue)
    }
    suspend fun getOccupation(): ArrayList<CommonKeyValueEducationModel>? {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.occupation(motherToungue)
    }
    suspend fun getOccupationWithoutGroup(): ArrayList<CommonKeyValueModel>? {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.occupationWithoutGroup(motherToungue)
    }
    suspend fun getPartnerMotherToungeLanguages(): ArrayList<CommonKeyValueModel>? {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.partnerMotherToungeLanguages(motherToungue)
    }
    /**
     * Unlike the other register lookups, this returns a non-null model, so callers get no null
     * case to handle.
     */
    suspend fun getPersonNameAndGender(): CommonKeyValueModel{
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.personNameAndGender(motherToungue)
    }
    suspend fun getProfileCreatedFor(): CommonKeyValueModel{
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.profileCreatedFor(motherToungue)
    }
    suspend fun getRegisterId(): String?{
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.registerId(motherToungue)
    }
    suspend fun getRegistrationCurrentSection(): Int?{
        val data = _mmDao.getRegisterData()
        return RegisterDataMapper.currentSection(data)
    }
    suspend fun getReligions(): ArrayList<CommonKeyValueModel>? {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.religions(motherToungue)
    }
}
