package com.renvofen.m4marry.views.myProfile

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.views.EducationGroupActivity
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener

class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {

    private var mReligionSpinner: ArrayAdapter<String>? = null
    private var religion_array: ArrayList<String>? = null
    private var religionPosition: ArrayList<String>? = null
    private var close: ImageView? = null
    private var textviewHeading: TextView? = null
    // Age

    private var partnerAgeFrom: String? = null
    private var partnerAgeTo: String? = null
    
    private var isFemale = false
    private var occup_check = false
    private var educ_check = false
    private var caste_check = false
    private var any: String? = null
    private var education: String? = null

    private var partnerMaritalStatusText: String? = null

    private var partnerMaritalStatusId: String? = null

    private var partnerCasteText: String? = null

    private var partnerCasteId: String? = null

    private var partnerBelongsText: String? = null

    private var partnerBelongsId: String? = null
    private var partnerPhysicalStatus: String? = null

    
    private var partnerMotherTongueId: String? = null
    private var partnerOccupation: String? = null
    private var partnerEducation: String? = null
    private var checkedOccupationList: ArrayList<String>? = null
    private var checkedEducationList: ArrayList<String>? = null
    private var partnerDietId: String? = null
    private var partnerDietText: String? = null

    private var isCasteClickable = false

    /**
     * Select Belongs to ( District ) place of origin
     */
    private fun setNativeAlert() {


        // Both `!!` throw if the master data is missing or has no district entry for
        // partnerMotherTongueId, before any dialog is built.
        val district = getMaster()!!.districtsAll[partnerMotherTongueId]!!

        if (getMaster()!!.maritalStatus != null){

            val dialog = BottomMultipleListMenu.newInstance(object :
                BottomDialogMultipleListener {
                override fun getSelectedList(map: HashMap<String?, String?>?) {
                    if (map != null && map.size > 0) {
                        val values: Map<String, String> = trimMapItem(map)
                        partnerBelongsId = values["id"]
                        partnerBelongsText = values["value"]
                        setNativePlace()
                    } else {
                        partnerBelongsId = ""
                        partnerBelongsText = ""
                        binding.nativePlaceText.setText("")
                    }
                }
            }, district as Map<String?, String?>, 3012, binding.nativePlaceText.text.toString())
            dialog.show(supportFragmentManager, "")
        }

    }


    private fun clearValues(session : Int) {
        // Code 5 clears both caste and native place. Code 6001 clears only caste and also resets
        // ornament wearing. Both leave caste clickable again.
        when (session) {
            5 -> {
                partnerCasteText = ""
                partnerCasteId = ""
                partnerBelongsId = ""
                partnerBelongsText = ""
                binding.nativePlaceText.setText("")
                binding.casteText.setText("")
                isCasteClickable = true
            }

            6001 -> {
                partnerCasteText = ""
                partnerCasteId = ""
                binding.casteText.setText("")
                isCasteClickable = true
                reSetOrnamentWearing()
            }
        }
    }

    private fun initViews() {
        textviewHeading   = findViewById<View>(R.id.textviewHeading) as TextView
        close = findViewById<View>(R.id.close) as ImageView
        listenersDosham()
    }


