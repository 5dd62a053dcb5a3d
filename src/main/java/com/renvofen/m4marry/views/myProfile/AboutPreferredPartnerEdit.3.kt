package com.renvofen.m4marry.views.myProfile

import android.content.Context
import android.view.View
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import java.lang.ref.WeakReference

// Restores the saved partner preferences into the form fields and sets the dosham radio groups.
class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {

    // region Fields
    private var ornamentsWearingId = ""
    private var ornamentsStatusTxt = ""
    private var partnerMotherTongue: String? = null
    private var partnerBelongsText: String? = null
    private var partnerReligion: String? = null
    private var partnerCasteText: String? = null
    /**
     * Label shown wherever an id equals Constants.anyId.
     */
    private var any: String? = null
    private var partnerMotherTongueId: String? = null
    private var partnerReligionId: String? = null
    private var partnerCasteId: String? = null
    private var partnerBelongsId: String? = null
    private var isCasteClickable: Boolean = false
    private var contextWeakReference: WeakReference<Context>? = null
    private var appcontroller: M4MApplication? = null
    private var details: MastersResponse? = null
    /**
     * Each dosham value mirrors its radio group: 0 doesn't matter, 1 yes, 2 no.
     */
    private var radioGroupChovvaVal: Int = 0
    private var radioGroupShuddhaVal: Int = 0
    private var radioGroupPapaVal: Int = 0
    private var radioGroupRahuKetuValue: Int = 0
    private var radioGroupSarpaNagaValue: Int = 0
    private var radioGroupKujaDoshamValue: Int = 0
    private var radioGroupMangalDoshamValue: Int = 0

    // endregion

