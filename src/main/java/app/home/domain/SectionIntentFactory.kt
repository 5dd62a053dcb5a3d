/*
 * Turns a profile section name and a list of field names into an Intent that opens the edit screen
 * for that section. Most sections open MyAccountActivity with a fixed section code and, where a
 * map exists, the view ID to scroll to, which createEditIntent gets by handing the fields and that
 * section's map to findFirstFieldId. The maps are read-only lookup tables, and their insertion
 * order, not the order of the incoming list, decides which view wins when several fields match.
 * The photo section goes to MyAlbumDetailActivity instead, and an unrecognised section name gives
 * null. Nothing is stored between calls, so calls can come in any order and the same inputs always
 * give the same Intent.
 */
package app.home.domain

import android.content.Context
import android.content.Intent
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity

/**
 * Each private map below links a field name, matched exactly and case-sensitively against the
 * strings in the fields list, to the view ID used as the scroll target. Several names often share
 * one ID because those fields sit together in one layout; for example, every partner dosham key
 * leads to layout_dosham. A field name missing from a map is simply never matched, so adding a new
 * field only means adding an entry in the position that gives it the right priority.
 */
object SectionIntentFactory {

    // ── Field name → View ID maps ──

    private val personalFieldIds = linkedMapOf(
        "name"               to R.id.etxt_enter_name,
        "gender"             to R.id.etxt_enter_gender,
        "dob"                to R.id.etxt_enter_dob,
        "height"             to R.id.txt_height,
        "weight"             to R.id.txt_weight,
        "maritalStatus"      to R.id.txt_title7,
        "haveChildren"       to R.id.txt_have_child,
        "noOfChildren"       to R.id.layout_no_of_child,
        "childrenLivingWith" to R.id.layoutLivingChild,
        "physicalStatus"     to R.id.txt_physical_status,
        "bodyType"           to R.id.txt_body_type,
        "bloodGroup"         to R.id.txt_blood_group,
        "motherTongue"       to R.id.txt_mt,
        "spokenLanguages"    to R.id.txt_title12
    )

    /**
     * Map order matters here. With fields ["nagaDosham", "caste"], the scan reaches "caste", the
     * second key, before "nagaDosham", the last key, so the scroll target is txt_title2 and not
     * lyt_astro_details. The astrology keys all share lyt_astro_details, so their order among
     * themselves does not change the result.
     */
    private val religiousFieldIds = linkedMapOf(
        "religion"        to R.id.txt_title1,
        "caste"           to R.id.txt_title2,
        "ornamentProfile" to R.id.layout_ornament,
        "subCaste"        to R.id.layout_sub_caste,
        "gothram"         to R.id.layout_gothram,
        "star"            to R.id.lyt_astro_details,
        "chovvaDosham"    to R.id.lyt_astro_details,
        "shuddhaJatakam"  to R.id.lyt_astro_details,
        "papaJatakam"     to R.id.lyt_astro_details,
        "kujaDosham"      to R.id.lyt_astro_details,
        "mangalDosham"    to R.id.lyt_astro_details,
        "rahuDosham"      to R.id.lyt_astro_details,
        "nagaDosham"      to R.id.lyt_astro_details
    )

    // ── Education & Career field IDs ──

    private val educationFieldIds = linkedMapOf(
        "education"            to R.id.txt_title1,
        "educationDetail"      to R.id.txt_title2,
        "occupation"           to R.id.txt_title3,
        "employedIn"           to R.id.txt_title4,
        "annualIncomeCurrency" to R.id.title_currency,
        "companyName"          to R.id.title_company,
        "companyDesignation"   to R.id.title_company,
        "companyPlace"         to R.id.title_company,
        "collegeName"          to R.id.title_college,
        "collegeCourse"        to R.id.title_college,
        "collegePlace"         to R.id.title_college,
        "collegeYear"          to R.id.title_college,
        "collegeName"          to R.id.title_college,
        "schoolName"           to R.id.title_school,
        "schoolPlace"          to R.id.title_school,
        "schoolYear"           to R.id.title_school
    )

    // ── About My Family field IDs ──

