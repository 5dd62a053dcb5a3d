/*
 * Edits the religious and astrological part of a user's profile: religion, caste, sub-caste, star,
 * gothram, ornament wearing and a set of three-way dosham answers. onCreate binds the views, wires
 * the click handlers and, when BundleUserDataEnum holds profile data, fills the fields from it;
 * lookup lists (religions, languages, stars per mother tongue) come from the application object
 * through the master getter. Each selection is kept as an id and text pair: the text is shown and
 * the id is posted. Picking a religion clears caste and star, reopens the caste picker and
 * recomputes which dosham rows are visible, because both depend on religion_id and motherTounge_id
 * together. Saving validates the input, builds a form map that holds only the visible, answered
 * dosham rows, and posts it through the application; the outcome comes back in editsuccess or
 * editerror.
 */
package com.renvofen.m4marry.views.myProfile

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.preference.PreferenceManager
import androidx.transition.TransitionManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renvofen.m4marry.data.models.ErrorData
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicItems
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicDialogListener

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Activity that is its own EditCallbackResponse target for the save call and its own
 * BottomListener, so the support sheet's mail button ends up in MailButtonClick.
 */
class ReligiousDetailsEdit : BaseActivityKt(), EditCallbackResponse, BottomDialogueSupportl.BottomListener {
    private var sharedPreferences: SharedPreferences? = null
    private var mProgress: ProgressBar? = null
    private var appcontroller: M4MApplication? = null
    /**
     * Holds the Application, not this activity; getAppcontroller casts what it holds to
     * M4MApplication.
     */
    private var contextWeakReference: WeakReference<Context?>? = null
    private var any: String? = null
    private var saveButton: Button? = null
    private var close: ImageView? = null
    private var textviewHeading: TextView? = null
    private var religionTextView: TextInputEditText? = null
    private var casteTextView: TextInputEditText? = null
    private var starTextView: TextInputEditText? = null
    private var etGothram: TextInputEditText? = null
    private var sub_caste: EditText? = null
    /**
     * Assigned only when the saved profile has a time of birth, so reading it before that throws
     * UninitializedPropertyAccessException; placeOfBirth_text follows the same rule.
     */
    private lateinit var timeOfBirth_text: String
    private lateinit var placeOfBirth_text: String
    private var details: MastersResponse? = null
    /**
     * Points at this activity; it is passed to TextUtil and to postEditCall as the callback
     * target.
     */
    private var fragmentWeakReference: WeakReference<ReligiousDetailsEdit?>? = null
    private var religion_text = ""
    private var chovvaDosham_text = ""
    private var shuddhaJatakam_text = ""
    private var papaJatakam_text = ""
    private var caste_text = ""
    private var star_text = ""
    private var subCaste_text: String? = ""
    private val papa_jathakam_spinner_position = -1
    /**
     * Filled only from the saved profile in this screen and may hold several ids separated by
     * commas, which doshamVisibility splits; the star lookup uses the whole string as one key.
     */
    private var motherTounge_id = ""
    private var motherTounge_text = ""
    /**
     * Nullable, but most readers dereference it with !!, so it must not be set to null; the
     * religion picker stores its idKey here.
     */
    private var religion_id: String? = ""
    private var caste_id: String? = ""
    private var star_id = ""
    private var profileId = ""

    //Dosham Related
    private var mAstroButton: MaterialButton? = null
    private var linearLayoutDoshamParent: LinearLayoutCompat? = null

    //Chova Dosham
    private var layoutChovaDosham: LinearLayoutCompat? = null

    //SudhaJathakam
    private var layoutSudhaJathakam: LinearLayoutCompat? = null

    //PapaJathakam
    private var layoutPapaJathakam: LinearLayoutCompat? = null

    //RahuKetu
    private var layoutRahuKetu: LinearLayoutCompat? = null

    //SarpaNaga
    private var layoutSarpaNaga: LinearLayoutCompat? = null

    //KujaDosham
    private var layoutKujaDosham: LinearLayoutCompat? = null
    private var layoutKujaMangalDosham: LinearLayoutCompat? = null

    //Chovva
    private var radioGroupChovva: RadioGroup? = null
    private var radioGroupShuddha: RadioGroup? = null
    private var radioGroupPapa: RadioGroup? = null

    //RahukKetu
    private var radioGroupRahuKetu: RadioGroup? = null
    private var radioGroupSarpaNaga: RadioGroup? = null
    private var radioGroupKujaDosham: RadioGroup? = null
    private var radioGroupMangalDosham: RadioGroup? = null

    //Astro Views
    private var mAstroLayout: LinearLayout? = null
    private var gothramLayout: TextInputLayout? = null
    private var mCardAstro: MaterialCardView? = null

    //Options
    private var radioGroupChovvaVal = 0
    private var radioGroupShuddhaVal = 0
    private var radioGroupPapaVal = 0
    private var radioGroupRahuKetuValue = 0
    private var radioGroupSarpaNagaValue = 0
    private var radioGroupKujaDoshamValue = 0
    private var radioGroupMangalDoshamValue = 0
    /**
     * When true, tapping the religion field opens a support sheet instead of the religion picker.
     */
    private var isApproveduser = false
    /**
     * Cleared when the caste picker reports no data, after which showCasteMenu does nothing until
     * setCaste or clearChangeValues(1) sets it back to true.
     */
    private var isCasteClickable = true
    /**
     * Request code handed to BottomListMenu when the star list is opened.
     */
    private val STAR_SPINNER = 6

    //Chovva
    private var chovvaDosham_id = ""
    private var shuddhaJatakam_id = ""
    private var papaJatakam_id = ""

