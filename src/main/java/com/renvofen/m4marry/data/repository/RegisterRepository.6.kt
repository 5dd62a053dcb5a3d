package com.renvofen.m4marry.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.models.register.IncompleteProfileDataMapper
import com.renvofen.m4marry.data.models.register.RegisterDataMapper

/**
 * Saves registration steps to Room through MastersDAO, and tokens through DataStoreHelper.
 */
class RegisterRepository(
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    private val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {



    suspend fun saveProfileCreatedInfoData(profileCreatedBy:String,
                                           profileCreatedForText : String,
                                           gender : String,
                                           contactPerson : String) {
        // The work is launched in a new scope on _ioDispatcher, so this function returns before
        // the write finishes; separate calls are not ordered against each other.
        CoroutineScope(_ioDispatcher).launch {
            // The stored register row is read first and handed to the mapper, so this step's
            // fields are built onto the existing row.
            val profileCreatedInfoEntity = RegisterDataMapper.profileCreatedForInfoToEntity(
                _mmDao.getRegisterData(),
                profileCreatedBy,
                profileCreatedForText,
                gender,
                contactPerson
            )
            _mmDao.insertRegisterData(profileCreatedInfoEntity)
        }

    }



    suspend fun saveProfileDataToIncompleteProfile(entity : IncompleteProfileEntity){
        CoroutineScope(_ioDispatcher).launch {
            _mmDao.insertIncompleteProfileData(entity)
        }
    }

    suspend fun saveProfileNameAndDobData( name : String,
                                           dob: String,
                                           dobDay: String,
                                           dobMonth: String,
                                           dobYear: String,
                                           ms: String) {
        CoroutineScope(_ioDispatcher).launch {
            val profileNameAndDobDetailsEntity =
                RegisterDataMapper.profileDetailsInfoToEntity(
                    _mmDao.getRegisterData(),
                    name,
                    dob,
                    dobDay,
                    dobMonth,
                    dobYear,
                    ms
                )
            _mmDao.insertRegisterData(profileNameAndDobDetailsEntity)
        }
    }


     suspend fun saveRefreshToken(refreshToken: String?) {
         CoroutineScope(_ioDispatcher).launch {
             // A null refreshToken throws NullPointerException inside the launched coroutine, not
             // in the caller.
             _dataStoreHelper.saveRefreshToken(refreshToken!!)
         }
   }

    suspend fun saveRegisterDataToIncompleteProfile(
        userId: String,
        entity: RegisterEntity,

        ) {
        CoroutineScope(_ioDispatcher).launch {
            // Builds the incomplete-profile row from the register entity, keyed by the given
            // userId.
            var incompleteProfileEntity = IncompleteProfileDataMapper.basicInfoToEntity(
                entity,
                userId,

                )
            _mmDao.insertIncompleteProfileData(incompleteProfileEntity)
        }
    }

    suspend fun saveReligionInfoData( motherTongueId : String,
                                      religionId : String,
                                      casteId : String,
                                      star: String) {
        CoroutineScope(_ioDispatcher).launch {
            val profileReligionDetailsInfoEntity =
                RegisterDataMapper.religionInfoToEntity(
                    _mmDao.getRegisterData(),
                    motherTongueId,
                    religionId,
                    casteId,
                    star
                )
            // The mapper may return null, and then nothing is written.
            profileReligionDetailsInfoEntity?.let { _mmDao.insertRegisterData(it) }
        }
    }


    suspend fun saveToken(_token: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveToken(_token)
        }
    }



    suspend fun saveUserAndPartnerEducation(
        userEducation: String,
        partnerEducation: String,

        ) {
        CoroutineScope(_ioDispatcher).launch {
            // The incomplete profile is looked up by the id stored under "user_id", so that id
            // must be saved before this runs.
            val userId = _dataStoreHelper.getStoredString("user_id")
            val baseEntity = _mmDao.getIncompleteProfileData(userId)

            val incompleteProfileEntity =
                IncompleteProfileDataMapper.saveUserAndPartnerEducation(
                    baseEntity,
                    userEducation,
                    partnerEducation,

                    )
            _mmDao.insertIncompleteProfileData(incompleteProfileEntity)
        }
    }


}