    private val aboutFamilyFieldIds = linkedMapOf(
        "familyType"       to R.id.txt_title3,
        "familyStatus"     to R.id.txt_title5,
        "familyValue"      to R.id.txt_title6,
        "parish"           to R.id.txt_title1,
        "aboutFamily"      to R.id.txt_title2,
        "familyAnnualIncome" to R.id.txt_title7,
        "familyIncomeCurrency" to R.id.txt_title_currency,
        "fathersName"          to R.id.txt_title8,
        "fathersEducation"     to R.id.txt_title8,
        "fathersOccupation"    to R.id.txt_title8,
        "fatherEmployedIn"     to R.id.txt_title8,
        "fathersCompany"       to R.id.txt_title8,
        "fathersCompanyLocation" to R.id.txt_title8,
        "fathersDesignation"   to R.id.txt_title8,
        "fathersFamilyName"      to R.id.txt_title8,
        "mothersName"            to R.id.txt_title8,
        "mothersEducation"       to R.id.txt_title8,
        "mothersOccupation"      to R.id.txt_title8,
        "mothersAncestralPlace"  to R.id.txt_title8,
        "motherEmployedIn"       to R.id.txt_title8,
        "mothersDesignation"     to R.id.txt_title8,
        "mothersCompany"         to R.id.txt_title8,
        "mothersCompanyLocation" to R.id.txt_title8,
        "mothersFamilyName"      to R.id.txt_title8,
        "brother"                to R.id.txt_title4,
        "sister"                 to R.id.txt_title_sister
    )

    // ── Hobbies field IDs ──

    private val hobbiesFieldIds = linkedMapOf(
        "hobbies"            to R.id.txt_title1,
        "musicPreference"    to R.id.txt_title2,
        "readingPreference"  to R.id.txt_title3,
        "moviesPreference"   to R.id.txt_title4,
        "sportsPreference"   to R.id.txt_title5,
        "foodPreference"     to R.id.txt_title6,
        "dressPreference"    to R.id.txt_title7
    )

    // ── Preferred Partner field IDs ──

    private val preferredPartnerFieldIds = linkedMapOf(
        "partnerAgeFrom"            to R.id.txt_title1,
        "partnerAgeTo"              to R.id.txt_title1,
        "partnerHeightFrom"         to R.id.txt_title2,
        "partnerHeightTo"           to R.id.txt_title2,
        "partnerPhysicalStatus"     to R.id.txt_title3,
        "partnerMotherTongue"       to R.id.txt_title4,
        "partnerReligion"           to R.id.txt_title5,
        "partnerCaste"              to R.id.txt_title6,
        "partnerOrnamentProfile"    to R.id.txt_title18,
        "partnerShuddhaJatakam"     to R.id.layout_dosham,
        "partnerPapaJatakam"        to R.id.layout_dosham,
        "partnerKujaDosham"         to R.id.layout_dosham,
        "partnerMangalDosham"       to R.id.layout_dosham,
        "partnerRahuDosham"         to R.id.layout_dosham,
        "partnerDiet"               to R.id.txt_title7,
        "partnerEducation"          to R.id.txt_title8,
        "partnerOccupation"         to R.id.txt_title9,
        "partnerLocation"           to R.id.txt_title10,
        "partnerDistrict"           to R.id.txt_title11,
        "partnerMaritalStatus"      to R.id.txt_title12,
        "partnerHaveChildren"       to R.id.layoutHaveChild,
        "partnerChildrenLivingWith" to R.id.txt_title17,
        "partnerBelongsTo"          to R.id.txt_title13,
        "partnerFamilyStatus"       to R.id.txt_title14,
        "partnerFamilyAnnualIncome" to R.id.txt_title15,
        "partnerFamilyIncomeCurrency" to R.id.txt_title1_currency,
        "aboutPartner"              to R.id.etxt_about_me_info
    )

    // ── Contact Details field IDs ──

    private val contactFieldIds = linkedMapOf(
        "contactPerson"         to R.id.txt_title1,
        "relationToUser"        to R.id.txt_title2,
        "preferredTimeToCall"   to R.id.txt_title3,
        "profileCreatedBy"      to R.id.txt_title4,
        "preferredContactType"  to R.id.txt_title5,
        "landlineCountryCode"   to R.id.txt_title6,
        "landlineAreaCode"      to R.id.txt_title7,
        "landline"              to R.id.txt_title8,
        "mobile1CountryCode"    to R.id.txt_title9,
        "mobile1"               to R.id.txt_title9,
        "mobile2CountryCode"    to R.id.txt_title11,
        "mobile2"               to R.id.txt_title11,
        "primaryMobile"         to R.id.txt_title13,
        "contactNoInternal"     to R.id.lyt_info
    )

    // ── Address field IDs (My Address) ──

