/*
 * Turns the profile response into the single local profile row and derives small screen models
 * from that row. responseToEntity flattens the nested profileDetails into the entity's columns.
 * The reader functions take the entity as nullable, so a caller can pass the DAO's lookup result
 * straight in. A missing row then gives empty strings, nulls or a model of empty values, not an
 * exception. Most readers turn a null string into "" with orEmpty, while dateOfBirth, both
 * password models and the contact fields of welneZoData keep null, so callers must handle both
 * forms.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.renvofen.m4marry.data.models.accountsettings.BrariTraPasswordModel
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel

/**
 * Stores the member's own profile (MyProfileDto) as the single MyProfileEntity row and reads the
 * values the screens need back from it; a missing row reads as empty.
 */
object MyProfileDataMapper {

    /**
     * Every column except id, profileId and forwardDisplay comes from profileDetails. When that
     * block is null, the result has only those three set and every other column null, and saving
     * it replaces the whole stored row.
     */
    fun responseToEntity(response: MyProfileDto): MyProfileEntity {
        // Read once, so each property below is a single safe call on the same block.
        val details = response.profileDetails
        // id is fixed at 1 because MastersDAO_Impl reads, observes and deletes this table only
        // where ID = 1 and inserts with conflict replacement, so each save overwrites the previous
        // profile instead of adding a row. profileId prefers the top-level value: a response with
        // profileId null and details.profileId "M12" stores "M12", and when both are set the
        // top-level one wins.
        return MyProfileEntity(
            id = 1,
            profileId = response.profileId ?: details?.profileId,
            forwardDisplay = response.forwardDisplay,
            email = details?.email,
            username = details?.username,
            name = details?.name,
            gender = details?.gender,
            dateOfBirth = details?.dateOfBirth,
            age = details?.age,
            aboutMe = details?.aboutMe,
            photoProtected = details?.photoProtected,
            photoPassword = details?.photoPassword,
            maritalStatus = details?.maritalStatus,
            haveChildren = details?.haveChildren,
            childrenLivingWith = details?.childrenLivingWith,
            noOfChildren = details?.noOfChildren,
            motherTongue = details?.motherTongue,
            spokenLanguages = details?.spokenLanguages,
            countryLivingIn = details?.countryLivingIn,
            permanentLocation = details?.permanentLocation,
            locationId = details?.locationId,
            locationText = details?.locationText,
            residentialStatus = details?.residentialStatus,
            belongsTo = details?.belongsTo,
            education = details?.education,
            educationDetail = details?.educationDetail,
            employedIn = details?.employedIn,
            occupation = details?.occupation,
            annualIncome = details?.annualIncome,
            diet = details?.diet,
            smokingHabit = details?.smokingHabit,
            profileThumbImage = details?.profileThumbImage,
            drinkingHabit = details?.drinkingHabit,
            accountStatus = details?.accountStatus,
            profileStatus = details?.profileStatus,
            createdOn = details?.createdOn,
            registrationStatus = details?.registrationStatus,
            lastUpdate = details?.lastUpdate,
            lastLogin = details?.lastLogin,
            previousLogin = details?.previousLogin,
            profileCompleteness = details?.profileCompleteness,
            emailVerified = details?.emailVerified,
            linkedInUserName = details?.linkedInUserName,
            isApproved = details?.isApproved,
            horoscopeProtected = details?.horoscopeProtected,
            horoscopePassword = details?.horoscopePassword,
            primaryMobile = details?.primaryMobile,
            mobile1 = details?.mobile1,
            mobile1CountryCode = details?.mobile1CountryCode,
            mobile1ApprovalStatus = details?.mobile1ApprovalStatus,
            mobile1Onhold = details?.mobile1Onhold,
            mobile2 = details?.mobile2,
            mobile2CountryCode = details?.mobile2CountryCode,
            mobile2ApprovalStatus = details?.mobile2ApprovalStatus,
            mobile2Onhold = details?.mobile2Onhold,
            landline = details?.landline,
            landlineCountryCode = details?.landlineCountryCode,
            landlineAreaCode = details?.landlineAreaCode,
            landlineOnhold = details?.landlineOnhold,
            landlineApprovalStatus = details?.landlineApprovalStatus,
            preferredContactType = details?.preferredContactType,
            preferredTimeToCall = details?.preferredTimeToCall,
            contactPerson = details?.contactPerson,
            relationToUser = details?.relationToUser,
            profileCreatedBy = details?.profileCreatedBy,
            address1 = details?.address1,
            address2 = details?.address2,
            contactNoInternal = details?.contactNoInternal,
            cityState = details?.cityState,
            pinCode = details?.pinCode,
            country = details?.country,
            religion = details?.religion,
            caste = details?.caste,
            subCaste = details?.subCaste,
            star = details?.star,
            chovvaDosham = details?.chovvaDosham,
            primaryHoroscope = details?.primaryHoroscope,
            shuddhaJatakam = details?.shuddhaJatakam,
            horoscope = details?.horoscope,
            generatedHoroscope = details?.generatedHoroscope,
            papaJatakam = details?.papaJatakam,
            gothram = details?.gothram,
            ornamentProfile = details?.ornamentProfile,
            rahuDosham = details?.rahuDosham,
            nagaDosham = details?.nagaDosham,
            kujaDosham = details?.kujaDosham,
            mangalDosham = details?.mangalDosham,
            familyType = details?.familyType,
            familyStatus = details?.familyStatus,
            familyValue = details?.familyValue,
            fathersOccupation = details?.fathersOccupation,
            mothersOccupation = details?.mothersOccupation,
            noOfBrothers = details?.noOfBrothers,
            brothersMarried = details?.brothersMarried,
            noOfSisters = details?.noOfSisters,
            sistersMarried = details?.sistersMarried,
            ancestralPlace = details?.ancestralPlace,
            mothersAncestralPlace = details?.mothersAncestralPlace,
            aboutFamily = details?.aboutFamily,
            fathersFamilyName = details?.fathersFamilyName,
            mothersFamilyName = details?.mothersFamilyName,
            parish = details?.parish,
            fatherEmployedIn = details?.fatherEmployedIn,
            fathersName = details?.fathersName,
            fathersCompany = details?.fathersCompany,
            fathersCompanyLocation = details?.fathersCompanyLocation,
            motherEmployedIn = details?.motherEmployedIn,
            mothersName = details?.mothersName,
            mothersCompany = details?.mothersCompany,
            mothersCompanyLocation = details?.mothersCompanyLocation,
            fathersEducation = details?.fathersEducation,
            fathersDesignation = details?.fathersDesignation,
            mothersEducation = details?.mothersEducation,
            mothersDesignation = details?.mothersDesignation,
            familyAnnualIncome = details?.familyAnnualIncome,
            partnerAgeFrom = details?.partnerAgeFrom,
            partnerAgeTo = details?.partnerAgeTo,
            partnerHeightFrom = details?.partnerHeightFrom,
            partnerHeightTo = details?.partnerHeightTo,
            partnerEducation = details?.partnerEducation,
            partnerOccupation = details?.partnerOccupation,
            partnerDiet = details?.partnerDiet,
            partnerReligion = details?.partnerReligion,
            partnerCaste = details?.partnerCaste,
            partnerMotherTongue = details?.partnerMotherTongue,
            partnerHaveChildren = details?.partnerHaveChildren,
            partnerChildrenLivingWith = details?.partnerChildrenLivingWith,
            partnerMaritalStatus = details?.partnerMaritalStatus,
            partnerLocation = details?.partnerLocation,
            partnerDistrict = details?.partnerDistrict,
            aboutPartner = details?.aboutPartner,
            partnerBelongsTo = details?.partnerBelongsTo,
            partnerBelongsToText = details?.partnerBelongsToText,
            partnerPhysicalStatus = details?.partnerPhysicalStatus,
            partnerEducationPriority = details?.partnerEducationPriority,
            partnerOccupationPriority = details?.partnerOccupationPriority,
            partnerCastePriority = details?.partnerCastePriority,
            partnerFamilyAnnualIncome = details?.partnerFamilyAnnualIncome,
            partnerFamilyStatus = details?.partnerFamilyStatus,
            partnerChovvaDosham = details?.partnerChovvaDosham,
            partnerShuddhaJatakam = details?.partnerShuddhaJatakam,
            partnerPapaJatakam = details?.partnerPapaJatakam,
            partnerOrnamentProfile = details?.partnerOrnamentProfile,
            partnerRahuDosham = details?.partnerRahuDosham,
            partnerNagaDosham = details?.partnerNagaDosham,
            partnerMangalDosham = details?.partnerMangalDosham,
            partnerKujaDosham = details?.partnerKujaDosham,
            height = details?.height,
            weight = details?.weight,
            bloodGroup = details?.bloodGroup,
            bodyType = details?.bodyType,
            complexion = details?.complexion,
            physicalStatus = details?.physicalStatus,
            disabilityType = details?.disabilityType,
            disabilityValue = details?.disabilityValue,
            disabilityStatus = details?.disabilityStatus,
            disabilityDescription = details?.disabilityDescription,
            hobbies = details?.hobbies,
            musicPreference = details?.musicPreference,
            readingPreference = details?.readingPreference,
            moviesPreference = details?.moviesPreference,
            sportsPreference = details?.sportsPreference,
            foodPreference = details?.foodPreference,
            dressPreference = details?.dressPreference,
            musicRating = details?.musicRating,
            readingRating = details?.readingRating,
            moviesRating = details?.moviesRating,
            sportsRating = details?.sportsRating,
            foodRating = details?.foodRating,
            dressRating = details?.dressRating,
            hobbiesRating = details?.hobbiesRating,
            schoolName1 = details?.schoolName1,
            schoolPlace1 = details?.schoolPlace1,
            schoolYear1 = details?.schoolYear1,
            schoolName2 = details?.schoolName2,
            schoolPlace2 = details?.schoolPlace2,
            schoolYear2 = details?.schoolYear2,
            schoolName3 = details?.schoolName3,
            schoolPlace3 = details?.schoolPlace3,
            schoolYear3 = details?.schoolYear3,
            collegeName1 = details?.collegeName1,
            collegeCourse1 = details?.collegeCourse1,
            collegePlace1 = details?.collegePlace1,
            collegeYear1 = details?.collegeYear1,
            collegeName2 = details?.collegeName2,
            collegeCourse2 = details?.collegeCourse2,
            collegePlace2 = details?.collegePlace2,
            collegeYear2 = details?.collegeYear2,
            collegeName3 = details?.collegeName3,
            collegeCourse3 = details?.collegeCourse3,
            collegePlace3 = details?.collegePlace3,
            collegeYear3 = details?.collegeYear3,
            companyName1 = details?.companyName1,
            companyPlace1 = details?.companyPlace1,
            companyDesignation1 = details?.companyDesignation1,
            companyName2 = details?.companyName2,
            companyPlace2 = details?.companyPlace2,
            companyDesignation2 = details?.companyDesignation2,
            companyName3 = details?.companyName3,
            companyPlace3 = details?.companyPlace3,
            companyDesignation3 = details?.companyDesignation3,
            refName1 = details?.refName1,
            refAdd1 = details?.refAdd1,
            refContactNumber1 = details?.refContactNumber1,
            refName2 = details?.refName2,
            refAdd2 = details?.refAdd2,
            refContactNumber2 = details?.refContactNumber2,
            timeOfBirth = details?.timeOfBirth,
            placeOfBirth = details?.placeOfBirth,
            period = details?.period,
            mailAlerts = details?.mailAlerts,
            smsAlerts = details?.smsAlerts,
            recommendations = details?.recommendations,
            isIndian = details?.isIndian,
            partnerCasteText = details?.partnerCasteText,
            currentLocation = details?.currentLocation,
            dateOfBirthFormated = details?.dateOfBirthFormated,
            profileImage = details?.profileImage,
            casteNames = details?.casteNames,
            profileMainThumbImage = details?.profileMainThumbImage,
            underVerificationFields = details?.underVerificationFields,
            emailVerificationMailSent = details?.emailVerificationMailSent,
            rejectedFieldsDetails = details?.rejectedFieldsDetails,
            totalImagesUplaod = details?.totalImagesUplaod,
            totalVideosUplaod = details?.totalVideosUplaod,
            userProfileInfo = details?.userProfileInfo,
            horoscopeDetails = details?.horoscopeDetails,
            aboutMyFamily = details?.aboutMyFamily,
            countryCodeContactNoInternal = details?.countryCodeContactNoInternal,
            countryCodeRefContactNo1 = details?.countryCodeRefContactNo1,
            countryCodeRefContactNo2 = details?.countryCodeRefContactNo2,
            parentLocation = details?.parentLocation,
            currencyAnnualIncome = details?.currencyAnnualIncome,
            currencyFamilyAnnualIncome = details?.currencyFamilyAnnualIncome,
            currencyPartnerFamilyAnnualIncome = details?.currencyPartnerFamilyAnnualIncome
        )
    }

