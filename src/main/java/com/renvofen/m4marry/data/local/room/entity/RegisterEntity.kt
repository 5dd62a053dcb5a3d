/*
 * Stores one in-progress registration in the Room table register_temp, as a record of mostly
 * nullable strings plus a few integer and boolean flags. Every field has a default, so an instance
 * can be built empty and its values filled in over time. The columns cover the registration id and
 * token, the person's details, address, contact details and login fields. currentSection starts at
 * 1 and records a section number for the registration.
 */
package com.renvofen.m4marry.data.local.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key defaults to 1, so every instance built without an explicit id maps to the same
 * row. Nullable fields let unanswered items stay null rather than empty. profileImg has no
 * ColumnInfo annotation, so Room names its column profileImg, unlike the snake_case names used
 * elsewhere. The date of birth is kept both as one string and as separate day, month and year
 * strings, and nothing in this class keeps them in agreement.
 */
@Entity(tableName = "register_temp")
data class RegisterEntity (
    @PrimaryKey @ColumnInfo(name = "id") var id: Int = 1,
    @ColumnInfo(name = "reg_id") var regId: String? = null,
    @ColumnInfo(name = "reg_token") var regToken: String? = null,

    @ColumnInfo(name = "country_code") var countryCode: String? = null,
    @ColumnInfo(name = "phone") var phone: String? = null,
    @ColumnInfo(name = "mother_tongue") var motherTongue: String? = null,
    @ColumnInfo(name = "religion") var religion: String? = null,
    @ColumnInfo(name = "caste") var caste: String? = null,
    @ColumnInfo(name = "star") var star: String? = null,
    @ColumnInfo(name = "partner_mother_tongue") var partnerMotherTongue: String? = null,
    @ColumnInfo(name = "partner_religion") var partnerReligion: String? = null,
    @ColumnInfo(name = "partner_caste") var partnerCaste: String? = null,
    @ColumnInfo(name = "profile_created_by") var profileCreatedBy: String? = null,
    @ColumnInfo(name = "marital_status") var maritalStatus: String? = null,

    @ColumnInfo(name = "profile_created_for_text") var profileCreatedForText: String? = null,
    @ColumnInfo(name = "gender") var gender: String? = null,
    @ColumnInfo(name = "contact_person_name") var contactPersonName: String? = null,
    @ColumnInfo(name = "profile_person_name") var profilePersonName: String? = null,
    @ColumnInfo(name = "profile_person_dob") var profilePersonDOB: String? = null,
    @ColumnInfo(name = "dob_day") var dobDay: String? = null,
    @ColumnInfo(name = "dob_month") var dobMonth: String? = null,
    @ColumnInfo(name = "dob_year") var dobYear: String? = null,

    @ColumnInfo(name = "address_country_code") var addressCountryCode: String? = null,
    @ColumnInfo(name = "address_country") var addressCountry: String? = null,
    @ColumnInfo(name = "address_apartment") var addressApartment: String? = null,
    @ColumnInfo(name = "address_street") var addressStreet: String? = null,
    @ColumnInfo(name = "address_pincode") var addressPincode: String? = null,
    @ColumnInfo(name = "address_state") var addressState: String? = null,
    @ColumnInfo(name = "address_city") var addressCity: String? = null,
    @ColumnInfo(name = "address_current_location") var addressCurrentLocation: String? = null,
    @ColumnInfo(name = "address_current_location_text") var addressCurrentLocationText: String? = null,
    @ColumnInfo(name = "address_location_text") var addressLocationText: String? = null,
    @ColumnInfo(name = "address_residential_status") var addressResidentialStatus: String? = null,

    @ColumnInfo(name = "contact_phone") var contactPhone: String? = null,
    @ColumnInfo(name = "contact_email") var contactEmail: String? = null,
    @ColumnInfo(name = "contact_email_verified") var contactEmailVerified: Int? = null,
    @ColumnInfo(name = "is_accept_terms_condition") var isAcceptTermsCondition: Boolean? = false,
    @ColumnInfo(name = "username") var username: String? = null,
    @ColumnInfo(name = "password") var password: String? = null,
    var profileImg: String? = null,
    @ColumnInfo(name = "current_Section") var currentSection: Int? = 1
)