    private fun setSavedBelogsTo(profileDetails: ProfileDetails) {
        try {
            // Belongs-to is restored only when a mother tongue is also saved and the district list
            // is loaded. A null master throws here, and the catch leaves the field empty.
            if (!isNullOrEmpty(profileDetails.partnerBelongsTo) && !isNullOrEmpty(profileDetails.partnerMotherTongue) && this.master!!.districtsAll != null) {
                partnerBelongsId = profileDetails.partnerBelongsTo
                partnerBelongsText = profileDetails.partnerBelongsToText
                setNativePlace()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setSavedCaste(profileDetail: ProfileDetails) {
        try {
            // This reads partnerMotherTongueId rather than the profile's value, so
            // setSavedMotherTongue must run first or the saved caste is always cleared.
            if (!isNullOrEmpty(partnerMotherTongueId) && !isNullOrEmpty(profileDetail.partnerCaste) && !isNullOrEmpty(profileDetail.partnerReligion) && isValid(profileDetail.partnerCaste)) {
                // Trimming drops spaces and control characters (everything at or below ' '), so "
                // 27 " is stored as "27" before the ornament check.
                partnerCasteId = profileDetail.partnerCaste!!.trim { it <= ' ' }
                // An "any" id, or a saved caste with no text, shows the shared any label instead
                // of a blank field.
                if (partnerCasteId == Constants.anyId || isNullOrEmpty(profileDetail.partnerCasteText)) {
                    partnerCasteText = any
                    setCaste()
                } else {
                    partnerCasteText = profileDetail.partnerCasteText
                    setCaste()
                }
            } else {
                // Routing through setCaste with empty values also clears the ornament selection
                // and hides its field.
                partnerCasteId = ""
                partnerCasteText = ""
                setCaste()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setSavedReligionId(profileDetails: ProfileDetails) {
        try {
            if (!isNullOrEmpty(profileDetails.partnerReligion) && isValid(profileDetails.partnerReligion)) {
                partnerReligionId = profileDetails.partnerReligion!!
                // Only a specific religion is looked up in the master list; "any" never reaches
                // getValue.
                if (partnerReligionId != Constants.anyId)
                    partnerReligion = M4MApplication.getValue(this.master!!.religions, profileDetails.partnerReligion)
                else {
                    partnerReligion = any
                    // An "any" religion forces the caste to "any" as well, overriding whatever
                    // caste was set before.
                    partnerCasteId = Constants.anyId
                    partnerCasteText = any
                    setCaste()
                }
                setReligion()
            } else {
                partnerReligionId = ""
                partnerReligion = ""
                setReligion()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setSavedMotherTongue(profileDetails: ProfileDetails) {
        try {
            // A saved mother tongue that fails isValid is cleared, not shown.
            if (!isNullOrEmpty(profileDetails.partnerMotherTongue) && !isValid(profileDetails.partnerMotherTongue)) {
                partnerMotherTongueId = ""
                partnerMotherTongue = ""
                setMotherTongue()
            } else if (!isNullOrEmpty(profileDetails.partnerMotherTongue) && isValid(profileDetails.partnerMotherTongue)) {
                partnerMotherTongueId = profileDetails.partnerMotherTongue
                // The id may be a comma-separated list, e.g. "1,5", which is split into two ids
                // and resolved to their language names.
                partnerMotherTongue = M4MApplication.getListItemsInString(this.master!!.languages, partnerMotherTongueId!!.split(","))
                setMotherTongue()
            } else {
                partnerMotherTongueId = ""
                partnerMotherTongue = ""
                setMotherTongue()
            }

            // A missing dosham value falls back to "0", the "doesn't matter" option.
            setChovvaRadioVale(if (profileDetails.partnerChovvaDosham == null) "0" else profileDetails.partnerChovvaDosham!!)
            setShuddhaValue(if (profileDetails.partnerShuddhaJatakam == null) "0" else profileDetails.partnerShuddhaJatakam!!)
            setPapaValue(if (profileDetails.partnerPapaJatakam == null) "0" else profileDetails.partnerPapaJatakam!!)
            setRahuKetuValue(if (profileDetails.partnerRahuDosham == null) "0" else profileDetails.partnerRahuDosham!!)
            setSarpaNagaValue(if (profileDetails.partnerNagaDosham == null) "0" else profileDetails.partnerNagaDosham!!)
            setKujaDoshamValue(if (profileDetails.partnerKujaDosham == null) "0" else profileDetails.partnerKujaDosham!!)
            setGroupMangalDoshamValue(if (profileDetails.partnerMangalDosham == null) "0" else profileDetails.partnerMangalDosham!!)

        } catch (ignore: Exception) {
        }
    }

    private fun setChovvaRadioVale(chovvaDoshamVal: String) {
        // Only "0", "1" and "2" are handled; any other value leaves both the radio group and the
        // stored value unchanged.
        when (chovvaDoshamVal) {
            "0" -> {
                binding.doshamLayout.radioGroupChovva.check(R.id.radioDoentMatter)
                radioGroupChovvaVal = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupChovva.check(R.id.radioYes)
                radioGroupChovvaVal = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupChovva.check(R.id.radioNo)
                radioGroupChovvaVal = 2
            }
        }
    }

    private fun setShuddhaValue(shuddhaVal: String?) {
        when (shuddhaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupShuddha.check(R.id.radioDoentMatterS)
                radioGroupShuddhaVal = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupShuddha.check(R.id.radioYesS)
                radioGroupShuddhaVal = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupShuddha.check(R.id.radioNoS)
                radioGroupShuddhaVal = 2
            }
        }
    }

    private fun setPapaValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupPapa.check(R.id.radioDoentMatterP)
                radioGroupPapaVal = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupPapa.check(R.id.radioYesP)
                radioGroupPapaVal = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupPapa.check(R.id.radioNoP)
                radioGroupPapaVal = 2
            }
        }
    }

    private fun setRahuKetuValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupRahuKetu.check(R.id.radioDoesnotMatterRahuKetu)
                radioGroupRahuKetuValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupRahuKetu.check(R.id.radioYesRahuKetu)
                radioGroupRahuKetuValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupRahuKetu.check(R.id.radioNoRahuKetu)
                radioGroupRahuKetuValue = 2
            }
        }
    }

    private fun setSarpaNagaValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupSarpaNaga.check(R.id.radioDoentMatterSarpaNaga)
                radioGroupSarpaNagaValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupSarpaNaga.check(R.id.radioYesSarpaNaga)
                radioGroupSarpaNagaValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupSarpaNaga.check(R.id.radioNoSarpaNaga)
                radioGroupSarpaNagaValue = 2
            }
        }
    }

    private fun setKujaDoshamValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupKujaDosham.check(R.id.radioDoentMatterKujaDosham)
                radioGroupKujaDoshamValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupKujaDosham.check(R.id.radioYesKujaDosham)
                radioGroupKujaDoshamValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupKujaDosham.check(R.id.radioNoKujaDosham)
                radioGroupKujaDoshamValue = 2
            }
        }
    }

    private fun setGroupMangalDoshamValue(papaVal: String?) {
        when (papaVal) {
            "0" -> {
                binding.doshamLayout.radioGroupMangalDosham.check(R.id.radioDoentMatterMangalDosham)
                radioGroupMangalDoshamValue = 0
            }
            "1" -> {
                binding.doshamLayout.radioGroupMangalDosham.check(R.id.radioYesMangalDosham)
                radioGroupMangalDoshamValue = 1

            }
            "2" -> {
                binding.doshamLayout.radioGroupMangalDosham.check(R.id.radioNoMangalDosham)
                radioGroupMangalDoshamValue = 2
            }
        }
    }

    private fun reSetOrnamentWearing() {
        // The previous ornament choice is dropped on every call, even when the field stays
        // visible.
        ornamentsWearingId = ""
        ornamentsStatusTxt = ""
        // Ornament wearing is shown only for caste ids containing "27" with a mother tongue id containing "1"
        val chec = Regex("1")
        // Both are substring tests, so caste "127" or mother tongue "10" also match. There is no
        // catch here, so a null caste or mother tongue id throws out of this method.
        if (partnerCasteId!!.contains("27") && chec.containsMatchIn(this.partnerMotherTongueId!!)) {
            binding.InputLayoutOrnamentWearing.visibility = View.VISIBLE
        } else {
            if (binding.InputLayoutOrnamentWearing.visibility == View.VISIBLE)
                binding.InputLayoutOrnamentWearing.visibility = View.GONE
        }
    }

    private fun setCaste() {
        try {
            if (!isNullOrEmpty(partnerCasteId) && !isNullOrEmpty(partnerCasteText)) {
                binding.casteText.setText(partnerCasteText)
                isCasteClickable = true
                // Same visibility rule as reSetOrnamentWearing, but the ornament selection is kept
                // here.
                val chec = Regex("1")
                if (partnerCasteId!!.contains("27") && chec.containsMatchIn(this.partnerMotherTongueId!!)) {
                    binding.InputLayoutOrnamentWearing.visibility = View.VISIBLE
                } else {
                    if (binding.InputLayoutOrnamentWearing.visibility == View.VISIBLE)
                        binding.InputLayoutOrnamentWearing.visibility = View.GONE
                }
            } else {
                // Ids are reset to empty rather than null so the later non-null assertions don't
                // throw.
                partnerCasteId = ""
                partnerCasteText = ""
                binding.casteText.setText("")
                // The caste field stays clickable even when cleared, so a caste can still be
                // picked.
                isCasteClickable = true
                ornamentsWearingId = ""
                ornamentsStatusTxt = ""
                if (binding.InputLayoutOrnamentWearing.visibility == View.VISIBLE)
                    binding.InputLayoutOrnamentWearing.visibility = View.GONE
            }

        } catch (ignore: Exception) {
        }
    }

    private fun setReligion() {
        try {
            if (!isNullOrEmpty(partnerReligionId) && !isNullOrEmpty(partnerReligion)) {
                binding.religionSpinner.setText(partnerReligion)
                // Dosham visibility depends on religion and mother tongue, so it is recomputed
                // whenever either changes, including when cleared.
                doshamVisibility()
            } else {
                binding.religionSpinner.setText("")
                partnerReligionId = ""
                partnerReligion = ""
                doshamVisibility()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setMotherTongue() {
        try {
            if (!isNullOrEmpty(partnerMotherTongueId) && !isNullOrEmpty(partnerMotherTongue)) {
                binding.motherTongueSpinner.setText(partnerMotherTongue)
                doshamVisibility()
            } else {
                partnerMotherTongueId = ""
                partnerMotherTongue = ""
                binding.motherTongueSpinner.setText("")
                doshamVisibility()
            }
        } catch (ignore: Exception) {
        }
    }

    private fun setNativePlace() {
        try {
            if (!isNullOrEmpty(partnerBelongsId)) {
                // An "any" id always shows the any label, ignoring any saved text.
                if (partnerBelongsId == Constants.anyId) {
                    partnerBelongsId = Constants.anyId
                    partnerBelongsText = any
                }
                // When no belongs-to id is saved, the field is left as it was, not cleared.
                binding.nativePlaceText.setText(partnerBelongsText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getAppcontroller() {
        if (appcontroller == null) {
            // contextWeakReference must be set and hold the application context: a cleared
            // reference makes appcontroller null and the next line throws, and any other context
            // fails the cast.
            appcontroller = contextWeakReference!!.get() as M4MApplication?
            details = appcontroller!!.mastersDetails
        }
    }
}
