package com.renvofen.m4marry.views.myProfile

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener
import java.lang.ref.WeakReference

/**
 * Screen for editing the preferred-partner section of the profile. It fills each field from saved
 * values and opens bottom-sheet menus to change them.
 */
class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {

    /**
     * Positions in the height key list, not heights. "From" starts at 0 and "to" is reset to the
     * last position in setSavedHeightValues.
     */
    private var heightIndexFrom = 0
    private var heightIndexTo = 0
    private var details: MastersResponse? = null
    /**
     * Height map keys, kept in the same order as the labels shown on the seekbars, so one index
     * serves both.
     */
    private var mDatHeightFromTo: ArrayList<String>? = null
    private lateinit var partnerHeightFrom: String
    private lateinit var partnerHeightTo: String
    private lateinit var partnerMaritalStatusText: String
    private lateinit var any: String
    private lateinit var partnerMotherTongueId: String
    private lateinit var partnerReligionId: String
    private lateinit var partnerMaritalStatusId: String
    private var caste_integerArray: ArrayList<Int>? = null
    private var diet_integerArray: ArrayList<Int>? = null
    private var education_integerArray: ArrayList<Int>? = null
    private var occupation_integerArray: ArrayList<Int>? = null
    private var districts_integerArray: ArrayList<Int>? = null
    private var nativeplace_integerArray: ArrayList<Int>? = null
    private var location_integerArray: ArrayList<Int>? = null
    private var marital_integerArray: ArrayList<Int>? = null
    private var textviewHeading: TextView? = null
    /**
     * Weak handle to this activity, used when setting the heading text. It must be assigned before
     * setSavedValues runs, or the non-null assertion there throws.
     */
    private var fragmentWeakReference: WeakReference<AboutPreferredPartnerEdit>? = null
    private var close: ImageView? = null
    private var ornamentsWearingId: String = ""
    private var ornamentsStatusTxt: String = ""
    /**
     * Menu type codes passed to BottomListMenu, one for each kind of list. They must be assigned
     * in an initializer because they are declared without a value.
     */
    private val ORENAMNET_WEARING: Int
    private val HAVE_CHILDREN: Int
    private val IS_CHILDEREN_LIVING_WITH: Int
    private val FAMILY_STATUS: Int
    private val FAMILY_INCOME: Int
    private var familyStatusId: String = ""
    private var familyStatusTxt: String = ""
    private lateinit var familyInComeId: String
    private lateinit var familyInComeTxt: String

    /**
     * Set values if saved and populating the current layout.
     */
    private fun setSavedValues() {

        TextUtil.setText(
                fragmentWeakReference!!.get(), textviewHeading,
                R.string.about_preferred_partner
        )
        setGenderValues()
        setPhysicalStatus()
        setAgeValues()
        setSavedHeightValues()
        initSpinners()
        setDiet()
        setEducation()
        setOccupation()
        setLocationValues()
        setDistrictValues()
        setMaritalStatusValues()
    }

