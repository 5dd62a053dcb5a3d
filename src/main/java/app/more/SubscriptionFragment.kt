/*
 * Drives the package-details bottom sheet from MoreViewModel. onViewCreated attaches observers for
 * user details, add-on packages, future packages, renewal data and actions, then starts the three
 * fetches. Each LiveData emission rebinds its part of the layout, and the add-on and
 * future-package lists get a new adapter every time. Tapping a future package opens the activation
 * screen through activationLauncher, and its result picks a success dialog or a failure toast.
 * Action codes from the view model either dismiss the sheet or open SubscriptionActivity, but only
 * while the view is resumed.
 */
package app.more

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PackageDetailsBottomSheetBinding
import app.dialogs.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.RenewPackageModel
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Addons
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel
import com.renvofen.m4marry.ui.main.subscription.ActivateFuturePackageActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.RenewalSimulationUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet showing the member's package details, add-on packages and future packages.
 */
@AndroidEntryPoint
class SubscriptionFragment : HiltMoreFragmentBase<PackageDetailsBottomSheetBinding>() {

    /**
     * Both adapters are recreated on each list emission and cleared in onDestroyView, so they
     * never outlive the view they are attached to.
     */
    private var addonAdapter: AddonListAdapter? = null
    private var futureAdapter: FuturePackageAdapter? = null

    val viewModel by viewModels<MoreViewModel>()

    @Inject
    lateinit var _stringHelper: StringHelper

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PackageDetailsBottomSheetBinding.inflate(inflater)

    /**
     * The adapters are dropped before super tears down the view, so the fragment keeps no adapter
     * that holds the old lists.
     */
    override fun onDestroyView() {
        addonAdapter = null
        futureAdapter = null
        super.onDestroyView()
    }

