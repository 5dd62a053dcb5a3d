/*
 * Copies registration form input onto a RegisterEntity one step at a time, and reads stored values
 * back as display models. basicInfoToEntity creates the entity with currentSection 1. Most later
 * writers change the passed entity in place and move currentSection to the step they complete (2
 * to 8, then 9 when registration is done), so that number records progress. Most writers assert a
 * non-null entity with !!, while religionInfoToEntity returns null instead. Readers fall back to
 * "", 0 or false when the entity or a field is missing.
 */
package com.renvofen.m4marry.data.models.register

import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel

object RegisterDataMapper {

    fun addressInfoToEntity(entity: RegisterEntity?,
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
                            changeUserFlow : Boolean) : RegisterEntity {
        // Fields are assigned only for a non-null entity, and the !! below then throws for a null
        // one, so a null entity never returns normally.
        entity?.let {
            it.addressCountryCode =  countryCode
            it.addressCountry =  country
            it.addressApartment =  houseName
            it.addressStreet =  street
            it.addressPincode =  pincode
            it.addressCity =  city
            it.addressCurrentLocation =  currentLocation
            it.addressCurrentLocationText =  currentLocationText
            it.addressLocationText =  locationText
            it.addressResidentialStatus =  residentialStatus
            // With changeUserFlow true the section becomes 7, otherwise 6.
            it.currentSection = if (changeUserFlow) 7 else 6
        }
        return entity!!
    }


    /**
     * Gives 0 when there is no entity.
     */
    fun currentSection(entity: RegisterEntity?) : Int = entity?.currentSection ?: 0


    fun addressContact(entity: RegisterEntity?) :
            AddressModel{
        // Street fills locality and city fills subAdminArea, while adminArea is always left empty.
        return AddressModel(
            locality = entity?.addressStreet?:"",
            subAdminArea = entity?.addressCity?:"",
            adminArea = "",
            countryName = entity?.addressCountry?:"",
            postCode = entity?.addressPincode?:""
        ).apply {
            this.houseName = entity?.addressApartment?:""
            this.countryCode = entity?.addressCountryCode?:""
            this.currentLocation = CommonKeyValueModel(
                entity?.addressCurrentLocation?:"",
                entity?.addressCurrentLocationText?:""
            )
            this.locationText = entity?.addressLocationText?:""
            this.email = entity?.contactEmail?:""
            // Example: countryCode "91" and phone "9876543210" give "+91 9876543210". The result
            // is "" only when either value is null; empty strings still produce "+ ".
            this.mobile = if (entity?.countryCode == null || entity?.phone == null) "" else "+${entity?.countryCode} ${entity?.phone}"
            this.motherTongue = entity?.motherTongue?:""
            this.residentialStatus = entity?.addressResidentialStatus?:""
        }
    }

    /**
     * Stores email and password and advances to section 8; a null entity throws.
     */
    fun userCredentialsToEntity(entity: RegisterEntity?,
                                email: String,
                                password: String)
            : RegisterEntity =
        entity!!.apply {
            contactEmail = email
            this.password = password
            currentSection = 8
        }


    /**
     * Email is returned as fieldName and password as fieldValue.
     */
    fun emailPassword(entity: RegisterEntity?)  = CommonKeyValueModel(fieldName = entity?.contactEmail?:"",fieldValue = entity?.password?:"")


    /**
     * fieldValue is always empty, and only the marital status is carried.
     */
    fun maritalStatus(entity: RegisterEntity?) = CommonKeyValueModel(fieldName = entity?.maritalStatus?:"",fieldValue = "")


    fun profileCreatedFor(entity: RegisterEntity?)
            : CommonKeyValueModel =
        CommonKeyValueModel(fieldName = entity?.profileCreatedBy?:"",fieldValue = entity?.profileCreatedForText?:"")


    fun name(entity: RegisterEntity?) : String = entity?.profilePersonName?:""