    /**
     * To set marital status value if it is saved
     */
    private fun setMaritalStatus() {
        try {

            // The "any" id is shown with the shared `any` label instead of a stored text.
            if (partnerMaritalStatusId == Constants.anyId) {

                partnerMaritalStatusId = Constants.anyId
                partnerMaritalStatusText = any
            }
            // If a lateinit value here was never set, the exception is caught and logged, and the
            // field keeps its current text.
            binding.maritalStatusText
                    .setText(partnerMaritalStatusText)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** clearList() - clear all saved array list values
     */
    private fun clearList() {
        try {
            caste_integerArray!!.clear()
            diet_integerArray!!.clear()
            education_integerArray!!.clear()
            occupation_integerArray!!.clear()
            districts_integerArray!!.clear()
            location_integerArray!!.clear()
            marital_integerArray!!.clear()
            nativeplace_integerArray!!.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Method to fill height(from~to) with seekbar
     * Set to text view
     */
    private fun setSavedHeightValues() {

        try {
            // Without master data both height seekbars are left untouched.
            if (master != null) {

                val map = master!!.height
                val mData = ArrayList<String>()
                mDatHeightFromTo = ArrayList()
                // Values and keys are read from the same map, so they come out in the same order.
                // For example, the label at index 5 of mData belongs to the key at index 5 of
                // mDatHeightFromTo.
                mData.addAll(map!!.values)
                mDatHeightFromTo!!.addAll(map.keys)

                // An empty saved height keeps index 0, the first entry.
                if (partnerHeightFrom.isNotEmpty()) {

                    heightIndexFrom =
                            mDatHeightFromTo!!.indexOf(partnerHeightFrom)
                }
                binding.heightFromSeekbar.incrementProgressBy(3)
                binding.heightFromSeekbar
                        .progress = heightIndexFrom
                binding.heightFromText.text =

                        mData[heightIndexFrom]
                // The max is one less than the list size, so progress maps directly to a list
                // index. With 40 heights, progress runs from 0 to 39.
                binding.heightFromSeekbar.max = mData.size - 1
                binding.heightFromSeekbar.setOnSeekBarChangeListener(

                        object : SeekBar.OnSeekBarChangeListener {

                            override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                            ) {

                                // Only user drags change the label and the stored index. Progress
                                // set from code keeps the values chosen above.
                                if (fromUser) {

                                    binding.heightFromText
                                            .text = mData[progress]
                                    heightIndexFrom = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {

                            }
                        })

                // With no saved upper height, the range ends at the last entry, so the full list
                // is covered.
                heightIndexTo = mData.size - 1
                if (partnerHeightTo.isNotEmpty()) {

                    heightIndexTo =
                            mDatHeightFromTo!!.indexOf(partnerHeightTo)
                }
                binding.heightToSeekbar.incrementProgressBy(3)
                binding.heightToSeekbar
                        .progress = heightIndexTo
                binding.heightToText.text =
                        mData[heightIndexTo]

                binding.heightToSeekbar.max = mData.size - 1
                binding.heightToSeekbar.setOnSeekBarChangeListener(

                        object : SeekBar.OnSeekBarChangeListener {

                            override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                            ) {

                                if (fromUser) {

                                    binding.heightToText
                                            .text = mData[progress]
                                    heightIndexTo = progress
                                }
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {

                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {

                            }
                        })
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * To handle all the on click listeners
     */
    private fun onClicks() {


        close!!.setOnClickListener {
            // Closing finishes the screen without saving.
            finish()
        }

        binding.okbutton.setOnClickListener {

            saveEditProfile()
        }


        binding.motherTongueSpinner.setOnClickListener {
            menuStaticMultiMotherTongue()
        }



        binding.religionSpinner.setOnClickListener {
            menuReligionWithoutMotherTongue()
        }


        binding.casteText.setOnClickListener {
            // Caste choices depend on both religion and mother tongue. If either is missing, a
            // message is shown instead of the menu.
            if (isNullOrEmpty(partnerReligionId)
                    || isNullOrEmpty(partnerMotherTongueId)) {

                showSnackbar(
                        resources.getString(R.string.no_caste_available_for_current_selection),
                        true)
            } else {
                menuCasteMenuMultiType()
            }
        }

        binding.nativePlaceText.setOnClickListener {
            // Native place choices depend on the mother tongue, so it must be chosen first.
            if (isNullOrEmpty(partnerMotherTongueId)) {

                showSnackbar(
                        resources.getString(R.string.select_mother_tongue), true)

            } else {

                menuBelongsTo()
            }
        }

        binding.dietText.setOnClickListener {
            setDietAlert()
        }
        binding.maritalStatusText.setOnClickListener {
            menuMaritalStatus()
        }

        binding.locationText.setOnClickListener {
            menuCountryLocation()
        }

        binding.locationText.setOnClickListener {
            menuCountryLocation()
        }

        binding.districtText.setOnClickListener {
            menuDistrictAlert()
        }

        binding.familyIncomeSpinners.setOnClickListener {
            // When there is no income list in the details, the tap does nothing.
            if (details!!.income != null) {
                val clientCallback = object : BottomDialogListener {
                    override fun onMenuClick(
                            menuType: String,
                            txt: String,
                            idKey: String
                    ) {
                        // The id and text are kept so the choice can be saved along with the other
                        // fields.
                        familyInComeId = idKey
                        familyInComeTxt = txt
                        setFamilyIncome(txt, idKey)

                    }
                }
                // The current field text is passed so the menu receives the present selection.
                BottomListMenu.newInstance(clientCallback, details!!.income!!, FAMILY_INCOME, binding.familyIncomeSpinners.text.toString(), true)
                        .show(supportFragmentManager, "")
            }
        }

        binding.familyStatusSpinner.setOnClickListener {
            if (details!!.familyStatus != null) {

                val clientCallback = object : BottomDialogListener {
                    override fun onMenuClick(
                            menuType: String,
                            txt: String,
                            idKey: String
                    ) {
                        familyStatusId = idKey
                        familyStatusTxt = txt
                        setFamilyStatus(txt, idKey)
                    }
                }
                BottomListMenu.newInstance(clientCallback, details!!.familyStatus!!, FAMILY_STATUS, binding.familyStatusSpinner.text.toString(), true)
                        .show(supportFragmentManager, "")
            }
        }


        binding.ornamentWearingText.setOnClickListener {
            val clientCallback = object : BottomDialogListener {
                override fun onMenuClick(
                        menuType: String,
                        txt: String,
                        idKey: String
                ) {
                    ornamentsWearingId = idKey
                    ornamentsStatusTxt = txt
                    reSetOrnamentWearing(txt, idKey)
                }
            }

            BottomListMenu.newInstance(clientCallback, mapWearing, ORENAMNET_WEARING, binding.ornamentWearingText.text.toString(), false)
                    .show(supportFragmentManager, "")


        }

        binding.HaveChildrenText.setOnClickListener {
            val clientCallback = object : BottomDialogListener {
                override fun onMenuClick(
                        menuType: String,
                        txt: String,
                        idKey: String
                ) {
                    // Only the text is kept for this answer; no id is stored.
                    binding.HaveChildrenText.setText(
                            txt
                    )

                    // The match is on the displayed text "Yes". Any other answer hides the
                    // children-living field and blanks it, so no earlier answer stays behind.
                    if (txt == "Yes") {
                        binding.inputHaveChildrensLiving.visibility = View.VISIBLE
                    } else {
                        binding.inputHaveChildrensLiving.visibility = View.GONE
                        binding.TextHaveChildrenLiving.setText("")
                    }
                }
            }

            BottomListMenu.newInstance(clientCallback, mapHaveChildren, HAVE_CHILDREN, binding.HaveChildrenText.text.toString(), false)
                    .show(supportFragmentManager, "")

        }
        binding.TextHaveChildrenLiving.setOnClickListener {
            val clientCallback = object : BottomDialogListener {
                override fun onMenuClick(
                        menuType: String,
                        txt: String,
                        idKey: String
                ) {
                    binding.TextHaveChildrenLiving.setText(
                            txt
                    )

                }
            }

            BottomListMenu.newInstance(clientCallback, details!!.childrenLivingWith!!, IS_CHILDEREN_LIVING_WITH, binding.TextHaveChildrenLiving.text.toString(), false)
                    .show(supportFragmentManager, "")

        }


    }


}