    /**
     * The observers are attached before the three fetches start, and setViewModel gives the layout
     * its bindings first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        observeViewModel()
        observeActions()
        viewModel.fetchUserDetails()
        viewModel.fetchAddonPackages()
        viewModel.fetchFuturePackages()
    }

    /**
     * The sheet opens fully expanded instead of in the collapsed peek state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. The result is handed to handleActivationResult.
     */
    val activationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivationResult(result)
        }

    private fun observeViewModel() {
        viewModel.userDetailsLiveData.observe(viewLifecycleOwner) { details ->
            bindDetails(details)
        }
        viewModel.addonPackagesLiveData.observe(viewLifecycleOwner) { packages ->
            bindAddons(packages)
        }
        viewModel.futurePackagesLiveData.observe(viewLifecycleOwner) { packages ->
            bindFuturePackages(packages)
        }
        observeRenewal()
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    /**
     * The title reads as a profile id in red followed by the name in grey (see buildProfileTitle).
     * packageName is shown in languageText.
     */
    private fun bindDetails(details: MoreUserDetails) {
        binding?.setUserDetails(details)
        val noteSpannable = buildProfileTitle(details.profileId, details.name)
        binding?.noteText?.setText(noteSpannable, TextView.BufferType.SPANNABLE)
        binding?.languageText?.text = details.packageName
    }

    /**
     * groupDetails and sectionDivider get the empty-list flag, while groupHeader gets the opposite
     * flag. For example, a list of 2 add-ons passes false, true and false.
     */
    private fun bindAddons(packages: ArrayList<Addons>) {
        binding?.groupDetails?.let { AppUtils.visible(it, packages.isEmpty()) }
        binding?.groupHeader?.let { AppUtils.visible(it, packages.isNotEmpty()) }
        binding?.sectionDivider?.let { AppUtils.visible(it, packages.isEmpty()) }
        showAddons(packages)
    }

    /**
     * If the list is empty, only detailsLayout is updated and the adapter is not rebuilt. Whatever
     * menuList already holds stays in place.
     */
    private fun bindFuturePackages(packages: ArrayList<FuturePackages>) {
        binding?.detailsLayout?.let { AppUtils.visible(it, packages.isNotEmpty()) }
        if (packages.isEmpty().not()) {
            // Only packages with category "main" get setCanActivateNow, and only when
            // _activatedPackage is non-null. The value is re-read for each package.
            viewModel._activatedPackage?.let { _ ->
                packages.forEach { pack ->
                    if (pack.category == "main") {
                        viewModel._activatedPackage?.let {
                            pack.canActivateNow = it
                        }
                    }
                }

            }
            showFuturePackages(packages)
        }
    }

    /**
     * Actions that arrive while the view is not RESUMED return without doing anything. 999
     * dismisses the sheet, 4 starts SubscriptionActivity, and any other value, including null, is
     * ignored.
     */
    private fun handleAction(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        when (action) {
            999 -> dismiss()
            4 -> startActivity(
                Intent(
                    activity,
                    SubscriptionActivity::class.java
                )
            )
        }
    }

    /**
     * Builds the text "id (name)" and colors two ranges. For profileId "M123" and title "Ann", the
     * text "M123 (Ann)" has length 10: red covers 0 to 4 ("M123"), and grey covers 6 to 9 ("Ann").
     */
    private fun buildProfileTitle(profileId: String, title: String): SpannableStringBuilder {
        val fullText = "$profileId ($title)"
        val builder = SpannableStringBuilder(fullText)
        val keyColor = ContextCompat.getColor(requireContext(), R.color.text_color_red)
        val valueColor = ContextCompat.getColor(requireContext(), R.color.text_color_grey)
        builder.setSpan(
            ForegroundColorSpan(keyColor), 0, profileId.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The start offset skips the space and the opening parenthesis, and the end offset stops
        // before the closing one, so only the name is grey.
        builder.setSpan(
            ForegroundColorSpan(valueColor), profileId.length + 2, fullText.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * A new AddonListAdapter is created for each emission and replaces the previous one on
     * photosList. The layout manager is also set again each time.
     */
    private fun showAddons(addonsList: ArrayList<Addons>) {
        addonAdapter = AddonListAdapter(addonsList)
        binding?.photosList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addonAdapter
        }
    }

    /**
     * Every row uses the same listener. The clicked item is not used, so any tap launches the same
     * ActivateFuturePackageActivity intent, and its result returns through activationLauncher.
     */
    private fun showFuturePackages(packages: ArrayList<FuturePackages>) {
        futureAdapter =
            FuturePackageAdapter(packages, object : AdapterListener<FuturePackages> {
                override fun onAdapterItemClicked(item: FuturePackages) {
                    val intent = Intent(activity, ActivateFuturePackageActivity::class.java)
                    activationLauncher.launch(intent)
                }
            })
        binding?.menuList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = futureAdapter
        }
    }

    /**
     * Nothing happens unless the result is RESULT_OK and the "package_activation_result" extra is
     * non-empty. The suffix check ignores case: "activation_SUCCESS" shows the dialog, "failed"
     * shows the toast, and a missing extra does nothing.
     */
    private fun handleActivationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val resultString = data?.getStringExtra("package_activation_result")
            if (resultString.isNullOrEmpty().not()) {
                if (resultString?.endsWith("success", true) == true) {
                    showSuccessDialog(getString(R.string.txt_package_success))
                } else {
                    showToast(getString(R.string.txt_package_fail))
                }
            }
        }
    }

    /**
     * Both buttons simply dismiss the dialog. The only label passed is the OK text from
     * _stringHelper.
     */
    private fun showSuccessDialog(message: String) {
        DialogUtils.showAlertDialog(
            requireContext(),
            message,
            _stringHelper.getString(R.string.txt_btn_ok),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }

            },
        )
    }

    /**
     * The renewal LiveData comes from RenewalSimulationUtils, not from the view model, and is
     * observed for the view's lifetime.
     */
    private fun observeRenewal() {
        RenewalSimulationUtils.getRenewLiveData().observe(viewLifecycleOwner) { model ->
            handleRenewal(model)
        }
    }

    /**
     * Null models are dropped, so the renewal text keeps its last bound state.
     */
    private fun handleRenewal(model: RenewPackageModel?) {
        model?.let { bindRenewal(it) }
    }

    /**
     * Sends benefitText and incomeText, together with the localized strings and the model, to
     * RenewalSimulationUtils, which fills in their text. No-op when the binding is null.
     */
    private fun bindRenewal(model: RenewPackageModel) {
        binding?.apply {
            val renewalNote = _stringHelper.getString(R.string.renew_now)
            RenewalSimulationUtils.changeUpgradeNowText(
                benefitText,
                renewalNote,
                model
            )
            RenewalSimulationUtils.changePackageDetailTitle(
                incomeText,
                _stringHelper.getString(R.string.your),
                _stringHelper.getString(R.string.membership_expire_title),
                _stringHelper.getString(R.string.package_expiry_period),
                _stringHelper.getString(R.string.package_expire_already),
                _stringHelper.getString(R.string.premium_membership_expire_desc3),
                model,
                _stringHelper.getString(R.string.package_expiry_today)
            )
        }

    }
}
