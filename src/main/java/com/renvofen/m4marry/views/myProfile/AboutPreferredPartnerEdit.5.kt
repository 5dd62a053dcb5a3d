package com.renvofen.m4marry.views.myProfile

import android.view.View
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener

class AboutPreferredPartnerEdit : BaseActivityKt(),
    EditCallbackResponse {
    /**
     * This flag is passed to every MultiTypeDynamicMenu below, but only the caste menu updates it.
     */
    private var caste_check: Boolean = false
    private var haveChildrenLivingId: String = ""
    private var haveChildrenLivingTxt: String = ""
    private var partnerMotherTongue: String? = null
    private var partnerBelongsText: String? = null
    private var partnerReligion: String? = null
    private var partnerCasteText: String? = null
    private var partnerMaritalStatusText: String? = null
    private var partnerLocation: String? = null
    private var partnerLocationId: String? = null
    private var partnerDistrictText: String? = null
    private var partnerDistrictId: String? = null
    // menu item Any for caste only
    private var any: String? = null
    private var partnerMotherTongueId: String? = null
    private var partnerReligionId: String? = null
    private var partnerCasteId: String? = null
    private var partnerBelongsId: String? = null
    private var partnerMaritalStatusId: String? = null
    private var isCasteClickable :Boolean = false

    // selection handler for the "children living with" menu
    private fun onChildrenLivingWithSelected(s: String?, txt : String, idKey : String){
        haveChildrenLivingId = idKey
        haveChildrenLivingTxt = txt
        setIsChildrenLivingWith()
    }
    private fun setFamilyIncome( txt : String?, idKey : String?){

        // The text is written only when both text and id are non-empty; otherwise the field keeps
        // its earlier text rather than being cleared.
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(idKey) )
        {
            binding.familyIncomeSpinners.setText(txt.fromHtml())
        }
    }   private fun setFamilyStatus( txt : String?, id : String?){
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(id) )
        {
            binding.familyStatusSpinner.setText(txt.fromHtml())
        }
    }   private fun setIsChildrenLivingWith( txt : String?, id : String?){
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(id) )
        {
            binding.TextHaveChildrenLiving.setText(txt.fromHtml())
        }
    }
    private fun reSetOrnamentWearing( txt : String?, id : String?){
        if(!isNullOrEmpty(txt)&&!isNullOrEmpty(id) )
        {
            binding.ornamentWearingText.setText(txt.fromHtml())

        }
    }


    // native place selection
    private fun menuBelongsTo() {
        val map = HashMap<String, String?>()
        // The native place list is filtered by the chosen mother tongue id.
        map[Constants.motherTounge] = partnerMotherTongueId
        val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
            // A dismissal with no data clears the stored native place and blocks the caste menu
            // through isCasteClickable.
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                if (!isDataAvailable) {
                    binding.nativePlaceText!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                    partnerBelongsId = ""
                    partnerBelongsText = ""
                    isCasteClickable = false
                }
            }
            override fun onDateSelectedMultiType(
                mapSelected: LinkedHashMap<String, String>,
                checked: Boolean
            ) {
                if (mapSelected.size > 0) {
                    val map = mapSelected.trimMapItem()
                    partnerBelongsId = map["id"]
                    partnerBelongsText = map["value"]
                    setNativePlace()
                } else {
                    partnerBelongsId = ""
                    partnerBelongsText = ""
                    binding.nativePlaceText!!.setText("")

                }
            }
        }

        // partnerBelongsId must be non-null here. Each empty selection stores "" rather than null
        // so that reopening the menu does not throw.
        MultiTypeDynamicMenu.newInstance(
            map,
            listener,
            3016,
            partnerBelongsId!!,
            caste_check,
            true
        ).show(supportFragmentManager, "")
    }


    // multiple mother tongue selection (static values)
    private fun menuStaticMultiMotherTongue() {
        val map = HashMap<String, String>()
        val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                if (mapSelected.size > 0) {
                    val map = mapSelected.trimMapItem()
                    partnerMotherTongueId = map["id"]
                    partnerMotherTongue = map["value"]
                    setMotherTongue()
                    // This is called in both branches, so it runs whether the mother tongue was
                    // changed or emptied.
                    clearValues(5) // 5--- MotherTongue
                } else {
                    partnerMotherTongueId = ""
                    partnerMotherTongue = ""
                    binding.motherTongueSpinner!!.setText("")
                    clearValues(5)
                }
            }
            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
        }

        MultiTypeDynamicMenu.newInstance(
            map,
            listener,
            3017,
            partnerMotherTongueId!!,
            caste_check,
            false
        )
            .show(supportFragmentManager, "")
    }




    private fun menuCountryLocation() {
        val map = HashMap<String, String>()
        val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
            override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                if (mapSelected.size > 0) {
                    val map = mapSelected.trimMapItem()
                    partnerLocationId = map["id"]
                    partnerLocation = map["value"]
                    setLocationValues()
                } else {
                    partnerLocationId = ""
                    partnerLocation = ""
                    setLocationValues()
                }
            }

            override fun dynamicDialogDismiss(isDataAvailable: Boolean) {}
        }

        MultiTypeDynamicMenu.newInstance(
            map,
            listener,
            3022,
            partnerLocationId!!,
            caste_check,
            true
        )
            .show(supportFragmentManager, "")

    }


    private fun setLocationValues() {
        if (!isNullOrEmpty(partnerLocation) && !isNullOrEmpty(partnerLocationId)) {
            // A substring check, so the district layout shows whenever the location id contains
            // the India code anywhere, not only when it equals it.
            if (partnerLocationId!!.contains(Constants.IndiaCountryCode)) {
                binding.districtLayout!!.visibility = View.VISIBLE
            } else
                binding.districtLayout!!.visibility = View.GONE
            // The location text is shown whether or not the district layout is visible.
            binding.locationText!!.setText(partnerLocation)
        } else {
            binding.locationText!!.setText("")
         // Clearing the location hides the district layout, but the district text and id are left
         // as they were.
         binding.districtLayout!!.visibility = View.GONE
        }
    }

    private fun setDistrictValues(){
        if (!isNullOrEmpty(partnerDistrictId) && !isNullOrEmpty(partnerDistrictText)) {
            binding.districtText!!.setText(partnerDistrictText)
        } else {
            binding.districtText!!.setText("")
        }
    }

    private fun setMaritalStatusValues(){
        if (!isNullOrEmpty(partnerMaritalStatusId) && !isNullOrEmpty(partnerMaritalStatusText)) {
            binding.maritalStatusText!!.setText(partnerMaritalStatusText)
            // children
            val pattern = Regex("2|3|4")
            // A substring match, not an exact one: any id containing a 2, 3 or 4 shows the
            // have-children input. "12" matches; "1" does not.
            if (pattern.containsMatchIn(partnerMaritalStatusId!!)) {
                binding.InputHaveChildren.visibility = View.VISIBLE
            } else {
                // Hiding the children input also blanks both child fields, so no stale answer is
                // left behind in a hidden field.
                binding.InputHaveChildren.visibility = View.GONE
                binding.inputHaveChildrensLiving.visibility = View.GONE
                binding.HaveChildrenText.setText("")
                binding.TextHaveChildrenLiving.setText("")
            }

        } else {
            binding.maritalStatusText!!.setText("")
            binding.InputHaveChildren.visibility = View.GONE
            binding.inputHaveChildrensLiving.visibility = View.GONE
            binding.HaveChildrenText.setText("")
            binding.TextHaveChildrenLiving.setText("")
        }

    }



    private fun motherTongueSingleSelection() {
        val listener = BottomDialogListener { s, txt, idKey ->
            partnerMotherTongue = txt
            partnerMotherTongueId = idKey
            setMotherTongue()
            clearValues(5) //langauage
        }
        BottomListMenu.newInstance(
            listener,
            master!!.languages,
            5,
            binding.motherTongueSpinner!!.text.toString(),
            true
        ).show(
            supportFragmentManager,
            ""
        )
    }




    // caste religion selection
    private fun menuReligionWithoutMotherTongue() {
        // This does nothing until the master religion list is loaded.
        if (master!!.religions != null) {
            val listener = BottomDialogListener { s, txt: String, idKey: String ->
                partnerReligion = txt
                partnerReligionId = idKey
                setReligion()
                clearValues(6001) // religion
                // This runs after clearValues(6001), so whatever that call resets, choosing Any
                // for religion still forces the caste to Any.
                if (partnerReligionId == Constants.anyId) {
                    partnerCasteId = Constants.anyId
                    partnerCasteText = any
                    setCaste()
                }
            }
            BottomListMenu.newInstance(
                listener,
                master!!.religions,
                2,
                binding.religionSpinner!!.text.toString(),
                true
            )
                .show(supportFragmentManager, "")
        }
    }



    private fun menuCasteMenuMultiType() {
        // The caste menu needs a valid religion and mother tongue. Even then it opens only while
        // isCasteClickable is true; otherwise the tap does nothing and shows no error.
        if (!isInvalidValue(partnerReligionId) && !isInvalidValue(partnerMotherTongueId!!)) {
            if(isCasteClickable) {
                // The religion error is cleared before the caste dialog opens, because a valid
                // religion is known at this point.
                setTextInputError(true, binding.InputLayoutReligion!!, "")
                val map = HashMap<String, String?>()
                map[Constants.motherTounge] = partnerMotherTongueId
                map["religion"] = partnerReligionId
                val listener = object : MultiTypeDynamicMenu.OnListSelectionListener {
                    override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                        if (!isDataAvailable) {
                            // When no caste exists for this mother tongue and religion, the caste
                            // field shows a notice instead of a value, and the caste menu is
                            // disabled.
                            setTextInputError(false, binding.InputLayoutCaste!!, "")
                            binding.casteText!!.setText(resources.getString(R.string.no_caste_available_for_current_selection))
                            partnerCasteId = ""
                            partnerCasteText = ""
                            isCasteClickable = false
                        }
                    }

                    override fun onDateSelectedMultiType(
                        mapSelected: LinkedHashMap<String, String>,
                        checked: Boolean
                    ) {
                        if (mapSelected.size > 0) {

                            val map = mapSelected.trimMapItem()

                            partnerCasteId = map["id"]
                            partnerCasteText = map["value"]
                            // The dialog's checked flag is kept even when the selection is
                            // emptied, so the next menu opens with it.
                            caste_check = checked
                            setCaste()

                        } else {
                            partnerCasteId = ""
                            partnerCasteText = ""
                            caste_check = checked
                            setCaste()
                        }
                    }
                }
                MultiTypeDynamicMenu.newInstance(
                    map,
                    listener,
                    3015,
                    partnerCasteId!!,
                    caste_check,
                    true
                )
                    .show(supportFragmentManager, "")
            }
        } else {
            // If both fields are invalid, both errors are shown. Otherwise exactly one is invalid,
            // so only that one is flagged.
            if (isInvalidValue(partnerMotherTongueId!!) && isInvalidValue(partnerReligionId)) {
                setEmptyError(partnerMotherTongueId!!, binding.InputLayoutMotherTongue!!, resources.getString(R.string.select_mother_tongue))
                setEmptyError(partnerReligionId, binding.InputLayoutReligion!!, resources.getString(R.string.select_religion))
            } else {
                if (isInvalidValue(partnerMotherTongueId!!)) setEmptyError(partnerMotherTongueId!!, binding.InputLayoutMotherTongue!!, resources.getString(R.string.select_mother_tongue))
                else if (isInvalidValue(partnerReligionId)) setEmptyError(partnerReligionId, binding.InputLayoutReligion!!, resources.getString(R.string.select_religion))
            }
        }
    }



}
