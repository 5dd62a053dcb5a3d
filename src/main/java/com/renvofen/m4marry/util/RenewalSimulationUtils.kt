/*
 * Builds a RenewPackageModel from an Account and publishes it through one process-wide
 * MutableLiveData, which screens observe through getRenewLiveData. updatePopUpDisplayed and
 * clearRenewPackage change the published value. The text helpers fill a CustomTextView based on
 * the model's renewalOffer flag and daysLeft. Assigning LiveData.value must happen on the main
 * thread.
 */
package com.renvofen.m4marry.util

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.models.RenewPackageModel
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Account
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.ui.widgets.CustomTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object RenewalSimulationUtils {
    private const val YEAR_FORMAT = "yyyy-MM-dd"
    /**
     * Lives in the object, so every caller shares it and it keeps its value until cleared or the
     * process ends.
     */
    private var _renewLiveData = MutableLiveData<RenewPackageModel?>()

    /**
     * A null account leaves the current LiveData value unchanged. The first model argument is true
     * unless lastDate equals today's date string, and missing or negative daysLeft becomes -1.
     */
    fun addPackageDetails(account: Account?, lastDate:String) {
        account?.let {
            val renewPackageModel = RenewPackageModel(checkLastDisplayDate(lastDate),
                MyAccountDataMapper.validString(it.packageDescriptionTxt),
                false,
                it.renewalOffer ?: false,
               it.renewalBanner ?: false,
                MyAccountDataMapper.validString(it.packageDescription),
                checkDaysLeftValid(it.daysLeft),
                MyAccountDataMapper.validString(it.packageExpire),
                MyAccountDataMapper.validString(it.finalRenewalDate))

            updateRenewLiveDataObject(renewPackageModel)
        }
    }

    fun updatePopUpDisplayed(renewPackageModel: RenewPackageModel) {
        // Re-assigning the same object still notifies observers, so they see the updated flag.
        renewPackageModel.displayPopUp = false
        _renewLiveData.value = renewPackageModel
    }

    private fun updateRenewLiveDataObject(model: RenewPackageModel?) {
        _renewLiveData.value = model
    }

    fun clearRenewPackage() {
        _renewLiveData.value = null
    }

    fun getRenewLiveData(): LiveData<RenewPackageModel?> {
        return _renewLiveData
    }

    /**
     * Returns the model's renewalBanner flag.
     */
    fun checkPopUpDisplay(renewPackageModel:RenewPackageModel): Boolean {
        return renewPackageModel.renewalBanner
    }

    /**
     * Returns the model's renewalOffer flag.
     */
    fun checkPremiumPackageExpired(renewPackageModel:RenewPackageModel): Boolean {
        return renewPackageModel.renewalOffer
    }

    // Missing or negative day counts are reported as -1
    private fun checkDaysLeftValid(days:Int?): Int {
        if(days == null || days < 0)
            return -1
        else
            return days
    }

    // The pop-up is shown unless it was already displayed today
    private fun checkLastDisplayDate(lastDisplayDate:String?): Boolean {
        if(lastDisplayDate == null || lastDisplayDate.length == 0) {
            return true
        } else {
            // This is an exact string match, so it only works when lastDisplayDate was produced by
            // getCurrentDatePopUpDisplayed. A value stored earlier the same day matches and gives
            // false.
            return getCurrentDatePopUpDisplayed() != lastDisplayDate
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd in the device's default time zone and locale.
     */
    fun getCurrentDatePopUpDisplayed(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val dateFormat = SimpleDateFormat(YEAR_FORMAT, Locale.getDefault())
        return dateFormat.format(date)
    }

    /**
     * Does nothing unless renewalOffer is true. When daysLeft is 5, the view reads initialText,
     * package, secondContent, "5", expireDays and renewalTitle, joined by spaces. A value of 0
     * uses packageExpireToday. Any negative value, including -1 for missing data, uses
     * expiredSubTitle.
     */
    fun changePackageDetailTitle(view:CustomTextView?, initialText:String, secondContent:String, expireDays:String, expiredSubTitle:String, renewalTitle:String, renewPackageModel:RenewPackageModel, packageExpireToday:String) {
        if(RenewalSimulationUtils.checkPremiumPackageExpired(renewPackageModel)) {
            val premiumPackage = renewPackageModel.packageDescription
            val numDays = renewPackageModel.daysLeft
            if(numDays > 0) {
                setDescription(initialText, secondContent, numDays.toString(), premiumPackage, expireDays,  view, renewalTitle)
            } else if(numDays == 0) {
                setPackageExpired(initialText, premiumPackage, packageExpireToday,  view, renewalTitle)
            } else {
                setPackageExpired(initialText, premiumPackage, expiredSubTitle,  view, renewalTitle)
            }
        }
    }

    /**
     * Arguments are used by position, so secondContent from the caller arrives here as
     * expiredSubTitle. The pieces are joined with single spaces, and a null view is ignored.
     */
    private fun setDescription(txtExpirity:String, expiredSubTitle:String, daysLeft:String, planName:String, expireDays:String, tv:CustomTextView?, renewalTitle:String) {
        val compoundComment = txtExpirity + " " + planName + " " + expiredSubTitle + " " + daysLeft + " " + expireDays  + " " + renewalTitle

        val spanText = SpannableString(compoundComment)

        if (tv != null) {
            tv.setText(spanText)
        };
    }

    /**
     * Joins the four pieces with single spaces; the SpannableString carries no spans, and a null
     * view is ignored.
     */
    private fun setPackageExpired(txtExpirity:String, packageExpired:String, subTitle:String, tv:CustomTextView?, renewalTitle:String) {
        val compoundComment = txtExpirity + " " + packageExpired + " " + subTitle + " " + renewalTitle

        val spanText = SpannableString(compoundComment)

        if (tv != null) {
            tv.setText(spanText)
        };
    }

    /**
     * Sets the text only when renewalOffer is true; otherwise the view keeps whatever it showed.
     */
    fun changeUpgradeNowText(view:CustomTextView?, content:String, renewPackageModel:RenewPackageModel) {
        if(RenewalSimulationUtils.checkPremiumPackageExpired(renewPackageModel)) {
            if (view != null) {
                view.setText(content)
            };
        }
    }
}
