package com.renvofen.m4marry.views.search

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.appyvet.materialrangebar.RangeBar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.JsonResponseInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.bundleEnums.MapBundleEnum
import com.renvofen.m4marry.helpscreen.HelpScreenDialog
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import java.lang.ref.WeakReference

/**
 * Shows match results in one of two modes: a filter search built from MapBundleEnum map data, or a
 * plain keyword search taken from the intent extras.
 */
class SearchResultActivity : BaseActivityKt(), AsyncResponseInterface,
    AdapterInterfaceRefresh, JsonResponseInterface,
    View.OnClickListener {

    private var rangeSeekBarHeight: RangeBar? = null
    private lateinit var autoTextAgeFrom: MaterialAutoCompleteTextView
    private lateinit var autoTextAgeTo: MaterialAutoCompleteTextView
    private var age_range: TextView? = null
    private var radioGroupChovvaVal: Int = 0
    private var radioGroupShuddhaVal: Int = 0
    private var radioGroupPapaVal: Int = 0
    private var drawer_layout: DrawerLayout? = null
    private var activityWeakReference: WeakReference<SearchResultActivity>? = null
    private var parentactivityWeakReference: WeakReference<Activity>? = null
    private var appcontroller: M4MApplication? = null
    private var occupation: Map<String, String>? = null
    private var education: Map<String, String>? = null
    private var data_education_forPos: ArrayList<String>? = null
    private var occupation_array_forPos: ArrayList<String>? = null
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null
    private var imageViewMale: ImageView? = null
    private var imageViewFemale: ImageView? = null
    private var gender = "f"
    private var filter_icon: ImageView? = null

    private var functionToload = "loadMatchesDetails"
    private var searchType: String? = null
    private var searchKeyword: String? = null
    private var searchMapforLazyLoad: MutableMap<String, String>? = null
    private var starText: String? = null
    private var motherTongueId: String? = null
    private var HaveChildrenText: TextInputEditText? = null
    private var InputHaveChildren: TextInputLayout? = null
    private var horoscopelayout: RelativeLayout? = null
    private var any: String? = null

    /**
     * Does nothing when the intent has no extras. Any exception is printed, so a failure partway
     * leaves the screen half set up.
     */
    private fun bundleValues() {
        try {
            val extras = intent.extras
            if (extras != null) {
                if (MapBundleEnum.hasMapData()) {
                    filter_icon!!.isEnabled = true
                    filter_icon!!.setImageResource(R.drawable.ic_content_filter_list)
                    filter_icon!!.isClickable = true
                    drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    var map: MutableMap<String, String>? = null
                    map = MapBundleEnum.getMapData()
                    // This is the same map instance, so the edits below (adding showMatchingStars,
                    // removing starText) also apply to later lazy-load requests.
                    searchMapforLazyLoad = map
                    map!!["showMatchingStars"] = "true"

                    // starText is kept in a field and taken out of the map before the fetch, so it
                    // is never sent with the request.
                    if (map.containsKey("starText")) {
                        starText = map["starText"]
                        map.remove("starText")
                    }

                    appcontroller!!.fetchjsonMatches(map, "keyword", "1", false, "keyword",
                            functionToload, "delete", activityWeakReference!!.get())
                    if (map.containsKey("gender")) {
                        val selectedGender = map["gender"]
                    }
                    if (map.containsKey("motherTongueId")) {
                        motherTongueId = map["motherTongueId"]
                    }

                    val ageleft = if (extras.containsKey("ageleftIndex")) extras.getInt("ageleftIndex") else 0
                    val ageright = if (extras.containsKey("ageleftIndex")) extras.getInt("ageleftIndex") else 0
                    val agerightValue = if (extras.containsKey("agerightIndex")) extras.getInt("agerightIndex") else 0
                    val heightleft = if (extras.containsKey("heightleftIndex")) extras.getInt("heightleftIndex") else 0
                    val heightright = if (extras.containsKey("heightrightIndex")) extras.getInt("heightrightIndex") else 0

                    // An IllegalArgumentException here must not stop the range pins and the help
                    // screen from being set up.
                    try {
                        setBrideorGroom()
                    } catch (e: IllegalArgumentException) {
                    }

                    // If the index pair is rejected, the pins stay where they were and setup
                    // continues.
                    try {
                        rangeSeekBarHeight!!.setRangePinsByIndices(heightleft, heightright)
                    } catch (e: IllegalArgumentException) {

                    }

                    // Shown only until the "searchResult" flag is true in prefHelpScreen.
                    showHelpScreen("searchResult", getString(R.string.filter_text))
                } else {
                    // In keyword mode there is no filter map to edit, so the filter icon is
                    // blanked and the drawer stays locked closed.
                    filter_icon!!.isEnabled = false
                    filter_icon!!.setImageDrawable(null)
                    filter_icon!!.isClickable = false
                    setBrideorGroom()
                    drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    val search_name = findViewById<View>(R.id.search_name) as TextView
                    searchType = extras.getString("searchType")
                    // Defaults to "" so the non-null assertion below cannot throw for a missing
                    // keyword.
                    searchKeyword = extras.getString("searchKeyword") ?: ""

                    TextUtil.setText(parentactivityWeakReference!!.get(), search_name, R.string.showing_results_for_search, searchKeyword!!)

                    val map = HashMap<String, String?>()
                    map["searchType"] = searchType
                    map["searchKeyword"] = searchKeyword
                    map["showMatchingStars"] = "true"
                    // The keyword request carries the access token in its own map. The filter
                    // branch sends the map exactly as MapBundleEnum returns it.
                    map["access_token"] = appcontroller!!.accessToken
                    searchMapforLazyLoad = map as MutableMap<String, String>
                    appcontroller!!.fetchjsonMatches(map,
                            "keyword",
                            "1",
                            false,
                            "keyword",
                            functionToload,
                            "delete", activityWeakReference!!.get())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showHelpScreen(title: String, helpContent: String) {
        if (!alreadyViewedHelpScreen(title)) {
            HelpScreenDialog.newInstance(helpContent, title, true).show(supportFragmentManager, "help_screen")
        }
    }

    /**
     * A missing key reads as false. A NullPointerException also gives false, so the help screen is
     * shown rather than skipped.
     */
    private fun alreadyViewedHelpScreen(title: String): Boolean {
        return try {
            val prefs = getSharedPreferences("prefHelpScreen",
                    Context.MODE_PRIVATE)
            prefs.getBoolean(title, false)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }

    }

    /**
     * All three groups use the same codes: 0 means it doesn't matter, 1 means yes and 2 means no.
     * An unknown id leaves the stored value unchanged.
     */
    private fun setRadioButton() {
        radioGroupChovva!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.radioDoentMatter -> radioGroupChovvaVal = 0
                R.id.radioYes -> radioGroupChovvaVal = 1
                R.id.radioNo -> radioGroupChovvaVal = 2

            }
        }
        radioGroupShuddha!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.radioDoentMatterS -> radioGroupShuddhaVal = 0
                R.id.radioYesS -> radioGroupShuddhaVal = 1
                R.id.radioNoS -> radioGroupShuddhaVal = 2

            }
        }
        radioGroupPapa!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.radioDoentMatterP -> radioGroupPapaVal = 0
                R.id.radioYesP -> radioGroupPapaVal = 1
                R.id.radioNoP -> radioGroupPapaVal = 2
            }
        }
    }


    /**
     * Only toggles visibility. The horoscope layout always follows the given layout.
     */
    private fun showAnimation(linearLayout: LinearLayoutCompat?) {
        linearLayout!!.visibility = View.VISIBLE
        horoscopelayout!!.visibility = View.VISIBLE
    }

    private fun hideAnimation(linearLayout: LinearLayoutCompat?) {
        linearLayout!!.visibility = View.GONE
        horoscopelayout!!.visibility = View.GONE
    }


    /**
     * If mastersDetails is null, the previous maps are kept. If they were never set, the !! below
     * throws, so masters data must be loaded first.
     */
    private fun mastersValue() {
        if (appcontroller!!.mastersDetails != null) {

            this.occupation = appcontroller!!.mastersDetails.occupation
            this.education = appcontroller!!.mastersDetails.education
        }
        // The key lists follow the maps' iteration order, which gives each key its position.
        data_education_forPos = ArrayList()
        data_education_forPos!!.addAll(education!!.keys)

        occupation_array_forPos = ArrayList()
        occupation_array_forPos!!.addAll(occupation!!.keys)
    }

    // Highlights the gender opposite to the logged-in user's own gender
    private fun setBrideorGroom() {
        // With no statistics loaded, a toast is shown and the gender highlight is left unchanged.
        val statisticsGson = M4MApplication.statisticsGson
        if (statisticsGson == null) {
            Toast.makeText(activityWeakReference!!.get(),
                    resources.getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show()
            return
        }
        val statistics = statisticsGson.statistics
        if (statistics != null && statistics.contact != null) {
            // Any gender other than "m" (case-insensitive) highlights male. A null contact changes
            // nothing.
            if (statistics.contact.gender.equals("m", ignoreCase = true)) {
                changeFemaleImage()
            } else {
                changeMaleImage()
            }
        }
    }

    private fun changeMaleImage() {
        imageViewMale!!.setImageResource(R.drawable.ic_action_male_active)
        imageViewFemale!!.setImageResource(R.drawable.ic_action_female_normal)
        // The gender field always matches the highlighted image.
        gender = "m"
    }

    private fun changeFemaleImage() {
        imageViewMale!!.setImageResource(R.drawable.ic_action_male_normal)
        imageViewFemale!!.setImageResource(R.drawable.ic_action_female_active)
        gender = "f"
    }

    /**
     * Joins the values of the given keys with commas. Keys {"1","2"} with map {1=A, 2=B} give
     * "A,B". A key not in the map adds the text "null". A null map leaves the view untouched.
     */
    private fun setTextSelected(arrayIndex: Array<String>, map: Map<String, String>?, textview: TextView?) {
        if (null != map) {
            var string = ""
            for (item in arrayIndex) {
                string += "${map[item]},"
            }
            // Removes the trailing comma left by the loop. An empty key array gives "".
            if (string.isNotEmpty()) {
                if (string[string.length - 1] == ',')
                    string = string.substring(0, string.length - 1)
            }
            textview!!.text = string
        }
    }

    /**
     * A null or empty map leaves the drawer as it is.
     */
    private fun setDrawer(hash: Map<String, String>?) {
        if (hash != null && hash.size > 0) {

            val haveChildren = if (hash.containsKey("haveChildren")) hash["haveChildren"] ?: "" else ""

            var genderVal = if (hash.containsKey("gender")) hash["gender"] ?: "" else ""
            if ((hash.containsKey("gender"))) {
                genderVal = hash["gender"] ?: ""
            }
            val profileImagestatus = if (hash.containsKey("profileImageStatus")) hash["profileImageStatus"] ?: "" else ""
            // The count-style keys default to "0" rather than "".
            val profileModcond = if (hash.containsKey("profilesVisitedBy")) hash["profilesVisitedBy"] ?: "0" else "0"
            val alreadyContacted = if (hash.containsKey("profilesContacted")) hash["profilesContacted"] ?: "0" else "0"
            val profileHoros = if (hash.containsKey("hasHoroscope")) hash["hasHoroscope"] ?: "" else ""
            val religionId = if (hash.containsKey("religionId")) hash["religionId"] ?: "" else ""
            val casteId = if (hash.containsKey("casteId")) hash["casteId"] ?: "" else ""
            var casteText: String
            if (hash.containsKey(Constants.casteText)) {
                casteText = hash[Constants.casteText] ?: ""
                // A casteId of "-1" replaces the stored caste text with the any text.
                if (casteId == "-1") {
                    casteText = any ?: ""
                }
            } else {
                casteText = ""
            }
            val motherTongue = if (hash.containsKey("motherTongueId")) hash["motherTongueId"] ?: "" else ""
            val maritalstatus = if (hash.containsKey("maritalStatusId")) hash["maritalStatusId"] ?: "" else ""
            val countryCode = if (hash.containsKey("countryId")) hash["countryId"] ?: "" else ""
            var education: String
            var complexion = ""
            if (hash.containsKey("educationId"))
                education = hash["educationId"] ?: ""
            else {
                education = ""
                complexion = ""
            }
            val occupation = if (hash.containsKey("occupationId")) hash["occupationId"] ?: "" else ""

            val star = if (hash.containsKey("star")) hash["star"] ?: "" else ""
            val starText = if (hash.containsKey("starText")) hash["starText"] ?: "" else ""
            val residentialStatus = if (hash.containsKey("residentialStatus")) hash["residentialStatus"] ?: "" else ""
            val stateId = if (hash.containsKey("stateId")) hash["stateId"] ?: "" else ""
            val familyType = if (hash.containsKey("familyType")) hash["familyType"] ?: "" else ""
            val familyStatus = if (hash.containsKey("familyStatus")) hash["familyStatus"] ?: "" else ""
            val hobbiesId = if (hash.containsKey("hobbiesIds")) hash["hobbiesIds"] ?: "" else ""
            val bodyTypeId = if (hash.containsKey("bodyTypeId")) hash["bodyTypeId"] ?: "" else ""
            if (hash.containsKey("complexionId")) {
                complexion = hash["complexionId"] ?: ""
            }

            // These can be null when the key maps to null. The parsing block below only runs when
            // both keys exist.
            val ageFrom = if (hash.containsKey("ageFrom")) hash["ageFrom"] else ""
            val ageTo = if (hash.containsKey("ageTo")) hash["ageTo"] else ""
            // Chovva is set only for a non-empty value. The other dosham setters also receive "".
            if (hash.containsKey("chovvaDosham")) {
                val chovvaDoshamVal = hash["chovvaDosham"]
                if (chovvaDoshamVal != null && chovvaDoshamVal.length != 0) {
                    setChovvaRadioVale(chovvaDoshamVal)
                }
            }
            if (hash.containsKey("sudhaJatakam")) {
                setShuddhaValue(hash["sudhaJatakam"] ?: "")
            }
            if (hash.containsKey("papaJatakam")) {
                setPapaValue(hash["papaJatakam"] ?: "")
            }
            if (hash.containsKey("rahuDosham")) {
                setRahuKetuValue(hash["rahuDosham"] ?: "")
            }
            if (hash.containsKey("nagaDosham")) {
                setSarpaNagaValue(hash["nagaDosham"] ?: "")
            }
            if (hash.containsKey("kujaDosham")) {
                setKujaDoshamValue(hash["kujaDosham"] ?: "")
            }
            if (hash.containsKey("mangalDosham")) {
                setGroupMangalDoshamValue(hash["mangalDosham"] ?: "")
            }

            if (!haveChildren.isBlank()) {
                // Any non-blank value other than "y" is shown as "No".
                val selection = if (haveChildren == "y") "Yes" else "No"
                InputHaveChildren!!.visibility = View.VISIBLE
                HaveChildrenText!!.setText(selection)
            }

            if (hash.containsKey("ageFrom") && hash.containsKey("ageTo")) {
                // A non-numeric or null age throws into the catches below. NumberFormatException
                // is an IllegalArgumentException, so it is dropped silently, and
                // setAgePreferenceMenu is skipped too.
                try {
                    val fromAge = ageFrom!!
                    val toAge = ageTo!!

                    // Only show the age range when it differs from the default 18 to 80
                    if (toAge.toInt() != 80 || fromAge.toInt() != 18) {
                        TextUtil.setText(parentactivityWeakReference!!.get(), age_range, R.string.age_from_to, fromAge, toAge)
                        autoTextAgeFrom.setText(fromAge)
                        autoTextAgeTo.setText(toAge)
                    }

                    // genderVal "f" passes true. Anything else, including "", passes false.
                    setAgePreferenceMenu(genderVal == "f", fromAge, toAge)

                } catch (e: IllegalArgumentException) {
                } catch (e: Exception) {
                    Log.d("TAG", "setDrawer: ")
                }
            }

            // Clears the drawer lists before the setters below refill them, so entries from a
            // previous search do not stay.
            clearDraweList()

            setMaritalStatusDrawer(maritalstatus)
            setMotherTongueDrawer(motherTongue)
            setReligionDrawer(religionId)
            setCasteDrawer(casteId, casteText)
            setCountryDrawer(countryCode, stateId)
            setEducationDrawer(education)
            setStarDrawer(star, starText)
            setOccupationDrawer(occupation)
            setResidentialStatusDrawer(residentialStatus)
            setFamilytypeDrawer(familyType)
            setFamilystatusDrawer(familyStatus)
            setHobbiesText(hobbiesId)
            setbodyTypeIdText(bodyTypeId)
            setcomplexionIdText(complexion)
            setDrawerSwitchStatus(alreadyContacted, profileModcond, profileImagestatus, profileHoros)
            setGenderDrawer(genderVal)
        }
    }
}