    /**
     * orEmpty maps both a missing row and a missing value to "", so callers cannot tell the two
     * apart. An empty result only means that no profile id is known.
     */
    fun profileID(entity: MyProfileEntity?): String = entity?.profileId.orEmpty()

    fun name(entity: MyProfileEntity?): String = entity?.name.orEmpty()

    fun username(entity: MyProfileEntity?): String = entity?.username.orEmpty()

    /**
     * The value comes from the stored row, so a changed address appears only after a new response
     * has been saved through responseToEntity.
     */
    fun email(entity: MyProfileEntity?): String = entity?.email.orEmpty()

    /**
     * Unlike the readers around it, this keeps null, so callers must check for null before parsing
     * or formatting the date.
     */
    fun dateOfBirth(entity: MyProfileEntity?): String? = entity?.dateOfBirth

    fun motherTongue(entity: MyProfileEntity?): String = entity?.motherTongue.orEmpty()

    fun religion(entity: MyProfileEntity?): String = entity?.religion.orEmpty()

    fun star(entity: MyProfileEntity?): String = entity?.star.orEmpty()

    /**
     * Like the other readers, this reports the status from the last saved response, not a live
     * server value.
     */
    fun accountStatus(entity: MyProfileEntity?): String = entity?.accountStatus.orEmpty()

