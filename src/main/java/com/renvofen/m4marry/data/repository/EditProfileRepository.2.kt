package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.remote.MyAccountApi

// Suspending lookups that read master data by category, plus a district lookup over the network.
class EditProfileRepository(
    private val _appDao: MastersDAO,
    private val _api: MyAccountApi
) : BaseRepository() {
    /**
     * Every getter here reads the full master data from the DAO on each call.
     */
    suspend fun getCountry(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.countries(_appDao.getMasterData())

    /**
     * Unlike the other lookups, this one goes over the network instead of reading the local master
     * data.
     */
    suspend fun getDistrict(motherTounge: String): DataState<BodyHeaderCommonResponseModel> {
        val hash = HashMap<String, String>()
        // The key is passed to getMenuDistrict exactly as spelled here, so renaming it changes the
        // request.
        hash["motherTounge"] = motherTounge
        // The call runs through safeApiCall, so callers get a DataState back rather than the raw
        // response.
        return safeApiCall { _api.getMenuDistrict(hash) }
    }

    suspend fun getDistrictAll(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.locations(_appDao.getMasterData())

    suspend fun getCountryCode(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.countryCode(_appDao.getMasterData())

    suspend fun getComplexion(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.complexion(_appDao.getMasterData())

    suspend fun getDiet(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.diet(_appDao.getMasterData())

    suspend fun getDisabilityStatus(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.disabilityStatus(_appDao.getMasterData())

    suspend fun getDisabilityType(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.disabilityType(_appDao.getMasterData())

    /**
     * disabilityStatusId goes to the mapper together with the master data.
     */
    suspend fun getDisabilityValue(disabilityStatusId: String): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.disabilityValue(_appDao.getMasterData(), disabilityStatusId)

    suspend fun getCurrentLocation(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.currentLocation(_appDao.getMasterData())

}
