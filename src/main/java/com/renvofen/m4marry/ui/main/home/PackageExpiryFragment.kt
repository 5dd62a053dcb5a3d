/*
 * Shows how a membership package stands on expiry in a dismissable fragment and offers a renew
 * action. The model and RenewListener arrive only through the secondary constructor. onViewCreated
 * picks one of three states from daysLeft, and each state ends in setExpiryText, which builds a
 * sentence with buildExpiryText and colours the date. Confirming notifies the listener, then
 * dismisses; closing only dismisses, and onDestroyView drops both references.
 */
package com.renvofen.m4marry.ui.main.home

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CompleteProfileBottomSheetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.RenewPackageModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class PackageExpiryFragment() : HiltDataBindingFragment<CompleteProfileBottomSheetBinding>() {

    /**
     * Field-injected; every string below is read through it, and using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var _stringHelper: StringHelper

    /**
     * Cleared in onDestroyView. While it is null, showPackageExpiry and setExpiryText leave the
     * views as inflated, which is also the case after the no-argument constructor.
     */
    private var renewPackageModel: RenewPackageModel? = null
    private var listener: RenewListener? = null

    // Secondary constructor
    constructor(renewPackageModel: RenewPackageModel, listener: RenewListener?) : this() {
        this.renewPackageModel = renewPackageModel
        this.listener= listener
    }


    /** Shows whether the package has expired, is expiring today, or is still active. */
    private fun showPackageExpiry() {
        renewPackageModel?.let { model ->
            val daysLeft = model.daysLeft

            // Example: daysLeft 3 puts "3" in nameText with the expire-on wording, 0 chooses the
            // expiring-today state, and -2 or any other negative value chooses the expired state.
            when {
                daysLeft > 0 -> {
                    // Package still active
                    binding?.nameText?.setText(daysLeft.toString())
                    setExpiryText(
                        _stringHelper.getString(R.string.your),
                        _stringHelper.getString(R.string.membership_expire_title_on),
                        _stringHelper.getString(R.string.profile_expire)
                    )
                }
                daysLeft == 0 -> {
                    // Package expiring today
                    showExpiringTodayState()
                }
                else -> {
                    // Package already expired
                    showExpiredState()
                }
            }
        }
    }

    /** Generates text with highlighted package expiry date. */
    private fun buildExpiryText(
        priceText: String,
        packageExpire: String,
        expireText: String,
        descriptionText: String,
        description: String
    ): SpannableString {

        // packageExpire and descriptionText are joined with no space, the other pieces with one;
        // for example "Your", "Gold", "ends on", " D ", "x" give "Your Gold ends on  D x".
        val finalText = "$priceText $description $expireText $packageExpire$descriptionText"
        val spannable = SpannableString(finalText)

        Log.d("Content:", finalText)

        // lastIndexOf takes the final match, normally the copy placed just before descriptionText,
        // and the coloured range includes the padding spaces around the date.
        val expiryIndex = finalText.lastIndexOf(packageExpire)
        if (expiryIndex != -1) {
            val expiryStartIndex = expiryIndex
            val expiryEndIndex = expiryStartIndex + packageExpire.length

            // requireContext throws IllegalStateException when the fragment is detached; here it
            // is reached only through onViewCreated.
            spannable.setSpan(
                ForegroundColorSpan(
                    requireContext().getColor(R.color.expire_date_color)
                ),
                expiryStartIndex,
                expiryEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    /** Sets expiry message with highlighted date using provided text pieces. */
    private fun setExpiryText(priceText: String, expireText: String, descriptionText: String) {
        val packageExpire = renewPackageModel?.packageExpire
        val description = renewPackageModel?.packageDescription

        // If the model's expiry or description is null or empty, ageText keeps its layout text.
        if (!packageExpire.isNullOrEmpty() && !description.isNullOrEmpty()) {
            // The date is padded with spaces because buildExpiryText appends descriptionText
            // directly after it.
            val styledText = buildExpiryText(
                priceText,
                " $packageExpire ",
                expireText,
                descriptionText,
                description
            )
            binding?.ageText?.setText(styledText)
        }
    }

    /**
     * Used by the expired and expiring-today states; the active state leaves the day counter and
     * expiry label as laid out.
     */
    private fun hideExpiryViews() {
        binding?.apply {
            AppUtils.visible(clDays, false)
            AppUtils.visible(tvSubscriptionExpiryLabel, false)
        }
    }

    /** Displays UI when package is already expired. */
    private fun showExpiredState() {
        // Both non-active states show cityText as the status headline and put the full sentence in
        // ageText.
        hideExpiryViews()
        binding?.cityText?.let { AppUtils.visible(it,true) }
        binding?.cityText?.setText(_stringHelper.getString(R.string.subscriptions_expired))

        setExpiryText(
            _stringHelper.getString(R.string.your),
            _stringHelper.getString(R.string.membership_expire_already),
            _stringHelper.getString(R.string.profile_expired_already)
        )
    }

    /** Displays UI when package expires today. */
    private fun showExpiringTodayState() {
        hideExpiryViews()
        binding?.cityText?.let { AppUtils.visible(it,true) }
        binding?.cityText?.setText(_stringHelper.getString(R.string.subscription_expiring_today))

        setExpiryText(
            _stringHelper.getString(R.string.your),
            _stringHelper.getString(R.string.membership_expiring_today),
            _stringHelper.getString(R.string.profile_expring_today)
        )
    }

    /**
     * The edit icon serves as the close control, and continueButton confirms the renewal.
     */
    private fun setupClickListeners() {
        // Close icon
        binding?.editIcon?.let { editIcon ->
            AppUtils.singleClickListener(editIcon, this::onCloseClick)
        }

        // Continue button (acts as renew/confirm)
        binding?.continueButton?.let { continueButton ->
            AppUtils.singleClickListener(continueButton, this::onConfirmClick)
        }
    }

    private fun onConfirmClick(view: View) {
        // The listener is notified before dismiss() runs.
        listener?.onRenew()
        dismiss()
    }

    private fun onCloseClick(view: View) {
       dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CompleteProfileBottomSheetBinding {
        // The single-argument inflate attaches to no parent, so container goes unused here.
        return CompleteProfileBottomSheetBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPackageExpiry()
        setupClickListeners()
    }
    override fun onDestroyView() {
        // The references are cleared before super.onDestroyView() is called.
        renewPackageModel = null
        listener = null
        super.onDestroyView()
    }

    /**
     * Implemented by whoever opens this fragment; onRenew runs on a confirm click, before the
     * fragment dismisses.
     */
    interface RenewListener {
        fun onRenew()
    }

}