    /**
     * A null entity gives null, not a model saying "no". photoProtected is compared with the
     * number 1: 1 gives "yes", while 0, any other number or null gives "no".
     */
    fun photoPassword(entity: MyProfileEntity?): BrariTraPasswordModel? = entity?.let {
        // The password is copied as stored even when protection is "no", and passwordProtected is
        // always one of the literal strings "yes" or "no".
        BrariTraPasswordModel(passwordProtected = if (it.photoProtected == 1) "yes" else "no", password = it.photoPassword)
    }

    /**
     * Unlike the photo variant, horoscopeProtected goes into the model unchanged, with no
     * conversion to "yes" or "no".
     */
    fun horoscopePassword(entity: MyProfileEntity?): BrariTraPasswordModel? = entity?.let {
        // If the response never set horoscopeProtected, the model's flag is null. Callers cannot
        // read null as either "yes" or "no".
        BrariTraPasswordModel(passwordProtected = it.horoscopeProtected, password = it.horoscopePassword)
    }

    /**
     * Always returns a model, even for a null entity. In that case uploadedHoroscope,
     * generatedHoroscope and primaryHoroscope become "" and the other three fields are null.
     */
    fun horoscope(entity: MyProfileEntity?): HoroscopeModel =
        HoroscopeModel(
            uploadedHoroscope = entity?.horoscope.orEmpty(),
            generatedHoroscope = entity?.generatedHoroscope.orEmpty()
        ).apply {
            // These four are set after construction through apply, so they are writable properties
            // of HoroscopeModel rather than constructor parameters. The protection flag, password
            // and details stay nullable, while primaryHoroscope falls back to "".
            horoscopeProtected = entity?.horoscopeProtected
            primaryHoroscope = entity?.primaryHoroscope.orEmpty()
            horoscopePassword = entity?.horoscopePassword
            horoscopeDetails = entity?.horoscopeDetails
        }

