package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterRepository(
    private val _mmDao: MastersDAO,
    private val _dataStoreHelper: DataStoreHelper,
) : BaseRepository() {
    /**
     * Each register save launches on this dispatcher inside a new scope that no lifecycle owns or
     * cancels.
     */
    private val _ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // Save basic register info - convert params to RegisterEntity
    suspend fun saveBasicInfoData(
        regId: String,
        regToken: String,
        countryCode: String,
        phone: String,
    ) {
        // Returns as soon as the job is launched, not when the insert finishes, so errors from the
        // mapper or DAO never reach the caller.
        CoroutineScope(_ioDispatcher).launch {
            val entity =
                RegisterDataMapper.basicInfoToEntity(
                    regId = regId,
                    regToken = regToken,
                    countryCode = countryCode,
                    phndString = phone,
                )
            _mmDao.insertRegisterData(entity)
        }
    }

    // Save accepted terms and condition
    suspend fun saveAsAcceptedTermsCondition() {
        CoroutineScope(_ioDispatcher).launch {
            // Read-modify-write: the mapper copies onto the stored row, so fields from earlier
            // steps are kept only if their inserts have already landed.
            val currentRegisterData = _mmDao.getRegisterData()
            val updatedPartnerReligionInfoData = RegisterDataMapper.acceptTermsConditionToEntity(currentRegisterData)
            _mmDao.insertRegisterData(updatedPartnerReligionInfoData)
        }
    }

    // Save address info data
    suspend fun saveAddressInfoData(
        countryCode: String,
        country: String,
        houseName: String,
        street: String,
        pincode: String,
        city: String,
        currentLocation: String,
        currentLocationText: String,
        locationText: String,
        residentialStatus: String,
        isFromAddressContact: Boolean,
    ) {
        CoroutineScope(_ioDispatcher).launch {
                val currentRegisterData = _mmDao.getRegisterData()
                val updatedAddressInfoData =
                    RegisterDataMapper.addressInfoToEntity(
                        currentRegisterData,
                        countryCode,
                        country,
                        houseName,
                        street,
                        pincode,
                        city,
                        currentLocation,
                        currentLocationText,
                        locationText,
                        residentialStatus,
                        isFromAddressContact,
                    )
                _mmDao.insertRegisterData(updatedAddressInfoData)
            }
    }

    // Save partner religion info data
    suspend fun savePartnerReligionInfoData(
        motherTongueId: String,
        religionId: String,
        casteId: String,
    ) {
        CoroutineScope(_ioDispatcher).launch {
            val currentRegisterData = _mmDao.getRegisterData()
            val updatedPartnerReligionInfoData =
                RegisterDataMapper.partnerReligionInfoToEntity(
                    currentRegisterData = currentRegisterData,
                    motherTongueName = motherTongueId,
                    religionName = religionId,
                    casteName = casteId,
                )
            _mmDao.insertRegisterData(updatedPartnerReligionInfoData)
        }
    }

    // Save register as completed
    suspend fun saveAsRegistrationCompleted() {
        // Same pattern: the call returns before the completed flag is stored, so a read straight
        // after may still see the old row.
        CoroutineScope(_ioDispatcher).launch {
            val currentRegisterData = _mmDao.getRegisterData()
            val updatedPartnerReligionInfoData = RegisterDataMapper.registrationCompleted(currentRegisterData)
            _mmDao.insertRegisterData(updatedPartnerReligionInfoData)
        }
    }

    // Save my profile data
    suspend fun saveMyProfile(myProfileDto: MyProfileDto) {
            // Runs on the caller's dispatcher, unlike the register saves. A null field skips its
            // key and leaves the previously stored value in place.
            myProfileDto.profileDetails?.locationId?.let { _dataStoreHelper.storeString("location_id", it) }
            myProfileDto.profileDetails?.gender?.let { _dataStoreHelper.storeString("gender", it) }
            // The match is case-sensitive: only "no" disables recommendations, any other string
            // enables them, and null leaves the stored flag unchanged.
            myProfileDto.profileDetails?.recommendations?.let { v ->
                if (v == "no") {
                    _dataStoreHelper.storeBoolean(
                        "recommendation_enable",
                        false,
                    )
                } else {
                    _dataStoreHelper.storeBoolean(
                        "recommendation_enable",
                        true,
                    )
                }
            }
            myProfileDto.profileId?.let { _dataStoreHelper.storeString("profile_id", it) }
            println("MyAccountRepository saveMyProfile>>>>>>>>>>")
            // The delete comes before mapping, so if responseToEntity throws, the table is left
            // with no profile row.
            _mmDao.deleteMyProfileData()
            val entity = MyProfileDataMapper.responseToEntity(myProfileDto)
            _mmDao.insertMyProfile(entity)
    }
}