    private fun setGenderValues() {
        try {
            val data : StatisticsGson? = M4MApplication.statisticsGson
            // Each level is checked for null, so missing statistics leave isFemale at its default
            // of false.
            if (data != null) {
                val statisticsData = data.statistics
                if (statisticsData != null) {
                    if (statisticsData.contact != null) {
                        isFemale = statisticsData.contact.gender.equals("m",true)
                    }
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setAgeValues() {
        // A null age shows as an empty field instead of the text "null".
        binding.ageFromText.setText(partnerAgeFrom ?: "")
        binding.ageToText.setText(partnerAgeTo ?: "")
        setAgePreferenceMenu()
    }

    private fun setPhysicalStatus() {
        try {
            // "2" checks disabled and "1" normal. Anything else, including null or "", falls
            // through to any.
            if (partnerPhysicalStatus.equals("2",true)) {
                binding.physicalStatus.check(R.id.disabled)
            } else if (partnerPhysicalStatus.equals("1",true)) {
                binding.physicalStatus.check(R.id.normal)
            } else {
                binding.physicalStatus.check(R.id.any)
            }
        } catch (ignored : Exception) {
            ignored.printStackTrace()
        }
    }


    private fun initSpinners() {
        try {
            religion_array = ArrayList<String>()
            // The adapter wraps religion_array itself, so items later added to that list show up
            // once the adapter is notified.
            mReligionSpinner = ArrayAdapter(this, R.layout.spinner_text, religion_array!!)
            mReligionSpinner?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            religionPosition = ArrayList<String>()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun menuMaritalStatus()
    {
        val dynamicDialog = MultiTypeDynamicMenu.newInstance(HashMap<String,String>(),object:
                MultiTypeDynamicMenu.OnListSelectionListener{
                override fun onDateSelectedMultiType(mapSelected: LinkedHashMap<String, String>, checked: Boolean) {
                    if (mapSelected.size > 0) {
                        val values: Map<String, String> = trimMapItem(mapSelected)
                        partnerMaritalStatusId = values["id"]
                        partnerMaritalStatusText = values["value"]
                        setMaritalStatusValues()
                    } else {
                        partnerMaritalStatusId = ""
                        partnerMaritalStatusText = ""
                        setMaritalStatusValues()
                    }
                }

                override fun dynamicDialogDismiss(isDataAvailable: Boolean) {
                }

            },3024, partnerMaritalStatusId!!, caste_check, false)
            dynamicDialog.show(supportFragmentManager,"")
    }

   
    private fun setOccupation() {
        try {
            binding.partnerOccupationText.setText(partnerOccupation)
            if (getMaster()?.occupation != null) {
                val occupationMap = getMaster()?.occupation
                val occupationValueList = ArrayList<String>()
                val occupationIdList = ArrayList<String>()
                occupationValueList.addAll(occupationMap?.values!!)
                occupationIdList.addAll(occupationMap.keys!!)
                // Ids from earlier calls stay in the list; this step only adds, never removes.
                if (checkedOccupationList == null) {
                    checkedOccupationList = ArrayList<String>()
                }
                if (occupationIdList.size == occupationValueList.size) {
                    if (partnerOccupation != null) {
                        if (partnerOccupation!!.length > 0) {
                            // Example: "Doctor, Engineer" splits into "Doctor" and " Engineer".
                            // The trim drops the space (and any control characters), then each
                            // name is looked up in the value list.
                            val strTokens = partnerOccupation!!.split(",").toTypedArray()
                            if (strTokens.isNotEmpty()) {
                                for (aToken in strTokens) {
                                    // Maps each name back to its id by position, so this assumes
                                    // the master map's values and keys iterate in the same order;
                                    // the size check above is the only guard. Names with no match
                                    // are skipped, and an id is added once even if its name
                                    // repeats.
                                    val indexPosition = occupationValueList.indexOf(aToken.trim { it <= ' ' })
                                    if (indexPosition in 0 until occupationIdList.size) {
                                        val positionId = occupationIdList[indexPosition]
                                        if (!checkedOccupationList!!.contains(positionId)) {
                                            checkedOccupationList!!.add(positionId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            binding.partnerOccupationText.setOnClickListener { showGroupingPage(2) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setEducation() {
        try {
            binding.partnerEducationText.setText(partnerEducation)
            if (getMaster()?.education != null) {
                val occupationMap = getMaster()?.education
                val occupationValueList = ArrayList<String>()
                val occupationIdList = ArrayList<String>()
                occupationValueList.addAll(occupationMap?.values!!)
                occupationIdList.addAll(occupationMap.keys!!)
                if (checkedEducationList == null) {
                    checkedEducationList = ArrayList<String>()
                }
                if (occupationIdList.size == occupationValueList.size) {
                    if (partnerEducation != null) {
                        if (partnerEducation!!.length > 0) {
                            val strTokens = partnerEducation!!.split(",").toTypedArray()
                            if (strTokens.isNotEmpty()) {
                                for (aToken in strTokens) {
                                    // Same name-to-id matching as setOccupation, relying on the
                                    // education map's values and keys sharing one order; unmatched
                                    // or repeated names add nothing.
                                    val indexPosition = occupationValueList.indexOf(aToken.trim { it <= ' ' })
                                    if (indexPosition in 0 until occupationIdList.size) {
                                        val positionId = occupationIdList[indexPosition]
                                        if (!checkedEducationList!!.contains(positionId)) {
                                            checkedEducationList!!.add(positionId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            binding.partnerEducationText.setOnClickListener { showGroupingPage(1) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDiet() {
        try {
            // When the id is the shared "any" id, the shown text is replaced by the `any` label
            // whatever text was stored.
            if (partnerDietId == Constants.anyId) {
                partnerDietId = Constants.anyId
                partnerDietText = any
            } 
                // Runs on every path, so an empty selection also blanks the field.
                binding.dietText.setText(partnerDietText)
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Select Diet
     */
    fun setDietAlert() {
        if (getMaster()!!.diet != null) {
            val dialog = BottomMultipleListMenu.newInstance(object :
                BottomDialogMultipleListener {
                override fun getSelectedList(map: HashMap<String?, String?>?) {
                    if (map != null && map.size > 0) {
                        val values: Map<String, String> = trimMapItem(map)
                        partnerDietId = values["id"]
                        partnerDietText = values["value"]
                        setDiet()
                    } else {
                        partnerDietId = ""
                        partnerDietText = ""
                        setDiet()
                    }
                }
            }, (getMaster()!!.diet), 7003, binding.dietText.text.toString())
            dialog.show(supportFragmentManager, "")
        }
    }
    
    

    private fun showGroupingPage(requestCode: Int) {
            val intent = Intent(this,EducationGroupActivity::class.java)
            // Code 1 sends the education selection and 2 the occupation selection. Any other code
            // still opens the page, but only with the extras below.
            when (requestCode) {
                1 -> {
                    // The "any" flag is set only when the shown text equals the `any` label,
                    // ignoring case and surrounding whitespace.
                    if (binding.partnerEducationText.getText().toString().trim { it <= ' ' }.equals(any, ignoreCase = true)) {
                        intent.putExtra("ANY_ITEMS", true)
                    }
                    intent.putStringArrayListExtra("CHECKED_ITEMS", checkedEducationList)
                    intent.putExtra("PRIORITY_VALUE", educ_check)
                }
                2 -> {
                    if (binding.partnerOccupationText.getText().toString().trim { it <= ' ' }.equals(any, ignoreCase = true)) {
                        intent.putExtra("ANY_ITEMS", true)
                    }
                    intent.putStringArrayListExtra("CHECKED_ITEMS", checkedOccupationList)
                    intent.putExtra("PRIORITY_VALUE", occup_check)
                }
            }
            intent.putExtra("SHOW_PRIORITY", true)
            intent.putExtra("requestCode", requestCode)
            // The result comes back under the same request code, so 1 and 2 must stay distinct.
            startActivityForResult(intent, requestCode)
        
    }

}
