/*
 * Builds and updates IncompleteProfileEntity objects for a partly filled profile. Two builders
 * create a fresh entity, one from a RegisterEntity and one from a MyProfileEntity. A third merges
 * a MyProfileEntity with earlier IncompleteProfileEntity data and prefers profile values that are
 * present. The save methods patch single steps onto an existing entity in place and return that
 * same instance. Three helpers split the day, month and year out of a dash-separated date string
 * and fall back to "0".
 */
package com.renvofen.m4marry.data.models.register

import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity

object IncompleteProfileDataMapper {

    /**
     * Takes the first dash-separated part, so "1995-07-21" gives "1995". A null date gives "0",
     * but an empty string splits into one empty part, so the result is "" rather than "0".
     */
    private fun dobYear(dateOfBirth: String?): String {
        return dateOfBirth?.split("-")?.run {
            try {
                this[0]
            } catch (e: Exception) {
                "0"
            }
        } ?: "0"
    }

    /**
     * Takes the second part, so "1995-07-21" gives "07". A date with no dash, such as "1995", has
     * only one part, so the index throws and "0" is returned.
     */
    private fun dobMonth(dateOfBirth: String?): String {
        return dateOfBirth?.split("-")?.run {
            try {
                this[1]
            } catch (e: Exception) {
                "0"
            }
        } ?: "0"
    }

    /**
     * Takes the third part, so "1995-07" has only two parts and yields "0". Any text after a third
     * dash is ignored.
     */
    private fun dobDay(dateOfBirth: String?): String {
        return dateOfBirth?.split("-")?.run {
            try {
                this[2]
            } catch (e: Exception) {
                "0"
            }
        } ?: "0"
    }

    /**
     * Copies the registration answers field for field, including the already split day, month and
     * year, so none of the date helpers run here. Star, height, education and the other later-step
     * fields are not passed.
     */
    fun basicInfoToEntity(entity: RegisterEntity, userId: String): IncompleteProfileEntity {
        return IncompleteProfileEntity(
            userId = userId,
            // Contact Info
            countryCode = entity.countryCode,
            phone = entity.phone,
            // Religious info
            motherTongue = entity.motherTongue,
            religion = entity.religion,
            caste = entity.caste,
            // Profile Info
            profileCreatedBy = entity.profileCreatedBy,
            profileCreatedForText = entity.profileCreatedForText,
            gender = entity.gender,
            profilePersonName = entity.profilePersonName,
            profilePersonDOB = entity.profilePersonDOB,
            dobDay = entity.dobDay,
            dobMonth = entity.dobMonth,
            dobYear = entity.dobYear,
            maritalStatus = entity.maritalStatus,
            //Partner Preference
            partnerMotherTongue = entity.partnerMotherTongue,
            partnerReligion = entity.partnerReligion,
            partnerCaste = entity.partnerCaste,
        )
    }

    /**
     * Turns the creator key into display text. Only exact lowercase keys match, so "Parents" falls
     * to else and becomes "Self", while gender is lowercased, so "parents" with "M" gives "Son".
     * Any gender other than m, including null, picks the female word.
     */
    private fun profileCreatedFor(gender: String?, createdBy: String?): String {
        return if (createdBy == null) "Self" else {
            when (createdBy) {
                "parents" -> {
                    if (gender?.lowercase() == "m") "Son"
                    else "Daughter"
                }
                "siblings" -> {
                    if (gender?.lowercase() == "m") "Brother"
                    else "Sister"
                }
                "relatives", "others" -> "Relative"
                "self" -> "Self"
                "friends" -> "Friend"
                else -> "Self"
            }
        }
    }