    private val addressFieldIds = linkedMapOf(
        "country"     to R.id.txt_title1,
        "pinCode"     to R.id.txt_title2,
        "cityState"   to R.id.txt_title4,
        "address1"    to R.id.txt_title5,
        "address2"    to R.id.txt_title5
    )

    // ── Location field IDs ──

    private val locationFieldIds = linkedMapOf(
        "country"     to R.id.txt_title1,
        "pinCode"     to R.id.txt_title2,
        "cityState"   to R.id.txt_title4,
        "address1"    to R.id.txt_title5,
        "address2"    to R.id.txt_title5
    )

    // ── Reference field IDs ──

    private val referencesFieldIds = linkedMapOf(
        "refName1"           to R.id.txt_title1,
        "refAdd1"            to R.id.txt_title1,
        "refContactNumber1"  to R.id.txt_title1,
        "refName2"           to R.id.layout_2nd_reference,
        "refAdd2"            to R.id.layout_2nd_reference,
        "refContactNumber2"  to R.id.layout_2nd_reference
    )

    // View ID of the first key (in map order) that is present in [fields], or null.
    private fun findFirstFieldId(fields: List<String>, fieldMap: LinkedHashMap<String, Int>): Int? {
        // Walks the map's keys in insertion order and checks each one against the list, so the
        // first map entry that appears anywhere in fields decides the result. For example, with
        // personalFieldIds and fields ["bloodGroup", "name"], "name" is reached first and
        // etxt_enter_name is returned. Each membership test scans the list, so the cost grows with
        // map size times list size, which stays small for these tables.
        for (key in fieldMap.keys) {
            // The lookup cannot miss, because key comes from this same map's key set. The Int?
            // result is therefore non-null on this path.
            if (key in fields) return fieldMap[key]
        }
        // Reached when fields is empty or shares no name with the map. The null then goes to
        // createIntent as scrollField, so the caller still gets an Intent, just without a matched
        // scroll target.
        return null
    }

    /**
     * Builds the edit Intent for one section. Each recognised section name maps to its own
     * editField code, and all sections except "photo" go through MyAccountActivity.intentBuilder.
     * "lifeStyle" and "aboutMe" pass no scrollField at all, so fields is ignored for them. For
     * "location", with fields ["pinCode"], the result is editField 113 with scrollField
     * txt_title2. The context is used only to build the Intent; this method does not start any
     * activity.
     */
    fun createEditIntent(sectionName: String, fields: List<String>, context: Context): Intent? {
        // The when matches sectionName against exact string literals, so "myAddres" must arrive
        // spelled exactly that way to reach the address branch. "myAddres" and "location" use maps
        // with identical contents but different editField codes, 109 and 113. Any name not listed,
        // including a different capitalisation, falls through to null, and callers need to handle
        // that case.
        return when (sectionName) {
            "personal" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 101,
                    scrollField = findFirstFieldId(fields, personalFieldIds))
            "religious" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 102,
                    scrollField = findFirstFieldId(fields, religiousFieldIds))
            "preferredPartner" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 107,
                    scrollField = findFirstFieldId(fields, preferredPartnerFieldIds))
            "education" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 103,
                    scrollField = findFirstFieldId(fields, educationFieldIds))
            "aboutMyFamily" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 104,
                    scrollField = findFirstFieldId(fields, aboutFamilyFieldIds))
            "hobbies" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 105,
                    scrollField = findFirstFieldId(fields, hobbiesFieldIds))
            "lifeStyle" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 106)
            "aboutMe" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 100)
            "contactDetails" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 108,
                    scrollField = findFirstFieldId(fields, contactFieldIds))
            "myAddres" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 109,
                    scrollField = findFirstFieldId(fields, addressFieldIds))
            "location" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 113,
                    scrollField = findFirstFieldId(fields, locationFieldIds))
            "references" ->
                MyAccountActivity.intentBuilder.createIntent(
                    _context = context,
                    editField = 111,
                    scrollField = findFirstFieldId(fields, referencesFieldIds))
            "photo" -> Intent(context, MyAlbumDetailActivity::class.java).apply {
                // The photo branch builds an explicit Intent by hand rather than through
                // intentBuilder. It carries only string extras, with no section code and no scroll
                // target, and fields plays no part in it.
                putExtra("action", "myAlbum")
                // The value is the String "true", not a Boolean, because putExtra is called with a
                // String argument here. A receiver therefore has to read it as a string extra and
                // compare the text. Reading it as a boolean extra would not find a boolean under
                // this key.
                putExtra("edit", "true")
            }
            else -> null
        }
    }
}