    fun personNameAndGender(entity: RegisterEntity?) : CommonKeyValueModel = CommonKeyValueModel(fieldName = entity?.profilePersonName?:"",fieldValue = entity?.gender?:"")

    fun registerMobileNumber(entity: RegisterEntity?)  = CommonKeyValueModel(fieldName = entity?.countryCode?:"",fieldValue = entity?.phone?:"")


    /**
     * Sets the terms flag but leaves currentSection unchanged.
     */
    fun acceptTermsConditionToEntity(entity: RegisterEntity?): RegisterEntity =
        entity!!.apply { isAcceptTermsCondition = true }


    fun isAcceptedTermsAndConditions(entity: RegisterEntity?): Boolean = entity?.isAcceptTermsCondition == true

    /**
     * Section 9 is the value isRegistrationInCompleted treats as finished.
     */
    fun registrationCompleted(entity: RegisterEntity?): RegisterEntity = entity!!.apply { currentSection = 9 }


    fun partnerReligionInfoToEntity(entity: RegisterEntity?, partnerMotherTongue: String, partnerReligion: String, partnerCaste: String) : RegisterEntity =
        entity!!.apply {
            this.partnerMotherTongue = partnerMotherTongue
            this.partnerReligion = partnerReligion
            this.partnerCaste = partnerCaste
            this.currentSection = 3
        }

    fun profileDetailsInfoToEntity(
        entity: RegisterEntity?,
        profilePersonName: String,
        profilePersonDOB: String,
        dobDay: String,
        dobMonth: String,
        dobYear: String,
        ms: String
    ) : RegisterEntity =
        entity!!.apply {
            this.profilePersonName = profilePersonName
            this.profilePersonDOB = profilePersonDOB
            this.dobDay = dobDay
            this.dobMonth = dobMonth
            this.dobYear = dobYear
            this.maritalStatus = ms
            this.currentSection = 5
        }

    fun profileCreatedForInfoToEntity(
        entity: RegisterEntity?,
        profileCreatedBy: String,
        profileCreatedForText: String,
        gender: String,
        contactPersonName: String
    ) : RegisterEntity =
        entity!!.apply {
            this.profileCreatedBy = profileCreatedBy
            this.profileCreatedForText = profileCreatedForText
            this.gender = gender
            this.contactPersonName = contactPersonName
            this.currentSection = 4

        }


    /**
     * Replaces the registration id, token, country code and phone without touching currentSection.
     */
    fun updateTokenToEntity(
        entity: RegisterEntity?,
        regId: String,
        regToken: String,
        countryCode: String,
        phone: String
    )
            : RegisterEntity =
        entity!!.apply {
            this.regId = regId
            this.regToken = regToken
            this.countryCode = countryCode
            this.phone = phone
        }

    /**
     * Builds a new entity instead of changing one; every field not passed here keeps its
     * RegisterEntity default.
     */
    fun basicInfoToEntity(regId: String, regToken: String,countryCode: String, phone: String) =
        RegisterEntity(
            regId = regId,
            regToken = regToken,
            countryCode = countryCode,
            phone = phone,
            currentSection = 1
        )

    fun religionInfoToEntity(entity: RegisterEntity?, motherTongue: String, religion: String, caste: String, star: String) : RegisterEntity? =
        entity?.apply {
            this.motherTongue = motherTongue
            this.religion = religion
            this.caste = caste
            this.star = star
            this.currentSection = 2
        }



    fun userMotherTongue(entity: RegisterEntity?) : String = entity?.motherTongue?:""

    /**
     * True only when regId is non-empty and the section is not 9. Example: regId "abc" with
     * section 5 gives true, and with section 9 gives false. A null entity gives regId "" and so
     * false.
     */
    fun isRegistrationInCompleted(entity: RegisterEntity?) : Boolean = !(entity?.regId ?:"").isNullOrEmpty() && entity?.currentSection != 9

    /**
     * Returns "" when there is no entity or no regId.
     */
    fun registerId(entity: RegisterEntity?)  = entity?.regId?:""
}