    /**
     * A null entity still yields an entity in which every copied field is null, the date parts are
     * "0" and the created-for text is "Self". The phone and its country code come from mobile1 and
     * mobile1CountryCode.
     */
    fun profileDataToEntity(entity: MyProfileEntity?, userId: String): IncompleteProfileEntity {
        return IncompleteProfileEntity(
            userId = userId,
            countryCode = entity?.mobile1CountryCode,
            phone = entity?.mobile1,
            // Religious info
            motherTongue = entity?.motherTongue,
            religion = entity?.religion,
            caste = entity?.caste,
            // StarSign info
            star = entity?.star,
            // Profile Info
            profileCreatedBy = entity?.profileCreatedBy,
            profileCreatedForText = profileCreatedFor(
                gender = entity?.gender,
                createdBy = entity?.profileCreatedBy,
            ),
            gender = entity?.gender,
            profilePersonName = entity?.name,
            profilePersonDOB = entity?.dateOfBirth,
            dobDay = dobDay(entity?.dateOfBirth),
            dobMonth = dobMonth(entity?.dateOfBirth),
            dobYear = dobYear(entity?.dateOfBirth),
            height = entity?.height,
            education = entity?.education,
            occupation = entity?.occupation,
            aboutMe = entity?.aboutMe,
            residentialStatus = entity?.residentialStatus,
            maritalStatus = entity?.maritalStatus,
            //Partner Preference
            partnerMotherTongue = entity?.partnerMotherTongue,
            partnerReligion = entity?.partnerReligion,
            partnerCaste = entity?.partnerCaste,
            partnerHeightFrom = entity?.partnerHeightFrom,
            partnerHeightTo = entity?.partnerHeightTo,
            partnerEducation = entity?.partnerEducation,
            partnerOccupation = entity?.partnerOccupation,
            partnerAgeFrom = entity?.partnerAgeFrom,
            partnerAgeTo = entity?.partnerAgeTo,
        )
    }

    /**
     * For a null entity the ?. assignment is skipped and the !! then throws NullPointerException.
     * Otherwise the same object is changed and returned, the pattern every save method below
     * follows.
     */
    fun saveUserHeight(entity: IncompleteProfileEntity?, height: String): IncompleteProfileEntity {
        entity?.height = height
        return entity!!
    }

    fun saveUserAndPartnerOccupation(entity: IncompleteProfileEntity?, userOccupation: String?, partnerOccupation: String?): IncompleteProfileEntity {
        // A null argument leaves the stored occupation as it was, so one step can set only the
        // user's value or only the partner's.
        if (userOccupation != null) {
            entity?.occupation = userOccupation
        }
        if (partnerOccupation != null) {
            entity?.partnerOccupation = partnerOccupation
        }
        return entity!!
    }

    fun saveUserAndPartnerEducation(entity: IncompleteProfileEntity?, userEducation: String?, partnerEducation: String?): IncompleteProfileEntity {
        if(userEducation != null){
            entity?.education = userEducation
        }
        if(partnerEducation != null) {
            entity?.partnerEducation = partnerEducation
        }
        return entity!!
    }

    /**
     * The single partner height is written as both the lower and upper bound, so the range
     * collapses to that one value.
     */
    fun saveUserAndPartnerHeight(entity: IncompleteProfileEntity?, height: String, partnerHeight: String): IncompleteProfileEntity{
        entity?.height = height
        entity?.partnerHeightFrom = partnerHeight
        entity?.partnerHeightTo = partnerHeight
        return entity!!
    }

    fun saveAboutMe(entity: IncompleteProfileEntity?, aboutMe: String): IncompleteProfileEntity{
        entity?.aboutMe = aboutMe
        return entity!!
    }

    /**
     * Each null argument keeps the current field, so callers can update any subset of the four
     * values.
     */
    fun saveAdditionalInfo(entity: IncompleteProfileEntity?,
                           star: String?, residentialStatus: String?,
                           maritalStatus: String?, permanentLocation: String?): IncompleteProfileEntity{
        if (star != null) {
            entity?.star = star
        }

        if (residentialStatus != null) {
            entity?.residentialStatus = residentialStatus
        }

        if (maritalStatus != null) {
            entity?.maritalStatus = maritalStatus
        }

        if (permanentLocation != null) {
            entity?.permanentLocation = permanentLocation
        }
        return entity!!
    }