    /**
     * Builds the activity summary from the row, and a missing entity still gives a model whose
     * every field is "". The view counts live in the nested userProfileInfo, so a null
     * userProfileInfo gives "" for both. videoViews goes through toString, so a stored count of 0
     * shows "0" while a missing count shows "".
     */
    fun myActivity(entity: MyProfileEntity?): MyActivityModel =
        MyActivityModel(
            name = entity?.name.orEmpty(),
            imageUrl = entity?.profileThumbImage.orEmpty(),
            profileCreatedOn = entity?.createdOn.orEmpty(),
            lastEditedOn = entity?.lastUpdate.orEmpty(),
            lastVisitedOn = entity?.lastLogin.orEmpty(),
            photoViews = entity?.userProfileInfo?.profileImageViews.orEmpty(),
            videoViews = entity?.userProfileInfo?.introVideoViews?.toString().orEmpty(),
            gender = entity?.gender.orEmpty()
        )

    /**
     * Builds the account header from the row. The package name, validity and the contact and SMS
     * allowances come from the nested userProfileInfo, and the identity fields come from the row
     * itself. Text fields fall back to "", but the preferred contact type, primary mobile and each
     * number's approval status and country code stay nullable, so the screen must handle null for
     * them.
     */
    fun welneZoData(entity: MyProfileEntity?): UserDetails =
        UserDetails(
            profileId = entity?.profileId.orEmpty(),
            name = entity?.name.orEmpty(),
            imageUrl = entity?.profileThumbImage.orEmpty(),
            packageName = entity?.userProfileInfo?.packageDescription.orEmpty(),
            packageValidity = entity?.userProfileInfo?.packageExpire.orEmpty(),
            contactViews = entity?.userProfileInfo?.contactViews.orEmpty(),
            smsViews = entity?.userProfileInfo?.smsAllowed.orEmpty(),
            email = entity?.email.orEmpty(),
            preferredContactType = entity?.preferredContactType,
            primaryMobile = entity?.primaryMobile,
            mobile1ApprovalStatus = entity?.mobile1ApprovalStatus,
            mobile1CountryCode = entity?.mobile1CountryCode,
            mobile2ApprovalStatus = entity?.mobile2ApprovalStatus,
            mobile2CountryCode = entity?.mobile2CountryCode,
            landlineApprovalStatus = entity?.landlineApprovalStatus,
            landlineCountryCode = entity?.landlineCountryCode,
            gender = entity?.gender.orEmpty(),
            countryLivingIn = entity?.countryLivingIn.orEmpty()
        )
}
