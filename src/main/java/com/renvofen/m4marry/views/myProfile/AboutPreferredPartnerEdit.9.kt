package com.renvofen.m4marry.views.myProfile

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu_new
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener

class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {

    private var details: MastersResponse? = null
    private var appcontroller: M4MApplication? = null

    private var partnerMotherTongue: String? = null
    private var partnerMotherTongueId: String? = null
    private var partnerReligionId: String? = null

    private var radioGroupShuddhaVal = 0
    private var radioGroupPapaVal = 0
    private var radioGroupChovvaVal = 0

    private var isFemale = false

    private var radioGroupRahuKetuValue = 0
    private var radioGroupSarpaNagaValue = 0
    private var radioGroupKujaDoshamValue = 0
    private var radioGroupMangalDoshamValue = 0

    //age
    private var ageFromList: MutableList<String>? = null
    private var adapterAgeFrom: ArrayAdapter<String>? = null
    private var ageToList: MutableList<String>? = null
    private var adapterAgeTo: ArrayAdapter<String>? = null



    private fun showProgress() {
        if (binding.progress != null) {
            binding.progress.bringToFront()
            binding.progress.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        binding.progress?.visibility = View.GONE
    }

    /**
     * The text is set 100 ms later on the view's queue, so reading the field right after this call
     * still returns the old text.
     */
    private fun setAutoTextValue(autoText: AutoCompleteTextView, value: String) {
        autoText.postDelayed({ autoText.setText(value) }, 100)
    }

    /**
     * Shows the server's message only when its code is 402. Every other failure shows the generic
     * unable_to_process text.
     */
    override fun editerror(error: PostCallback?, functionname: String) {
        hideProgress()
        var message = this.resources.getString(R.string.unable_to_process)
        if (error != null) {
            // info wins over success when both are present.
            val signUpResponse =
                if (error.info == null) error.success else error.info

            if (signUpResponse != null && signUpResponse.message != null) {
                if (signUpResponse.code != null && signUpResponse.code == 402) {
                    message = signUpResponse.message.toString()
                }
            } else if (error.error != null && error.error.code == 402) {
                message = error.error.message.toString()
            }
        }
        showSnackbar(message, true)
    }

    override fun editsuccess(output: PostCallback, functionname: String) {
        hideProgress()
        val signUpResponse = if (output.info == null) output.success else output.info
        if (signUpResponse != null && signUpResponse.message != null) {
            showToast(signUpResponse.message.toString())
        }

        // Any success closes the screen with RESULT_OK, whether or not a message came back.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * After the first non-null read the master data is cached in details. A null result is tried
     * again on the next call. appcontroller must be set before this runs, or the !! throws.
     */
    fun getMaster(): MastersResponse? {
        if (details != null) {
            return details
        }

        if (appcontroller!!.mastersDetails != null) {
            details = appcontroller!!.mastersDetails
        } else {
            appcontroller!!.master_details = null
            details = appcontroller!!.mastersDetails
        }

        return details
    }



    private fun motherTongueMultiSelection() {
        // If languages is null, the picker is never shown.
        if (getMaster()!!.languages != null)
            BottomMultipleListMenu_new.newInstance(BottomDialogMultipleListener { item ->
                if (item != null && item.size > 0) {
                    val map = trimMapItem(item)
                    partnerMotherTongueId = map["id"]
                    partnerMotherTongue = map["value"]


                    setMotherTongue()
                    // Runs only after a non-empty selection. An empty selection clears the id, the
                    // name and the field text instead.
                    clearValues(5)
                } else {
                    partnerMotherTongueId = ""
                    partnerMotherTongue = ""
                    binding.motherTongueSpinner!!.setText("")
                }
                // 3014: list type for mother tongue
            }, getMaster()!!.languages, 3014, binding.motherTongueSpinner!!.text.toString()).show(supportFragmentManager, "")
    }

    // setAge Preference menu
    private fun setAgePreferenceMenu() {
        // Both lists run from 21 (18 when isFemale) to 80 inclusive: 60 entries, or 63. The lists
        // are appended to, so calling this twice duplicates every age.
        var age = 21
        if (isFemale) {
            age = 18
        }


        while (age <= 80) {
            ageFromList!!.add(age.toString())
            // The post-increment comes after the from-list add, so both lists get the same age on
            // each pass.
            ageToList!!.add((age++).toString())
        }


        adapterAgeFrom = ArrayAdapter(this, R.layout.list_drop_down, ageFromList!!)
        binding.ageFromText.setAdapter(adapterAgeFrom)

        adapterAgeTo = ArrayAdapter(this, R.layout.list_drop_down, ageToList!!)
        binding.ageToText.setAdapter(adapterAgeTo)

    }

    /**
     * All five layouts are hidden first so layouts from an earlier selection don't stay visible.
     * parentDosham itself is never hidden here.
     */
    private fun doshamVisibility() {
        try {
            binding.doshamLayout.layoutChovaDosham!!.visibility = View.GONE
            binding.doshamLayout.layoutKujaDosham!!.visibility = View.GONE
            binding.doshamLayout.layoutKujaMangalDosham!!.visibility = View.GONE
            binding.doshamLayout.layoutSarpaNaga!!.visibility = View.GONE
            binding.doshamLayout.layoutRahuKetu!!.visibility = View.GONE

            if (!partnerMotherTongueId.isNullOrEmpty() && !partnerReligionId.isNullOrEmpty()) {

                // partnerMotherTongueId may hold several comma-separated ids. Each one adds its
                // layouts, so the visible set is the union. Nothing is shown unless
                // partnerReligionId is "2".
                for (motherTongueId in partnerMotherTongueId!!.split(",")) {

                    if (motherTongueId == "1") {
                        if (partnerReligionId == "2") {
                            binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                            binding.doshamLayout.layoutChovaDosham!!.visibility = View.VISIBLE
                        }
                    } else {
                        if (partnerReligionId == "2") {
                            when (motherTongueId) {
                                "4" -> {
                                    binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutChovaDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutRahuKetu!!.visibility = View.VISIBLE
                                }
                                "5" -> {
                                    binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutKujaDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutKujaMangalDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutSarpaNaga!!.visibility = View.VISIBLE
                                }
                                "6" -> {
                                    binding.doshamLayout.parentDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutKujaDosham!!.visibility = View.VISIBLE
                                    binding.doshamLayout.layoutSarpaNaga!!.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.d("TAG", "doshamVisibility: ")
        }
    }

    /**
     * A value is sent only when its layout is visible and its radio value is above 0, so 0 means
     * no answer. Sudha and Papa visibility is never set by doshamVisibility.
     */
    private fun getDoshamValues(): Map<String, String> {
        val map = HashMap<String, String>()


        if (binding.doshamLayout.layoutChovaDosham!!.visibility == View.VISIBLE) {
            if (radioGroupChovvaVal > 0) {
                map["partnerChovvaDosham"] = "" + radioGroupChovvaVal
            }
        }

        if (binding.doshamLayout.layoutSudhaJathakam!!.visibility == View.VISIBLE) {
            if (radioGroupShuddhaVal > 0) {
                map["shuddhaJatakam"] = "" + radioGroupShuddhaVal
            }
        }

        if (binding.doshamLayout.layoutPapaJathakam!!.visibility == View.VISIBLE) {
            if (radioGroupPapaVal > 0) {
                map["papaJatakam"] = "" + radioGroupPapaVal
            }
        }

        if (binding.doshamLayout.layoutRahuKetu!!.visibility == View.VISIBLE) {
            if (radioGroupRahuKetuValue > 0) {
                map["partnerRahuDosham"] = "" + radioGroupRahuKetuValue
            }
        }

        if (binding.doshamLayout.layoutSarpaNaga!!.visibility == View.VISIBLE) {
            if (radioGroupSarpaNagaValue > 0) {
                map["partnerNagaDosham"] = "" + radioGroupSarpaNagaValue
            }
        }

        if (binding.doshamLayout.layoutKujaDosham!!.visibility == View.VISIBLE) {
            if (radioGroupKujaDoshamValue > 0) {
                map["partnerKujaDosham"] = "" + radioGroupKujaDoshamValue
            }
        }

        if (binding.doshamLayout.layoutKujaMangalDosham!!.visibility == View.VISIBLE) {
            if (radioGroupMangalDoshamValue > 0) {
                map["partnerMangalDosham"] = "" + radioGroupMangalDoshamValue
            }
        }


        return map
    }





}