    // Ornaments Wearing
    private var ornamentWearingText: TextInputEditText? = null
    private var InputLayoutOrnamentWearing: TextInputLayout? = null
    private var ornamentsWearingId = ""
    private var ornamentsStatusTxt = ""
    /**
     * Request code handed to BottomListMenu for the ornament-wearing list.
     */
    private val ORENAMNET_WEARING = 406
    /**
     * Keys are the ids posted as ornamentProfile and values are the texts shown; setSavedValues
     * uses it in reverse to turn a saved id back into text.
     */
    val mapWearing: Map<String, String> = mapOf("1" to "Yes", "2" to "No")

    /**
     * Order matters: getAppcontroller needs contextWeakReference, onclicks dereferences views
     * bound by initViews, and setSavedValues needs both the views and the master lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_religious_detail_new)
        contextWeakReference = WeakReference(application)
        fragmentWeakReference = WeakReference(this)

        getAppcontroller()

        sharedPreferences = sharedPref
        initViews()
        onclicks()
        if (BundleUserDataEnum.hasData()) {
            setSavedValues(BundleUserDataEnum.getData())
        }
    }

    /**
     * Creates the default preferences on first read and then keeps returning the same instance;
     * editsuccess writes the chosen star into them.
     */
    private val sharedPref: SharedPreferences?
        private get() {
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            }
            return sharedPreferences
        }



    private fun onclicks() {
        religionTextView!!.setOnClickListener { view: View? ->
            if (!isApproveduser) religonCLickSelection() else {
                val map: MutableMap<String, String> = HashMap()
                val string = resources.getString(R.string.religion_change_alert)
                map["description"] = string
                supportSheet(map, 5, motherTounge_id)
            }
        }
        casteTextView!!.setOnClickListener { view: View? -> showCasteMenu() }
        // Toggles the astro section with an animated transition; the label becomes "show-" or
        // "hide-" joined to the astro text, with the arrow pointing down while collapsed and up
        // while expanded.
        mAstroButton!!.setOnClickListener { view: View? ->
            if (mAstroLayout!!.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(mAstroLayout!! as ViewGroup)
                mAstroLayout!!.visibility = View.GONE
                val show = getString(R.string.show)
                val astro = getString(R.string.astro_details)
                val s = "$show-$astro"
                mAstroButton!!.text = s
                val drawable = resources.getDrawable(R.drawable.ic_keyboard_arrow_down_primary_24dp)
                mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } else {
                val hide = getString(R.string.hide)
                val astro = getString(R.string.astro_details)
                val s = "$hide-$astro"
                TransitionManager.beginDelayedTransition(mAstroLayout!! as ViewGroup)
                mAstroLayout!!.visibility = View.VISIBLE
                mAstroButton!!.text = s
                val drawable = resources.getDrawable(R.drawable.keyboard_arrow_up_primary)
                mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
        starTextView!!.setOnClickListener { view: View? ->
            if (isNullOrEmpty(motherTounge_id)) return@setOnClickListener
            if (master!!.starsAll != null) {
                val listener = BottomDialogListener { position: String?, txt: String?, idKey: String? ->
                    star_id = idKey!!
                    star_text = txt!!
                    setStar()
                }
                // The whole motherTounge_id string is the key, so for "1" the list under "1" is
                // used and a comma list such as "1,4" is looked up as a single key; a missing key
                // gives a null map.
                val map: Map<String, String>? =
                    master!!.starsAll.get(motherTounge_id) as Map<String, String>?
                BottomListMenu.newInstance(listener,
                    map, STAR_SPINNER, starTextView!!.text.toString(), true).show(supportFragmentManager, "")
            }
        }
        close!!.setOnClickListener { view: View? -> finish() }
        saveButton!!.setOnClickListener { view: View? -> saveEditProfile() }

        // The listener receives the mapWearing key as idKey, so choosing "No" stores "2" as
        // ornamentsWearingId.
        ornamentWearingText!!.setOnClickListener {
            val listener = BottomDialogListener {position: String, txt: String, idKey: String ->
                ornamentsWearingId = idKey
                ornamentsStatusTxt = txt
                setOrnamentWearing(txt, idKey)
            }
            BottomListMenu.newInstance(listener,  mapWearing, ORENAMNET_WEARING, ornamentWearingText!!.text.toString(), false).show(supportFragmentManager, "")
        }
    }

    /**
     * The field is written only when both text and id are present; otherwise it keeps whatever it
     * showed before.
     */
    private fun setOrnamentWearing(txt: String?, id: String?) {
        if (!isNullOrEmpty(txt) && !isNullOrEmpty(id)) {
            ornamentWearingText!!.setText(fromHtml(txt))
        }
    }

    /**
     * The listener stores the pick, shows it and adjusts gothram and astro views, clears caste and
     * star because both depend on religion, opens the caste picker at once, and then recomputes
     * the dosham rows; both branches of the final check call doshamVisibility.
     */
    private fun religonCLickSelection() {
        if (master!!.religions != null) {
            val listener = BottomDialogListener { position: String?, religion_text: String?, religion_id: String? ->
                this.religion_id = religion_id
                this.religion_text = religion_text!!
                setReligion()
                clearChangeValues(1)
                showCasteMenu()
                if (!isNullOrEmpty(this.religion_id!!) && !isNullOrEmpty(this.motherTounge_id)) {
                    doshamVisibility()
                } else {
                    doshamVisibility()
                }
            }
            val map: Map<String, String> = master!!.religions
            // RELIGION_SPINNER is the request code; the current field text is passed so the list
            // can mark the current choice.
            BottomListMenu.newInstance(listener,
                map, RELIGION_SPINNER, religionTextView!!.text.toString(), true).show(supportFragmentManager, "")
        }
    }

    /**
     * Also reveals the astro toggle, and the astro layout unless the religion is Christian or
     * Muslim. The astro card is shown only here, and only
     * for Hindu religion ids.
     */
    private fun doshamVisibility() {

        // The astro layout is only ever shown here, never hidden; hiding is left to the toggle
        // button and setReligionTypeViews.
        if (!isChristanOrMuslim(religion_id!!)) {
            mAstroLayout!!.visibility = View.VISIBLE
        }
        if (isHindu(religion_id!!)) {
            mCardAstro!!.visibility = View.VISIBLE
        } else {
            mCardAstro!!.visibility = View.GONE
        }

        // Every dosham row is hidden first and then re-shown for the current mother tongue and
        // religion, so a row left over from a former religion does not stay visible; the parent
        // container is only ever shown here.
        mAstroButton!!.visibility = View.VISIBLE
        layoutChovaDosham!!.visibility = View.GONE
        layoutSudhaJathakam!!.visibility = View.GONE
        layoutPapaJathakam!!.visibility = View.GONE
        layoutKujaDosham!!.visibility = View.GONE
        layoutKujaMangalDosham!!.visibility = View.GONE
        layoutSarpaNaga!!.visibility = View.GONE
        layoutRahuKetu!!.visibility = View.GONE
        // With no mother tongue or no religion every dosham row stays hidden.
        when (motherTounge_id.isNullOrEmpty() || religion_id.isNullOrEmpty()) {
            true -> {

            }
            else -> {
                // Each comma-separated id is matched exactly, without trimming, and the rows it
                // shows add up across ids; for "1,4" with religion "2", "1" shows Chovva, Sudha
                // and Papa, then "4" adds Chovva and Rahu-Ketu.
                val motherToungs = motherTounge_id.split(",").toList()
                for (motherTounge in motherToungs) {
                    when (motherTounge) { //Mother Tongue --> Malayalam
                        "1" -> when (religion_id) {
                            "5" -> {
                            }
                            else -> {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                layoutChovaDosham!!.visibility = View.VISIBLE
                                layoutSudhaJathakam!!.visibility = View.VISIBLE
                                layoutPapaJathakam!!.visibility = View.VISIBLE
                            }
                        }
                        else -> if ("2" == religion_id) when (motherTounge) {
                            "4" -> {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                layoutChovaDosham!!.visibility = View.VISIBLE
                                layoutRahuKetu!!.visibility = View.VISIBLE
                            }
                            "5" -> {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                layoutKujaDosham!!.visibility = View.VISIBLE
                                layoutKujaMangalDosham!!.visibility = View.VISIBLE
                                layoutSarpaNaga!!.visibility = View.VISIBLE
                            }
                            "6" -> {
                                linearLayoutDoshamParent!!.visibility = View.VISIBLE
                                layoutKujaDosham!!.visibility = View.VISIBLE
                                layoutSarpaNaga!!.visibility = View.VISIBLE
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from initViews after the radio groups are bound: relabels each group's neutral option
     * as "doesn't know" and keeps the matching value field up to date as the user checks options.
     */
    private fun listenersDosham() {
        radioGroupChovva!!.findViewById<RadioButton>(R.id.radioDoentMatter).setText(R.string.doesnt_know)
        radioGroupShuddha!!.findViewById<RadioButton>(R.id.radioDoentMatterS).setText(R.string.doesnt_know)
        radioGroupPapa!!.findViewById<RadioButton>(R.id.radioDoentMatterP).setText(R.string.doesnt_know)
        radioGroupRahuKetu!!.findViewById<RadioButton>(R.id.radioDoesnotMatterRahuKetu).setText(R.string.doesnt_know)
        radioGroupSarpaNaga!!.findViewById<RadioButton>(R.id.radioDoentMatterSarpaNaga).setText(R.string.doesnt_know)
        radioGroupKujaDosham!!.findViewById<RadioButton>(R.id.radioDoentMatterKujaDosham).setText(R.string.doesnt_know)
        radioGroupMangalDosham!!.findViewById<RadioButton>(R.id.radioDoentMatterMangalDosham).setText(R.string.doesnt_know)
        radioGroupChovva!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoentMatter -> radioGroupChovvaVal = 0
                R.id.radioNo -> radioGroupChovvaVal = 2
                R.id.radioYes -> radioGroupChovvaVal = 1
            }
        }
        radioGroupShuddha!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoentMatterS -> radioGroupShuddhaVal = 0
                R.id.radioNoS -> radioGroupShuddhaVal = 2
                R.id.radioYesS -> radioGroupShuddhaVal = 1
            }
        }
        radioGroupPapa!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoentMatterP -> radioGroupPapaVal = 0
                R.id.radioNoP -> radioGroupPapaVal = 2
                R.id.radioYesP -> radioGroupPapaVal = 1
            }
        }
        radioGroupRahuKetu!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoesnotMatterRahuKetu -> radioGroupRahuKetuValue = 0
                R.id.radioNoRahuKetu -> radioGroupRahuKetuValue = 2
                R.id.radioYesRahuKetu -> radioGroupRahuKetuValue = 1
            }
        }
        radioGroupSarpaNaga!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoentMatterSarpaNaga -> radioGroupSarpaNagaValue = 0
                R.id.radioNoSarpaNaga -> radioGroupSarpaNagaValue = 2
                R.id.radioYesSarpaNaga -> radioGroupSarpaNagaValue = 1
            }
        }
        radioGroupKujaDosham!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoentMatterKujaDosham -> radioGroupKujaDoshamValue = 0
                R.id.radioNoKujaDosham -> radioGroupKujaDoshamValue = 2
                R.id.radioYesKujaDosham -> radioGroupKujaDoshamValue = 1
            }
        }
        radioGroupMangalDosham!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
            when (i) {
                R.id.radioDoentMatterMangalDosham -> radioGroupMangalDoshamValue = 0
                R.id.radioNoMangalDosham -> radioGroupMangalDoshamValue = 2
                R.id.radioYesMangalDosham -> radioGroupMangalDoshamValue = 1
            }
        }
    }

    private fun showCasteMenu() { // custom caste menu opened here
        try {
            // The caste list depends on both religion and mother tongue, so the picker is sent
            // both ids under the motherTounge and "religionId" keys.
            if (!isNullOrEmpty(religion_id!!) &&
                !isNullOrEmpty(motherTounge_id)) {
                if (isCasteClickable) {
                    val map: MutableMap<String, String> = HashMap()
                    map[Constants.motherTounge] = motherTounge_id
                    map["religionId"] = religion_id!!
                    val listenerDynamic = object : BottomDynamicDialogListener {
                        // If the list closes with no data, the field shows a "no caste available"
                        // message, caste is cleared and further taps are ignored until a new
                        // religion or caste resets isCasteClickable.
                        override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                            if (!isDataAvailable) {
                                casteTextView!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                                caste_id = ""
                                caste_text = ""
                                isCasteClickable = false
                            }
                        }

                        // A chosen caste is stored and shown; setCaste also decides whether the
                        // ornament-wearing field is visible.
                        override fun onDataSelected(position: String, txt: String, idKey: String) {
                            caste_id = idKey
                            caste_text = txt
                            setCaste()
                        }
                    }
                    BottomDynamicItems.newInstance(listenerDynamic,  map,Constants.No_Any, casteTextView!!.text.toString()).show(this.supportFragmentManager, "")
                }
            } else {
                // When both are missing the mother-tongue prompt wins; the religion prompt appears
                // only when the mother tongue is already set.
                if (isNullOrEmpty(motherTounge_id)  && isNullOrEmpty(religion_id!!)) {
                    showSnackbar(resources.getString(R.string.select_mother_tongue), true)
                } else if (isNullOrEmpty(motherTounge_id)) {
                    showSnackbar(resources.getString(R.string.select_mother_tongue), true)
                } else if (isNullOrEmpty(religion_id!!)) {
                    showSnackbar(resources.getString(R.string.select_religion), true)
                }
            }
        } catch (e: Resources.NotFoundException) {
            // Resource and null errors are only printed, so a failed open leaves the screen as it
            // was.
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Only selection 1 does anything: it clears caste and star, which depend on religion, and
     * makes the caste picker usable again.
     */
    private fun clearChangeValues(selection: Int) {
        if (selection == 1) {
            isCasteClickable = true
            casteTextView!!.setText("")
            caste_id = ""
            caste_text = ""
            starTextView!!.setText("")
            star_id = ""
            star_text = ""
        }
    }

    /**
     * Binds every view the other methods dereference with !!, so it must run before onclicks and
     * setSavedValues; the radio listeners are attached last because they need the groups bound
     * first.
     */
    private fun initViews() {
        any = resources.getString(R.string.any)
        mProgress = findViewById(R.id.progress)
        textviewHeading = findViewById(R.id.textviewHeading)
        TextUtil.setText(fragmentWeakReference!!.get(), textviewHeading!!, R.string.religious_astrological)
        close = findViewById(R.id.close)
        religionTextView = findViewById(R.id.religion_spinner)
        casteTextView = findViewById(R.id.casteTextview)
        mAstroLayout = findViewById(R.id.LayoutAstro)
        mCardAstro = findViewById(R.id.cardAstro)
        starTextView = findViewById(R.id.star_spinner)
        sub_caste = findViewById(R.id.sub_caste)
        etGothram = findViewById(R.id.etGothram)
        gothramLayout = findViewById(R.id.gothramLayout)
        saveButton = findViewById(R.id.okbutton)
        mAstroButton = findViewById(R.id.astroDetails)
        linearLayoutDoshamParent = findViewById(R.id.parentDosham)

        //Chova
        layoutChovaDosham = findViewById(R.id.layoutChovaDosham)

        //ShuddhaJathakam
        layoutSudhaJathakam = findViewById(R.id.layoutSudhaJathakam)

        //PapaJathakam
        layoutPapaJathakam = findViewById(R.id.layoutPapaJathakam)
        layoutRahuKetu = findViewById(R.id.layoutRahuKetu)
        layoutSarpaNaga = findViewById(R.id.layoutSarpaNaga)
        layoutKujaDosham = findViewById(R.id.layoutKujaDosham)
        layoutKujaMangalDosham = findViewById(R.id.layoutKujaMangalDosham)
        radioGroupChovva = findViewById(R.id.radioGroupChovva)
        radioGroupPapa = findViewById(R.id.radioGroupPapa)
        radioGroupShuddha = findViewById(R.id.radioGroupShuddha)
        radioGroupRahuKetu = findViewById(R.id.radioGroupRahuKetu)
        radioGroupSarpaNaga = findViewById(R.id.radioGroupSarpaNaga)
        radioGroupKujaDosham = findViewById(R.id.radioGroupKujaDosham)
        radioGroupMangalDosham = findViewById(R.id.radioGroupMangalDosham)


        InputLayoutOrnamentWearing  = findViewById(R.id.InputLayoutOrnamentWearing)
        ornamentWearingText = findViewById(R.id.ornament_wearing_text)
        listenersDosham()
    }

    /**
     * Builds the dosham part of the save request: a group is included only if its row is visible
     * and its answer is 1 or 2; for example Chovva visible and answered yes gives
     * "chovvaDosham"="1", while a hidden row or a "doesn't know" answer is left out instead of
     * being sent as 0.
     */
    private fun getDoshamValues(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        if (layoutChovaDosham!!.visibility == View.VISIBLE && radioGroupChovvaVal > 0) {
            map["chovvaDosham"] = "$radioGroupChovvaVal"
        }
        if (layoutSudhaJathakam!!.visibility == View.VISIBLE && radioGroupShuddhaVal > 0) {
            map["shuddhaJatakam"] = "$radioGroupShuddhaVal"
        }
        if (layoutPapaJathakam!!.visibility == View.VISIBLE && radioGroupPapaVal > 0) {
            map["papaJatakam"] = "$radioGroupPapaVal"
        }
        if (layoutRahuKetu!!.visibility == View.VISIBLE && radioGroupRahuKetuValue > 0) {
            map["rahuDosham"] = "$radioGroupRahuKetuValue"
        }
        if (layoutSarpaNaga!!.visibility == View.VISIBLE && radioGroupSarpaNagaValue > 0) {
            map["nagaDosham"] = "$radioGroupSarpaNagaValue"
        }
        if (layoutKujaDosham!!.visibility == View.VISIBLE && radioGroupKujaDoshamValue > 0) {
            map["kujaDosham"] = "$radioGroupKujaDoshamValue"
        }
        if (layoutKujaMangalDosham!!.visibility == View.VISIBLE && radioGroupMangalDoshamValue > 0) {
            map["mangalDosham"] = "$radioGroupMangalDoshamValue"
        }
        return map
    }


/**
 * Fills the screen from saved profile data in dependency order: approval and profile id, then
 * mother tongue and star (stars are keyed by mother tongue), then religion with gothram, caste,
 * ornament, dosham visibility and dosham answers, and finally sub-caste and birth details.
 */
private fun setSavedValues(upropdetails: UserProfileResponse?) {
    try {
        if (upropdetails != null && upropdetails.profileDetails != null) {
            val profileDetails = upropdetails.profileDetails
            isApproved(profileDetails.isApproved)
            profileId = upropdetails.profileId
            // Star is restored only under a known mother tongue; without one, the star field is
            // left untouched.
            if (!isNullOrEmpty(profileDetails.motherTongue)) {
                motherTounge_id = profileDetails.motherTongue
                motherTounge_text = M4MApplication.getValue(master!!.languages, motherTounge_id)
                if (!isNullOrEmpty(profileDetails.star) && master!!.starsAll != null) {
                    if (isValid(profileDetails.star)) {
                        star_id = profileDetails.star
                        // If the lookup gives null, star_text becomes empty and setStar then
                        // clears star_id as well, so a star missing from the mother tongue's list
                        // is dropped.
                        star_text = M4MApplication.getValue(
                            master!!.starsAll.get(motherTounge_id) as Map<String, String>?, star_id)
                            ?: ""
                        setStar()
                    } else {
                        setStar()
                    }
                } else {
                    setStar()
                }
            }
            // Gothram, caste, ornament and dosham values are restored only when a religion is
            // saved and the religion list is loaded.
            if (!isNullOrEmpty(profileDetails.religion) && master!!.religions != null) {
                religion_id = profileDetails.religion
                religion_text = M4MApplication.getValue(master!!.religions, religion_id)
                if (profileDetails.gothram != null && !isNullOrEmpty(profileDetails.gothram)) {
                    etGothram!!.setText(profileDetails.gothram)
                }
                setReligion()
                // When the saved caste cannot be used as an id, only the casteNames text is
                // carried and caste_id stays empty.
                if (isNullOrEmpty(profileDetails.caste) || isNullOrEmpty(religion_id!!) || isNullOrEmpty(motherTounge_id)
                    || !isValid(profileDetails.caste)
                ) {
                    if (!isNullOrEmpty(religion_id!!)) {
                        caste_id = ""
                        caste_text = ""
                        if (profileDetails.casteNames != null) caste_text = profileDetails.casteNames!!
                        setCaste()
                    }
                } else {
                    caste_id = profileDetails.caste
                    // A saved caste of "0" counts as no caste, as does "40" named "Others" when
                    // the mother tongue is not "1"; any other id keeps its saved name.
                    if (caste_id == "0") {
                        caste_id = ""
                        caste_text = ""
                    } else if (caste_id == "40"
                        && profileDetails.casteNames != null
                        && profileDetails.casteNames.equals(
                            "Others", true
                        ) && !motherTounge_id.equals("1")
                    ) {
                        caste_id = ""
                        caste_text = ""
                    } else if (profileDetails.casteNames != null) caste_text =
                        profileDetails.casteNames!!
                    setCaste()
                }
                if (!isNullOrEmpty(profileDetails.ornamentProfile) &&
                    isValid(profileDetails.ornamentProfile)) {
                    ornamentsWearingId = profileDetails.ornamentProfile!!
                    // An id that is not a key of mapWearing gives the text "null" here, since
                    // toString is called on the missing value.
                    ornamentsStatusTxt = mapWearing.get(ornamentsWearingId).toString()
                    setOrnamentWearing(ornamentsStatusTxt, ornamentsWearingId)
                }
                // Row visibility is recomputed before the answers are set, and getDoshamValues
                // later posts only answers whose rows are visible.
                doshamVisibility()
                // A missing answer defaults to "0", the neutral option; a value other than "0",
                // "1" or "2" leaves the group unchanged.
                setChovvaRadioVale(profileDetails.chovvaDosham ?: "0")
                setShuddhaValue(profileDetails.shuddhaJatakam?:"0")
                setPapaValue(profileDetails.papaJatakam ?: "0")

                //RahuKetu
                setRahuKetuValue(profileDetails.rahuDosham ?: "0")

                //SarpaNaga
                setSarpaNagaValue(profileDetails.nagaDosham ?: "0")

                //Kuja
                setKujaDoshamValue(profileDetails.kujaDosham ?: "0")
                setGroupMangalDoshamValue(profileDetails.mangalDosham ?: "0")
            }

            if (!isNullOrEmpty(profileDetails.subCaste)) {
                // The saved sub-caste is turned from HTML into plain text for subCaste_text, then
                // passed through fromHtml again for display.
                subCaste_text = Html.fromHtml(profileDetails.subCaste).toString()
                sub_caste!!.setText((fromHtml(subCaste_text)))
            }
            if (!isNullOrEmpty(profileDetails.timeOfBirth)) {
                // These birth details are kept only in fields; saveEditProfile does not post them.
                timeOfBirth_text = profileDetails.timeOfBirth
            }
            if (!isNullOrEmpty(profileDetails.placeOfBirth)) {
                placeOfBirth_text = profileDetails.placeOfBirth
            }
        }
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
        // Any failure is logged and stops the fill partway, leaving whatever fields were already
        // set.
        Log.e(TAG, "setSavedValues: ", e)
    } catch (e: NullPointerException) {
        e.printStackTrace()
        Log.e(TAG, "setSavedValues: ", e)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e(TAG, "setSavedValues: ", e)
    }
}

    /**
     * Sets the gothram and astro views for the current religion; hiding gothram also clears its
     * text, so the save then posts an empty gothram.
     */
    private fun setReligionTypeViews() {
        val motherTongue = motherTounge_id
        if (isGothramRequired(motherTongue, religion_id!!)) {
            gothramLayout!!.visibility = View.VISIBLE
        } else {
            etGothram!!.setText("")
            gothramLayout!!.visibility = View.GONE
        }
        // Religion "2" keeps the astro section always open with the toggle disabled and no arrow;
        // isChristanOrMuslim collapses it with a "show" label; any other religion expands it with
        // a "hide" label.
        if (!isNullOrEmpty(religion_id!!) && "2" == religion_id) {
            mAstroLayout!!.visibility = View.VISIBLE
            val string = getString(R.string.astro_details)
            TransitionManager.beginDelayedTransition(mAstroLayout!! as ViewGroup)
            mAstroLayout!!.visibility = View.VISIBLE
            mAstroButton!!.text = string
            mAstroButton!!.isEnabled = false
            mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if (religion_id != null && isChristanOrMuslim(religion_id!!)) {
            mAstroLayout!!.visibility = View.GONE
            val show = getString(R.string.show)
            val astro = getString(R.string.astro_details)
            val s = "$show-$astro"
            mAstroButton!!.text = s
            mAstroButton!!.setEnabled(true)
            val drawable = resources.getDrawable(R.drawable.ic_keyboard_arrow_down_primary_24dp)
            mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            mAstroLayout!!.visibility = View.VISIBLE
            val hide = getString(R.string.hide)
            val astro = getString(R.string.astro_details)
            val s = "$hide-$astro"
            TransitionManager.beginDelayedTransition(mAstroLayout!! as ViewGroup)
            mAstroLayout!!.visibility = View.VISIBLE
            mAstroButton!!.text = s
            mAstroButton!!.isEnabled = true
            val drawable = resources.getDrawable(R.drawable.keyboard_arrow_up_primary)
            mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * Does nothing unless both id and text are set, so the gothram and astro views are adjusted
     * only for a complete religion.
     */
    private fun setReligion() {
        if (!isNullOrEmpty(religion_id!!) && !isNullOrEmpty(religion_text)) {
            religionTextView!!.setText(religion_text)
            setReligionTypeViews()
        }
    }

    /**
     * With a complete caste the ornament-wearing field is shown when caste_id contains "27";
     * contains matches substrings, so "127" or "270" also match. Without a complete caste the
     * field is emptied and the ornament field hidden.
     */
    private fun setCaste() {
        if (!isNullOrEmpty1(caste_text) && !isNullOrEmpty1(caste_id.orEmpty())) {
            casteTextView!!.setText(caste_text)
            when {
                caste_id!!.contains("27") -> {
                    InputLayoutOrnamentWearing!!.visibility = View.VISIBLE
                }
                InputLayoutOrnamentWearing!!.visibility == View.VISIBLE -> {
                    InputLayoutOrnamentWearing!!.visibility = View.GONE
                }
            }
        } else {
            casteTextView!!.setText("")
            InputLayoutOrnamentWearing!!.visibility = View.GONE
        }

        // Any call re-enables the caste picker, even after it reported no data.
        this.isCasteClickable = true
    }

    private fun setStar() {
        // A partial star, with id or text missing, is cleared entirely so id and text never
        // disagree.
        if (!isNullOrEmpty(star_id) && !isNullOrEmpty(star_text)) {
            starTextView!!.setText(star_text)
        } else {
            starTextView!!.setText("")
            star_id = ""
            star_text = ""
        }
    }

    /**
     * Runs once: it reads the application from contextWeakReference and keeps its mastersDetails
     * in details, which the master getter returns afterwards.
     */
    private fun getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = contextWeakReference!!.get() as M4MApplication?
            details = appcontroller!!.mastersDetails
        }
    }

    /**
     * Checks run in order (network, sub-caste characters, religion, caste, star) and each failure
     * shows a message and returns before progress is shown or anything is posted.
     */
    private fun saveEditProfile() {
        if (!appcontroller!!.CheckNetWorkConnection()) {
            val string = resources.getString(R.string.no_internet_connection)
            showSnackbar(string, true)
            return
        }
        var subcaste = ""
        if (sub_caste != null && sub_caste!!.text != null) {
            val trimmed = sub_caste!!.text.toString().trim { it <= ' ' }
            if (trimmed.isNotEmpty()) {
                // Rejects any character other than ASCII letters, digits and space, so "Nair-1"
                // fails on the hyphen; a sub-caste of only spaces skips this check and is posted
                // as an empty string.
                val pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                subcaste = sub_caste!!.text.toString()
                val matcher = pattern.matcher(subcaste)
                val boolean = matcher.find()
                if (boolean) {
                    Toast.makeText(this, resources.getString(R.string.please_enter_valid_sub_caste), Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }

        val map: MutableMap<String, String> = HashMap()
        map["access_token"] = appcontroller!!.accessToken
        map["section"] = "religious"

        if (isNullOrEmpty(religion_id!!)) {
            showSnackbar(resources.getString(R.string.please_enter_your_religion), true)
            return
        } else {
            map["religion"] = religion_id!!
        }
        if (isNullOrEmpty(caste_id)) {
            showSnackbar(resources.getString(R.string.please_enter_caste), true)
            return
        } else map["caste"] = caste_id.toString()
        map["subCaste"] = subcaste

        if (isNullOrEmpty(star_id)) {
            // A missing star blocks saving only when isMalayalmHindu accepts the mother tongue and
            // religion with the master's hinduMotherTounges and hinduId; otherwise an empty star
            // is posted.
            if (isMalayalmHindu(motherTounge_id, religion_id!!, master!!.hinduMotherTounges, master!!.hinduId)) {
                showSnackbar(resources.getString(R.string.please_enter_your_star), true)
                return
            } else {
                map["star"] = ""
            }
        } else map["star"] = star_id

        val DevshamValues: MutableMap<String, String> = getDoshamValues()
        // The dosham keys do not overlap the other keys, so merging them overwrites nothing.
        for ((key, value) in DevshamValues) map[key] = value

        if (!isNullOrEmpty(ornamentsWearingId)) {
            map["ornamentProfile"] = ornamentsWearingId
        }

        // Gothram is always present in the request, empty when the field is blank.
        if (!isNullOrEmpty(etGothram!!.text.toString())) {
            map["gothram"] = etGothram!!.text.toString()
        } else {
            map["gothram"] = ""
        }
        // The post runs with this activity as callback, and the outcome arrives in editsuccess or
        // editerror, both of which hide the progress again.
        showProgress()
        appcontroller!!.postEditCall(map, "loginNew", fragmentWeakReference!!.get())
    }

    private fun showProgress() {
        if (mProgress != null) {
            mProgress!!.bringToFront()
            mProgress!!.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        if (mProgress != null) {
            mProgress!!.visibility = View.GONE
        }
    }

    /**
     * Shows the message from info, or from success when info is null, stores the chosen star under
     * "userStar", reports RESULT_OK and closes the screen.
     */
    override fun editsuccess(output: PostCallback, functionname: String) {
        hideProgress()
        var response = output.info
        if (response == null) response = output.success
        if (response != null && response.message != null) Toast.makeText(
            this, "" + response.message,
            Toast.LENGTH_SHORT
        ).show()
        if (sharedPreferences !=
            null
        ) {
            val editor = sharedPreferences!!.edit()
            editor.putString("userStar", star_id)
            editor.apply()
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Shows the server's message only when its code is 402, and the generic unable-to-process text
     * otherwise; for example info with code 500 gives the generic text. error.error is consulted
     * only when info and success carry no message.
     */
    override fun editerror(error: PostCallback?, functionname: String?) {
        hideProgress()
        var response: ErrorData? = null
        var message = resources.getString(R.string.unable_to_process)
        if (error != null) {
            response = error.info
            if (response == null) response = error.success
            if (response != null && response.message != null) {
                if (response.code != null && response.code == 402) message =
                    response.message.toString()
            } else {
                response = error.error
                if (response != null && response.code != null && response.code == 402) message = response.message.toString()
            }
        }
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show()
    }

    override fun defaultCallback2(num: Int) {}
    override fun defaultCallback1(num: Int) {}
    /**
     * Opens a support email whose body is the religion-change template filled with profileId.
     */
    override fun MailButtonClick(item: Int) {
        val string = String.format(
            resources.getString(R.string.religion_change_mail_body),
            profileId
        )
        sendSupportEmail(resources.getString(R.string.religion_change_mail_subject), string)
    }

    /**
     * Returns the cached details when present; otherwise it takes the application's
     * mastersDetails, and if that is null it resets master_details and reads mastersDetails again
     * before caching the result.
     */
    val master: MastersResponse?
        get() {
            if (details != null) return details
            if (appcontroller!!.mastersDetails != null) details =
                appcontroller!!.mastersDetails else {
                appcontroller!!.master_details = null
                details = appcontroller!!.mastersDetails
            }
            return details
        }

    /**
     * Sets the toggle's label and arrow from the astro layout's current visibility without
     * changing that visibility.
     */
    private fun setAstroButton() {
        when (mAstroLayout!!.visibility) {
            View.VISIBLE -> {
                val show = getString(R.string.show)
                val astro = getString(R.string.astro_details)
                val s = "$show-$astro"
                mAstroButton!!.text = s
                val drawable = resources.getDrawable(R.drawable.ic_keyboard_arrow_down_primary_24dp)
                mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            else -> {
                val hide = getString(R.string.hide)
                val astro = getString(R.string.astro_details)
                val s = "$hide-$astro"
                mAstroButton!!.text = s
                val drawable = resources.getDrawable(R.drawable.keyboard_arrow_up_primary)
                mAstroButton!!.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

    /**
     * isApproveduser becomes true when the value equals "yes" or "true", ignoring case; null gives
     * false.
     */
    private fun isApproved(value: String?) {
        isApproveduser = value != null &&
                value.equals("yes", ignoreCase = true) || value.equals("true", ignoreCase = true)
    }

    /**
     * Maps a saved answer onto the group: "0" checks the neutral option, "1" yes, "2" no; check
     * also fires the group's listener, which stores the same value.
     */
    private fun setChovvaRadioVale(chovvaDoshamVal: String) {
        when (chovvaDoshamVal) {
            "0" -> {
                radioGroupChovva!!.check(R.id.radioDoentMatter)
                radioGroupChovvaVal = 0
            }
            "1" -> {
                radioGroupChovva!!.check(R.id.radioYes)
                radioGroupChovvaVal = 1
            }
            "2" -> {
                radioGroupChovva!!.check(R.id.radioNo)
                radioGroupChovvaVal = 2
            }

        }
    }


    /**
     * Same mapping as setChovvaRadioVale for the Shuddha group; a null value leaves it unchanged.
     */
    private fun setShuddhaValue(shuddhaVal: String?) {
        shuddhaVal?.let { value ->
            when (value) {
                "0" -> {
                    radioGroupShuddha!!.check(R.id.radioDoentMatterS)
                    radioGroupShuddhaVal = 0
                }
                "1" -> {
                    radioGroupShuddha!!.check(R.id.radioYesS)
                    radioGroupShuddhaVal = 1
                }
                "2" -> {
                    radioGroupShuddha!!.check(R.id.radioNoS)
                    radioGroupShuddhaVal = 2
                }
            }
        }
    }

    /**
     * Same mapping for the Papa group; a null value leaves it unchanged.
     */
    private fun setPapaValue(papaVal: String?) {
        papaVal?.let {
            when (it) {
                "0" -> {
                    radioGroupPapa!!.check(R.id.radioDoentMatterP)
                    radioGroupPapaVal = 0
                }
                "1" -> {
                    radioGroupPapa!!.check(R.id.radioYesP)
                    radioGroupPapaVal = 1
                }
                "2" -> {
                    radioGroupPapa!!.check(R.id.radioNoP)
                    radioGroupPapaVal = 2
                }
            }
        }
    }

    /**
     * Same mapping for the Rahu-Ketu group, stored in radioGroupRahuKetuValue.
     */
    private fun setRahuKetuValue(papaVal: String?) {
        papaVal?.let {
            when (it) {
                "0" -> {
                    radioGroupRahuKetu!!.check(R.id.radioDoesnotMatterRahuKetu)
                    radioGroupRahuKetuValue = 0
                }
                "1" -> {
                    radioGroupRahuKetu!!.check(R.id.radioYesRahuKetu)
                    radioGroupRahuKetuValue = 1
                }
                "2" -> {
                    radioGroupRahuKetu!!.check(R.id.radioNoRahuKetu)
                    radioGroupRahuKetuValue = 2
                }
            }
        }
    }

    /**
     * Same mapping for the Sarpa-Naga group, stored in radioGroupSarpaNagaValue.
     */
    private fun setSarpaNagaValue(papaVal: String?) {
        papaVal?.let {
            when (it) {
                "0" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioDoentMatterSarpaNaga)
                    radioGroupSarpaNagaValue = 0
                }
                "1" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioYesSarpaNaga)
                    radioGroupSarpaNagaValue = 1
                }
                "2" -> {
                    radioGroupSarpaNaga!!.check(R.id.radioNoSarpaNaga)
                    radioGroupSarpaNagaValue = 2
                }
            }
        }
    }

    /**
     * Same mapping for the Kuja group, stored in radioGroupKujaDoshamValue.
     */
    private fun setKujaDoshamValue(papaVal: String?) {
        papaVal?.let {
            when (it) {
                "0" -> {
                    radioGroupKujaDosham!!.check(R.id.radioDoentMatterKujaDosham)
                    radioGroupKujaDoshamValue = 0
                }
                "1" -> {
                    radioGroupKujaDosham!!.check(R.id.radioYesKujaDosham)
                    radioGroupKujaDoshamValue = 1
                }
                "2" -> {
                    radioGroupKujaDosham!!.check(R.id.radioNoKujaDosham)
                    radioGroupKujaDoshamValue = 2
                }
            }
        }
    }
    /**
     * Same mapping for the Mangal group, stored in radioGroupMangalDoshamValue.
     */
    private fun setGroupMangalDoshamValue(papaVal: String?) {
        papaVal?.let {
            when (it) {
                "0" -> {
                    radioGroupMangalDosham!!.check(R.id.radioDoentMatterMangalDosham)
                    radioGroupMangalDoshamValue = 0
                }
                "1" -> {
                    radioGroupMangalDosham!!.check(R.id.radioYesMangalDosham)
                    radioGroupMangalDoshamValue = 1
                }
                "2" -> {
                    radioGroupMangalDosham!!.check(R.id.radioNoMangalDosham)
                    radioGroupMangalDoshamValue = 2
                }
            }
        }
    }

    private inner class M4marryApplication

    companion object {
        /**
         * TAG labels the log lines written by setSavedValues; RELIGION_SPINNER is the request code
         * for the religion picker.
         */
        private const val TAG = "ReligiousDetailsEdit"
        private const val RELIGION_SPINNER = 1
        private const val CASTE_SPINNER = 2
        private const val COUNTRY_SPINNER = 3
        private const val LOCATION_SPINNER = 4
        private const val MOTHER_TONGUE = 5
        private const val CHOVVADOSHAM = 3
        private const val PAPAJATHAKAM = 5
        private const val SHUDDHAJATHAKAM = 4
    }


}
