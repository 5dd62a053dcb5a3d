package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.register.IncompleteProfileDataMapper
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import com.renvofen.m4marry.data.remote.register.RegisterApi
import kotlinx.coroutines.flow.Flow

/**
 * Master lists and the stored credentials come from the local DAO; only the district list goes
 * over the network.
 */
class RegisterRepository(
    private val _registerApi: RegisterApi,
    private val _mmDao: MastersDAO,
    private val _dataStoreHelper: DataStoreHelper,
) : BaseRepository() {

    /**
     * Masters
     */

    suspend fun getMaritalStatus(): ArrayList<CommonKeyValueModel> {
        // Each master getter reads the full master data again and maps it, because nothing is
        // cached in this class.
        return MastersDataMapper.maritalStatus(_mmDao.getMasterData())
    }

    suspend fun getHeight(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.heightList(_mmDao.getMasterData())
    }

    suspend fun getLocationsAvailable(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.locations(_mmDao.getMasterData())
    }

    suspend fun getEducation(): ArrayList<CommonKeyValueEducationModel> {
        return MastersDataMapper.education(_mmDao.getMasterData())
    }

    suspend fun getGender(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.gender(_mmDao.getMasterData())
    }

    suspend fun getCreatedFor(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.createdBy(_mmDao.getMasterData())
    }

    suspend fun getDistrict(motherTongueId: String): DataState<BodyHeaderCommonResponseModel> {
        val req = HashMap<String, String>()
        // The key goes into the request exactly as spelled here, so renaming it changes what is
        // sent.
        req["motherTounge"] = motherTongueId
        return safeApiCall { _registerApi.getMenuDistrict(req) }
    }

    suspend fun getEmailPassword(): CommonKeyValueModel {
        return RegisterDataMapper.emailPassword(_mmDao.getRegisterData())
    }

    /**
     * Incomplete profile from DB
     */
    suspend fun getIncompleteProfileFlow(): Flow<List<IncompleteProfileEntity>> {
        // The user id is read once, so the returned flow stays tied to the user stored at call
        // time.
        val userId = _dataStoreHelper.getStoredString("user_id")
        return _mmDao.getIncompleteProfileFlow(userId)
    }

    suspend fun getIncompleteProfileDataFromMyProfile(): IncompleteProfileEntity {
        // This uses the same "user_id" key as the flow above, so the two stay tied to one user.
        return IncompleteProfileDataMapper.profileDataToEntity(
            _mmDao.getMyProfileData(),
            _dataStoreHelper.getStoredString("user_id")
        )
    }
}
