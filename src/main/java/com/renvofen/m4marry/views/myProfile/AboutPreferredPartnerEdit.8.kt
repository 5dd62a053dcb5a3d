package com.renvofen.m4marry.views.myProfile

import android.content.res.Resources
import android.view.View
import android.widget.Toast
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivityKt
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils
import java.lang.ref.WeakReference

/**
 * Screen for editing partner preferences; the values picked in other fields are held in these
 * properties and turned into one request body by saveEditProfile.
 */
class AboutPreferredPartnerEdit : BaseActivityKt(), EditCallbackResponse {
    private var appcontroller: M4MApplication? = null
    private var fragmentWeakReference: WeakReference<AboutPreferredPartnerEdit>? = null

    private var partnerReligionId: String? = null
    private var any: String? = null
    private var partnerMaritalStatusId: String? = null
    private var partnerMotherTongueId: String? = null
    private var partnerCasteId: String? = null
    private var heightIndexFrom: Int = 0
    private var heightIndexTo: Int = 0
    private var familyInComeId: String? = null
    private var partnerDietId: String? = null
    private var partnerLocationId: String? = null
    private var partnerDistrictId: String? = null
    private var isCasteClickable: Boolean = false
    private var partnerBelongsId: String? = null
    private var checkedOccupationList: ArrayList<String>? = null
    private var checkedEducationList: ArrayList<String>? = null
    private var occup_check = false
    private var educ_check = false
    private var caste_check = false
    private var haveChildrenLivingId: String? = ""
    private var familyStatusId: String? = ""
    private var ornamentsWearingId: String? = ""
    private var disabled: String? = null
    private var mDatHeightFromTo: ArrayList<String>? = null