    // Keeps the profile value unless it is null, empty or "0"; otherwise falls back to the incomplete value
    private fun String?.replaceIncompleteData(incompleteString: String?): String? {
        this?.let {
            // trimEnd drops only trailing whitespace, so "0 " falls back while " 0" is kept. A
            // blank "  " is not empty and is also kept.
            if(this.isNotEmpty() && this.trimEnd().toString() != "0"){
                return this
            }
            return incompleteString
        }
        return incompleteString
    }

    /**
     * Merges profile data with the locally edited flow data. Contact, religion, caste, creator,
     * gender, name and birth date always come from profileData, with no fallback. The remaining
     * fields go through replaceIncompleteData, so a profile height of "0" with an edited height of
     * "170" gives "170". permanentLocation is not set here, so an edited value for it is not
     * carried over.
     */
    fun updateProfileDataToIncompleteEntity(profileData: MyProfileEntity?, editedFlowData: IncompleteProfileEntity?, userId: String): IncompleteProfileEntity {
        return IncompleteProfileEntity(
        userId = userId,
        countryCode = profileData?.mobile1CountryCode,
        phone = profileData?.mobile1,
        // Religious info
        motherTongue = profileData?.motherTongue,
        religion = profileData?.religion,
        caste = profileData?.caste,
        // Profile Info
        profileCreatedBy = profileData?.profileCreatedBy,
        profileCreatedForText = profileCreatedFor(
            gender = profileData?.gender,
            createdBy = profileData?.profileCreatedBy,
        ),
        maritalStatus = profileData?.maritalStatus.replaceIncompleteData(editedFlowData?.maritalStatus),
        residentialStatus = profileData?.residentialStatus.replaceIncompleteData(editedFlowData?.residentialStatus),
        star = profileData?.star.replaceIncompleteData(editedFlowData?.star),
        gender = profileData?.gender,
        profilePersonName = profileData?.name,
        profilePersonDOB = profileData?.dateOfBirth,
        dobDay = dobDay(profileData?.dateOfBirth),
        dobMonth = dobMonth(profileData?.dateOfBirth),
        dobYear = dobYear(profileData?.dateOfBirth),
        height = profileData?.height.replaceIncompleteData(editedFlowData?.height),
        education = profileData?.education.replaceIncompleteData(editedFlowData?.education),
        occupation = profileData?.occupation.replaceIncompleteData(editedFlowData?.occupation),
        aboutMe = profileData?.aboutMe.replaceIncompleteData(editedFlowData?.aboutMe),
        // Partner Preference
        partnerMotherTongue = profileData?.partnerMotherTongue.replaceIncompleteData(editedFlowData?.partnerMotherTongue),
        partnerReligion = profileData?.partnerReligion.replaceIncompleteData(editedFlowData?.partnerReligion),
        partnerCaste = profileData?.partnerCaste.replaceIncompleteData(editedFlowData?.partnerCaste),
        partnerHeightFrom = profileData?.partnerHeightFrom.replaceIncompleteData(editedFlowData?.partnerHeightFrom),
        partnerHeightTo = profileData?.partnerHeightTo.replaceIncompleteData(editedFlowData?.partnerHeightTo),
        partnerEducation = profileData?.partnerEducation.replaceIncompleteData(editedFlowData?.partnerEducation),
        partnerOccupation = profileData?.partnerOccupation.replaceIncompleteData(editedFlowData?.partnerOccupation),
        partnerAgeFrom = profileData?.partnerAgeFrom.replaceIncompleteData(editedFlowData?.partnerAgeFrom),
        partnerAgeTo = profileData?.partnerAgeTo.replaceIncompleteData(editedFlowData?.partnerAgeTo),
    )
    }
}
