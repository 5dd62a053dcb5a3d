/*
 * Shows the outcome of a payment passed in the launching intent's extras and, on success, the
 * subscription details the view model loads. bindViews reads the result extra. Success shows the
 * success section and asks the view model to order the subscription for orderId; any other value
 * shows the failure section with an optional reason. observeData binds progress, subscription and
 * message LiveData to the views, so each subscription emitted fills in package names, the boost
 * and print-ad flags and the payment fields. Leaving by back or the action button restarts
 * HomeActivity as a fresh task.
 */
package com.renvofen.m4marry.ui.main.subscription

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.BaseActivity
import com.renvofen.m4marry.data.models.subscription.Subscription
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.TextUtil
import app.databinding.ProfileSummaryBinding

class ResultActivity : HiltSubscriptionActivityBase<SubscriptionActivityViewModel,ProfileSummaryBinding>() {

    override fun loadData() {
    }

    override fun observeData() {
        //observe view model data
        viewModel.progressLiveData.observe(this) {
            setProgressVisible(it)
        }

        viewModel.subscriptionPackages.observe(this) {
            onSubscriptionChanged(it)
        }

        viewModel.messagesLiveData.observe(this) {
            showMessageToast(it)
        }
    }

    override fun bindViews() {
        displayPaymentResult()
        bindBackButton()
    }

    private fun setProgressVisible(visible : Boolean){
        AppUtils.visible(binding.progressSection,visible)
    }

    private fun displayPaymentResult(){
        val extras = intent.extras
        // Without a 'result' extra nothing is shown. The match against 'success' ignores case, and
        // every other value, such as the 'failed' sent by SubscriptionActivity, takes the failure
        // branch.
        if (extras != null && extras.containsKey("result")) {
            val resultString = extras.getString("result")
            if (resultString != null) {
                if (resultString.equals("success",true)) {
                    TextUtil.setText(this, binding.paymentResult, R.string.congratulations_payment_successful)
                    binding.paymentResult.setTextColor(resources.getColor(R.color.green_color_medium))
                    AppUtils.visible(binding.successSection,true)
                    // The order request is made only when an orderId string is present; a success
                    // without one shows the message but requests no details.
                    if (extras.containsKey("orderId") && extras.getString("orderId") != null) {
                        extras.getString("orderId")?.let {
                            viewModel.orderSubscription(orderId = it)
                        }
                    }
                } else {
                    TextUtil.setText(this, binding.paymentResult, R.string.payment_failed)
                    binding.paymentResult.setTextColor(Color.RED)
                    AppUtils.visible(binding.failureSection,true)
                    // The reason text is filled only when a non-null reason exists; otherwise
                    // failureText is left unchanged.
                    if (extras.containsKey("reason") && extras.getString("reason") != null) {
                        TextUtil.setText(this, binding.failureText, R.string.payment_failed_Reason,extras.getString("reason"))
                    }
                }
            }
        }
    }

    private fun onSubscriptionChanged(subscription: Subscription){
        bindSubscriptionDetails(subscription)
    }

    /**
     * Builds a quoted list of package names with the trailing separator kept, e.g. packages A and
     * B give "'A', 'B', ". It turns on the boost title if any package has emailBlast equal to yes
     * in any case.
     */
    private fun bindSubscriptionDetails(subscription: Subscription){
        var packageText = ""
        var isBoost = false
        subscription.packages.forEach {packageDesc ->
            if (packageDesc.emailBlast.equals("yes",true)){
                isBoost = true
            }
            packageText = packageText + "'" + packageDesc.name +"', "
        }

        TextUtil.setText(this,binding.packagesText, R.string.you_hv_subscribed_to,packageText)
        if (isBoost) {
            binding.titleText.text = Html.fromHtml(resources.getString(R.string.blast_text))
            binding.titleText.visibility = View.VISIBLE
        }

        // When details is null the comparison returns false, so locationText keeps its current
        // visibility.
        if (subscription.details?.printAd.equals("yes",true)){
             binding.locationText.visibility = View.VISIBLE
        }

        val paymentDetails = subscription.paymentDetails
        // A null paymentDetails passes null to both texts, which leaves them empty.
        binding.footerText.text = paymentDetails?.transactionId
        binding.educationText.text = paymentDetails?.amount

    }

    private fun showMessageToast(message: String){
        showToast(message)
    }

    /**
     * Back never returns to the payment screen: HomeActivity starts with NEW_TASK and CLEAR_TASK,
     * which removes the task's other activities, and this one finishes.
     */
    override fun onBackPressed() {
        startActivity(HomeActivity.createIntent(applicationContext).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    private fun bindBackButton(){
        binding.actionButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayout(): Int = R.layout.activity_result

    override fun getViewModelType(): Class<SubscriptionActivityViewModel> =
        SubscriptionActivityViewModel::class.java

}