    // Validates the partner preference fields and submits them as a profile edit.
    private fun saveEditProfile() {
        // A NumberFormatException from a non-numeric height or age, or any other exception, ends
        // up in these catches: the stack trace is printed and no request is sent.
        try {
            if (!appcontroller!!.CheckNetWorkConnection()) {
                Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
            } else {
                // Every check runs even after one fails, so all field errors are shown together;
                // the request goes out only if none of them cleared this flag.
                var isvalid = true
                val aboutPartnerData = HashMap<String, Any>()

                var partnerHeightFromText = ""
                // heightIndexFrom and heightIndexTo must be valid positions in mDatHeightFromTo;
                // without the list both heights stay empty.
                if (mDatHeightFromTo != null) partnerHeightFromText = mDatHeightFromTo!![heightIndexFrom]
                var partnerHeightToText = ""
                if (mDatHeightFromTo != null) partnerHeightToText = mDatHeightFromTo!![heightIndexTo]
                // The order check is skipped when either height is empty, because there is nothing
                // to compare.
                if (partnerHeightFromText!="" && partnerHeightToText!=""){
                    if (partnerHeightFromText.toInt()>partnerHeightToText.toInt()){
                        showSnackbar(resources.getString(R.string.partner_to_height_should_greater_than_from),true)
                        isvalid =false
                    }
                }
                var partnerAgeFrom:String = ""
                if(binding!!.ageFromText != null &&binding!!.ageFromText!!.text != null ){
                    if(binding!!.ageFromText!!.text != null){
                        partnerAgeFrom=binding!!.ageFromText!!.text.toString()
                    }
                }
                var partnerAgeTo:String = ""
                if(binding!!.ageToText != null &&binding!!.ageToText!!.text != null ){
                    if(binding!!.ageToText!!.text != null){
                        partnerAgeTo=binding!!.ageToText!!.text.toString()
                    }
                }

                if (partnerAgeFrom!="" && partnerAgeTo!=""){
                        if(partnerAgeFrom.equals("80",ignoreCase = true)){
                            partnerAgeFrom = "80"
                        }
                        if(partnerAgeTo.equals("80",ignoreCase = true)){
                            partnerAgeTo = "80"
                        }
                    // A "+" is stripped only for this comparison, so "80+" counts as 80. For
                    // example, 25 to "80+" passes and 30 to 25 fails. The values sent below keep
                    // the text as typed.
                    if (partnerAgeFrom.replace("+","").trim().toInt() > partnerAgeTo.replace("+","").trim().toInt()){
                        showSnackbar(resources.getString(R.string.partner_to_age_should_greater_than_from),true)
                        isvalid =false
                    }
                }else{
                    // Both ages are required; if either one is empty, the save is blocked.
                    showSnackbar(resources.getString(R.string.please_specify_agepref),true)
                    isvalid =false
                }
                // "-1" is sent when neither physical status button is checked.
                var physicalStatusValue="-1"
                if(binding!!.physicalStatus !=null) {
                    if(binding!!.physicalStatus !!.checkedButtonId== R.id.normal) {
                        physicalStatusValue = "1"
                    }else if(binding!!.physicalStatus !!.checkedButtonId== R.id.disabled) {
                        physicalStatusValue = "2"
                    }
                }
                var about_partner = ""
                if (binding!!.moreAboutPartnerEdit != null && binding!!.moreAboutPartnerEdit!!.text != null ) {
                    about_partner = (binding!!.moreAboutPartnerEdit!!.text.toString())
                    // If extractNumericalCount returns false for the text with a limit of 5, the
                    // about-partner field shows an error and the save is blocked.
                    if(!ConditionalUtils.extractNumericalCount(about_partner, 5)){
                        setTextInputError(true,binding!!.TextInputLayoutAboutPartner,getString(R.string.text_count_alert));
                        isvalid = false
                    }else {
                        setTextInputError(false, binding!!.TextInputLayoutAboutPartner, "")
                    }
                }else{
                    setTextInputError(false,binding!!.TextInputLayoutAboutPartner,"");
                }


                // These optional ids are added only when set, so an unset one leaves its key out
                // of the body.
                if (!familyInComeId.isNullOrEmpty()) {
                    aboutPartnerData["partnerFamilyAnnualIncome"] = familyInComeId!!
                }
                if(!familyStatusId.isNullOrEmpty()){
                    aboutPartnerData["partnerFamilyStatus"] =  familyStatusId!!
                }
                if(!ornamentsWearingId.isNullOrEmpty()){
                    aboutPartnerData["partnerOrnamentProfile"] = ornamentsWearingId!!
                }

                aboutPartnerData.put("partnerPhysicalStatus", physicalStatusValue)
                aboutPartnerData.put("access_token", appcontroller!!.accessToken)
                aboutPartnerData.put("section", "preferredPartner")

                // partnerHeightFrom is left out when it is empty, but partnerHeightTo is always
                // added, even when it is empty.
                if(partnerHeightFromText.trim().isNotEmpty()) {
                    aboutPartnerData["partnerHeightFrom"] = partnerHeightFromText
                }
                aboutPartnerData["partnerHeightTo"] =  partnerHeightToText
                aboutPartnerData["partnerAgeFrom"] = if (partnerAgeFrom == "80") "80" else partnerAgeFrom!!
                aboutPartnerData["partnerAgeTo"] = if (partnerAgeTo == "80") "80" else partnerAgeTo!!

                if (!partnerMotherTongueId.isNullOrEmpty()) {
                    inputErrorClear(binding!!.InputLayoutMotherTongue!!)
                    aboutPartnerData["partnerMotherTongue"] = partnerMotherTongueId!!
                } else {
                    inputError(
                        binding!!.InputLayoutMotherTongue!!,
                        resources.getString(R.string.select_mother_tongue)
                    )
                    isvalid = false
                }
                if (!partnerReligionId.isNullOrEmpty()) {
                    inputErrorClear(binding!!.InputLayoutReligion!!)
                    aboutPartnerData["partnerReligion"] = partnerReligionId!!
                    // The dosham entries are added only once a religion is chosen. A key that is
                    // already in the body is overwritten.
                    val doshaValuesList: Map<String, String> = this.doshamValues
                    for ((key, value) in doshaValuesList) {
                        aboutPartnerData.put(key, value)
                    }
                } else {
                    inputError(
                        binding!!.InputLayoutReligion!!,
                        resources.getString(R.string.please_enter_your_religion)
                    )
                    isvalid = false
                }
                var partnerCastePriority = "no"
                if(!caste_check){
                    partnerCastePriority = "no"
                }else{
                    partnerCastePriority = "yes"
                }
                aboutPartnerData["partnerCastePriority"] = partnerCastePriority

                // Caste ids are kept as one comma-separated string; Constants.anyId stands for no
                // restriction and is sent as partnerCaste[] = "-1".
                if (!partnerCasteId.isNullOrEmpty()) {
                    if(partnerCasteId != Constants.anyId) {
                        inputErrorClear(binding!!.InputLayoutCaste!!)
                        // Each id gets its own indexed key. For example, "3, 7" becomes
                        // partnerCaste[0]="3" and partnerCaste[1]="7".
                        val ss = partnerCasteId!!.split(",")
                        for (i in 0..ss.size - 1) {
                            val key = "partnerCaste[$i]"
                            aboutPartnerData[key] = ss[i].trim()
                        }
                        if (partnerCastePriority.equals("yes", true)) {
                            aboutPartnerData["partnerCastePriorityValue" ] = ss.toList().let { M4MApplication.getListItemsInString(it) }
                        }
                    }else{
                        inputErrorClear(binding!!.InputLayoutCaste!!)
                        aboutPartnerData["partnerCaste[]"]  = "-1"
                    }
                } else {
                    // Caste is required only when it can be picked and both religion and mother
                    // tongue are set; otherwise it is sent as "-1".
                    if(isCasteClickable && !partnerReligionId.isNullOrEmpty() && !partnerMotherTongueId.isNullOrEmpty() ) {
                        inputError(
                            binding!!.InputLayoutCaste!!,
                            resources.getString(R.string.please_enter_caste)
                        )
                        isvalid = false
                    }else{
                        aboutPartnerData["partnerCaste[]"]  = "-1"
                    }
                }
                if(!partnerDietId.isNullOrEmpty()){
                    if (partnerDietId == Constants.anyId) {
                        aboutPartnerData["partnerDiet[]"] = "-1"
                    }else{
                        val ss = partnerDietId!!.split(",")
                        for (i in 0..ss.size -1) {
                            val key = "partnerDiet[$i]"
                            aboutPartnerData[key] = ss[i].trim()
                        }
                    }
                }
                var partnerEducationPriority = "no"
                if(!educ_check){
                    partnerEducationPriority = "no"
                }else{
                    partnerEducationPriority = "yes"
                }
                aboutPartnerData["partnerEducationPriority"] = partnerEducationPriority
                // Entries are trimmed and sent as partnerEducation[0..n-1]. When priority is on,
                // the same ids are joined, so ["4","9"] becomes "4,9" after the trailing comma is
                // cut.
                if (checkedEducationList != null && checkedEducationList!!.size >0 ) {
                    var educationCode =""
                    for (i in 0..(checkedEducationList!!.size-1)){
                        educationCode += checkedEducationList!![i].trim()+","
                        val key = "partnerEducation[$i]"
                        aboutPartnerData.put(key,checkedEducationList!![i].trim())
                    }
                    if (partnerEducationPriority.equals("yes", true) && educationCode.endsWith(",")) {
                        educationCode = educationCode.substring(0, educationCode.length -1)
                        aboutPartnerData["partnerEducationPriorityValue"] = educationCode
                    }
                } else if (binding!!.partnerEducationText!!.text.toString().toString().trim().equals(any, true)) {
                    aboutPartnerData.put("partnerEducation[]", "-1")
                }
                else {
                    aboutPartnerData.put("partnerEducation[]", "")
                }
                var partnerOccupationPriority = "no"
                if(!occup_check){
                    partnerOccupationPriority = "no"
                }else{
                    partnerOccupationPriority = "yes"
                }
                aboutPartnerData["partnerOccupationPriority"] = partnerOccupationPriority
                // Occupation follows the same rules as education: indexed keys, a joined priority
                // value, and "-1" or empty when nothing is checked.
                if (checkedOccupationList != null && checkedOccupationList!!.size >0 ) {
                    var occupationCode =""
                    for(i in 0..(checkedOccupationList!!.size-1)){
                        occupationCode += checkedOccupationList!![i]+","
                        val key = "partnerOccupation[$i]"
                        aboutPartnerData.put(key,checkedOccupationList!![i].trim())
                    }

                    if (partnerOccupationPriority.equals("yes", true) && occupationCode.endsWith(",")) {
                        occupationCode = occupationCode.substring(0, occupationCode.length -1)
                        aboutPartnerData["partnerOccupationPriorityValue"] = occupationCode
                    }
                } else if (binding!!.partnerOccupationText!!.text.toString().toLowerCase().trim().equals(any, true)) {
                    aboutPartnerData.put("partnerOccupation[]", "-1")
                }
                else {
                    aboutPartnerData.put("partnerOccupation[]", "")
                }

                // The location ids are expanded into indexed keys. An empty selection is sent as
                // an empty partnerLocation[].
                if(!partnerLocationId.isNullOrEmpty()){
                    val patnerLocationArr = partnerLocationId!!.split(",")
                    for(i in 0  ..(patnerLocationArr.size-1)){
                        val key = "partnerLocation["+i+"]"
                        aboutPartnerData[key] = patnerLocationArr[i].trim()
                    }
                    // This is a substring test on the whole id string. When it matches,
                    // partnerDistrictId must be non-null; a null would make the save stop in the
                    // catch below.
                    if(partnerLocationId!!.contains("101")){
                        if(partnerDistrictId!!.split(",").size  > 0) {
                            val pDistrict = partnerDistrictId!!.split(",")
                            for (j in 0..(pDistrict.size - 1)) {
                                val keyy = "partnerDistrict[" + j + "]"
                                aboutPartnerData[keyy] = pDistrict[j].trim()
                            }
                        }else{
                            aboutPartnerData["partnerDistrict"] = "-1"
                        }
                    }
                }else{
                    aboutPartnerData["partnerLocation[]"] = ""
                }
                // The marital status and belongs-to fields follow the same pattern: anyId is sent
                // as "-1", other ids become indexed keys, and an unset field is left out of the
                // body.
                if (!partnerMaritalStatusId.isNullOrEmpty()) {
                    if(partnerMaritalStatusId == Constants.anyId) {
                        aboutPartnerData["partnerMaritalStatus[]"] = "-1"
                    }else{
                        val partnermaritalStatusarr = partnerMaritalStatusId!!.split(",")
                        for(i in 0..(partnermaritalStatusarr.size-1)){
                            val key = "partnerMaritalStatus[$i]"
                            aboutPartnerData[key] = partnermaritalStatusarr[i].trim()
                        }
                    }
                }
                if (!partnerBelongsId.isNullOrEmpty()) {
                    if(partnerBelongsId == Constants.anyId) {
                        aboutPartnerData["partnerBelongsTo[]"] = "-1"
                    }
                    else {
                        val pBelongsTo = partnerBelongsId!!.split(",")
                        for (j in 0..(pBelongsTo.size - 1)) {
                            val keyy = "partnerBelongsTo[" + j + "]"
                            aboutPartnerData[keyy] = pBelongsTo[j].trim()
                        }
                    }
                }

                // Sent even when empty, because the length check above did not block it.
                aboutPartnerData.put("aboutPartner", about_partner)

                // The children fields are added only while that row is visible, so a hidden row
                // never sends stale values.
                if (binding!!.HaveChildrenText!!.visibility == View.VISIBLE) {
                    if (!binding!!.HaveChildrenText!!.text.toString().isNullOrEmpty()) {
                        aboutPartnerData.put("partnerHaveChildren", binding!!.HaveChildrenText!!.text)
                    }
                    if(!haveChildrenLivingId.isNullOrBlank()){
                        aboutPartnerData.put("partnerChildrenLivingWith", haveChildrenLivingId!!.toString())
                    }
                }

                if (isvalid) {
                    // The progress indicator is shown before the edit call starts. The call runs
                    // only when every check passed.
                    showProgress()
                    appcontroller!!.postEditCall(aboutPartnerData, "loginNew", this.fragmentWeakReference!!.get());
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }catch (e :NumberFormatException){
            e.printStackTrace()
        }catch (e :Exception){
            e.printStackTrace()
        }
    }
}
