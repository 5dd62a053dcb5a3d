/*
 * Lets the user edit contact details inside a MyAccountActivity host, with ContactEditViewModel
 * holding the state and this fragment rendering it and forwarding input. Observers bound to the
 * view lifecycle push ViewModel values into the binding, while integer codes from navigationEvent
 * and validationCodeLiveData decide which picker, dialog, error label or exit to show. Typed text
 * is copied back into the ViewModel's LiveData on a save request (with validation) or when the
 * view is destroyed (without), and onProfileLoaded writes it back into the fields, so edits
 * survive the view being rebuilt. Country-code choices are made in a separate search-list fragment
 * whose selection arrives as a non-exported broadcast handled by searchListCallback.
 */
package app.contactedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditContactBinding
import app.support2.SupportFragment
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import app.picker.CommonListBottomSheet
import app.verify.EmailVerificationFragment

/**
 * Hilt-injected fragment; scrollTargetId, when given, is the id of a view inside scrollView that
 * the screen scrolls to shortly after each view creation.
 */
@AndroidEntryPoint
class ContactEditFragment(private val scrollTargetId: Int? = null) :
    HiltFragment<ContactEditViewModel, EditContactBinding>() {

    /**
     * Created in onCreate and unregistered in onDestroy, so it lives for the whole fragment
     * instance rather than one view, and a selection made while the search list has replaced this
     * fragment's view still reaches the ViewModel.
     */
    private lateinit var searchListReceiver: SearchEventReceiver

    /**
     * Used only to fetch the text for the support dialog.
     */
    @Inject
    lateinit var _stringHelper: StringHelper
    /**
     * Held on the fragment instance, not the view, so the four fetches in onViewCreated run once
     * even when the view is rebuilt after returning from the search list.
     */
    private var firstLoad = true
    /**
     * Set in onAttach and cleared in onDetach; every use is null-safe, so calls outside that
     * window are skipped.
     */
    private var myAccountActivity: MyAccountActivity? = null
    /**
     * Latest country-code list, replaced in full on each emission; openSearchList builds its lists
     * from it, so before the first emission those lists are built from an empty source.
     */
    private var keyValueList: ArrayList<CommonKeyValueModel> = ArrayList()

    private val searchListCallback = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            println("Searchlist Callback>>>>>> $event")
            // The item is flagged as selected before it is handed to the ViewModel setter.
            event.data.isSelected = true

            // Each type string must match one passed by openSearchList; an unknown type calls no
            // setter.
            when (event.type) {
                "country_edit_contact" -> viewModel.selectLandlineCountryCode(event.data)
                "country_edit_contact_mob1" -> viewModel.selectMobile1CountryCode(event.data)
                "country_edit_contact_mob2" -> viewModel.selectMobile2CountryCode(event.data)
                "country_edit_internal_contact" -> viewModel.selectContactNoCountryCode(event.data)
            }

            // Runs after every selection, whether or not the type matched.
            goBack()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchListReceiver = SearchEventReceiver()
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The listener is added after registration, and onDestroy undoes both steps in reverse
        // order.
        searchListReceiver.addListener(searchListCallback)
    }

    override fun onDestroy() {
        searchListReceiver.removeListener(searchListCallback)
        // requireContext is still valid here because onDestroy runs before onDetach.
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Saves the typed text without validating, so nothing typed is lost when the view is torn
        // down, for example while the search list replaces it; onProfileLoaded later writes it
        // back into the new view.
        syncInputsToViewModel(validate = false)
        super.onDestroyView()
    }

    override fun onDetach() {
        myAccountActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the ViewModel.
        binding?.viewModel = this.viewModel

        // These host adjustments run on every view creation, not only the first.
        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.disablePullToRefresh()
        myAccountActivity?.hideShimmerLoading()
        if (firstLoad) {
            viewModel.loadProfileDetails()
            viewModel.fetchCountryCodes()
            viewModel.fetchRelationToUserData()
            viewModel.fetchProfileCreatedByData()
            firstLoad = false
        }

        // All observers use viewLifecycleOwner, so those of a destroyed view are removed with it
        // and re-registering here never stacks duplicates.
        observeRoyaleState()
        observeAction()
        observeMessages()
        observeProfile()
        observeContactList()

        observeSecondKeyValue()
        observeThirdKeyValue()
        observeFourthKeyValue()
        observeFifthKeyValue()
        observeSeventhKeyValue()
        observeSixthKeyValue()
        observeFirstKeyValue()

        observeProgress()
        observeFieldError()
        observeTrustModel()

        // Scroll to the requested field once the layout has settled
        lifecycleScope.launch {
            // Waits 500 ms, then stops if scrollTargetId is null or scrollView holds no view with
            // that id; otherwise scrolls vertically to that view's top offset. The coroutine runs
            // in the fragment's lifecycleScope, not the view's.
            delay(500)
            val targetId = scrollTargetId ?: return@launch
            val targetView = binding?.scrollView?.findViewById<View>(targetId) ?: return@launch
            binding?.scrollView?.smoothScrollTo(0, targetView.top)
        }
    }

    fun setSuccessResult() {
        // Sets RESULT_OK on the host with extra edit_contact = "success"; code 1000 in
        // onActionChanged calls this just before navigating back.
        activity?.setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("edit_contact", "success")
        )
    }

    fun observeRoyaleState() {}

    //region observers

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Precondition: the host must be a MyAccountActivity, otherwise this cast throws
        // ClassCastException at attach time.
        myAccountActivity = context as MyAccountActivity
    }

    private fun observeContactList() {
        viewModel.countryCodesLiveData.observe(viewLifecycleOwner) {
            onKeyValueListChanged(it)
        }
    }

    private fun observeTrustModel() {
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The emitted Boolean is ignored; the badge is read fresh from viewModel.trustBadge.
            onTrustModelChanged(it)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            onMessageReceived(it)
        }
    }

    private fun observeFirstKeyValue() {
        viewModel.primaryMobileSelected.observe(viewLifecycleOwner) {
            onFirstKeyValueChanged(it)
        }
    }

    private fun observeProfile() {
        viewModel.myProfileObservable.observe(viewLifecycleOwner) {
            onProfileLoaded(it)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
    }

    private fun observeSecondKeyValue() {
        viewModel.landlineCountryCodeObservable.observe(viewLifecycleOwner) {
            onSecondKeyValueChanged(it)
        }
    }

    private fun observeThirdKeyValue() {
        viewModel.mobile1CountryCodeObservable.observe(viewLifecycleOwner) {
            onThirdKeyValueChanged(it)
        }
    }

    private fun observeFourthKeyValue() {
        viewModel.mobile2CountryCodeObservable.observe(viewLifecycleOwner) {
            onFourthKeyValueChanged(it)
        }
    }

    private fun observeFifthKeyValue() {
        viewModel.contactNoCountryCodeObservable.observe(viewLifecycleOwner) {
            onFifthKeyValueChanged(it)
        }
    }

    private fun observeSixthKeyValue() {
        viewModel.profileCreatedBySelected.observe(viewLifecycleOwner) {
            onSixthKeyValueChanged(it)
        }
    }

    private fun observeSeventhKeyValue() {
        viewModel.relationToUserSelected.observe(viewLifecycleOwner) {
            onSeventhKeyValueChanged(it)
        }
    }

    //endregion

    private fun observeFieldError() {
        viewModel.validationCodeLiveData.observe(viewLifecycleOwner) {
            onFieldErrorChanged(it)
        }
    }

    private fun observeAction() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            onActionChanged(it)
        }
    }

    //region private
    private fun syncInputsToViewModel(validate: Boolean = true) {
        // Each field keeps leading whitespace but drops trailing whitespace; for example " 555 "
        // is stored as " 555".
        viewModel.contactPersonLiveData.value = binding?.etContactNo?.text?.trimEnd().toString()
        viewModel.preferredTimeToCallLiveData.value =
            binding?.etPreferredTimeToCall?.text?.trimEnd().toString()
        viewModel.landlineAreaCodeLiveData.value = binding?.etLandlineAreaCode?.text?.trimEnd().toString()
        viewModel.landlineLiveData.value = binding?.etLandline?.text?.trimEnd().toString()
        viewModel.mobile1LiveData.value = binding?.etMobile1?.text?.trimEnd().toString()
        viewModel.mobile2LiveData.value = binding?.etMobile2?.text?.trimEnd().toString()
        viewModel.contactNoInternalLiveData.value = binding?.etContactNoInternal?.text?.trimEnd().toString()

        // onDestroyView passes false; action code 9 uses the default true, which also runs form
        // validation.
        if (validate) {
            viewModel.validateForm()
        }
    }

    private fun onKeyValueListChanged(list: ArrayList<CommonKeyValueModel>) {
        // Clears and refills the same list object instead of replacing the reference.
        keyValueList.clear()
        keyValueList.addAll(list)
    }

    private fun onFirstKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        // The primary mobile and the two pickers show fieldValue, the three country-code labels
        // further down show fieldName, and the landline label shows both.
        binding?.tvPrimaryMobile?.text = fieldValue?.fieldValue
    }

    private fun onSecondKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        // For fieldValue "A" and fieldName "B" the label reads "A (B)".
        binding?.tvLandlineCountryCode?.text = "${fieldValue?.fieldValue} (${fieldValue?.fieldName})"
    }

    private fun onThirdKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        binding?.tvMobile1CountryCode?.text = fieldValue?.fieldName
    }

    private fun onFourthKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        binding?.tvMobile2CountryCode?.text = fieldValue?.fieldName
    }

    private fun onFifthKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        binding?.tvContactNoCountryCode?.text = fieldValue?.fieldName
    }

    private fun onSixthKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        binding?.tvProfileCreatedBy?.text = fieldValue?.fieldValue
    }

    private fun onSeventhKeyValueChanged(fieldValue: CommonKeyValueModel?) {
        binding?.tvRelationToUser?.text = fieldValue?.fieldValue
    }

    private fun onTrustModelChanged(it: Boolean?) {
        // LiveData delivers its held value when the view reaches STARTED, which comes before
        // RESUMED, so this check drops that replayed value and only acts on updates arriving while
        // resumed; onMessageReceived, onFieldErrorChanged and onActionChanged use the same guard,
        // which keeps an old code from reopening a dialog or navigating again after the view is
        // rebuilt.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            binding?.trustBadge = viewModel.trustBadge
        }
    }

    private fun onMessageReceived(it: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(it)
        }
    }

    private fun onProfileLoaded(it: MyProfileEntity?) {
        if (isActive()) {
            myAccountActivity?.hideShimmerLoading()
        }
        // The contact types reach the layout through the binding variables genderOption and
        // maritalOption.
        binding?.profile = it

        binding?.genderOption = viewModel.landlineContactType
        binding?.maritalOption = viewModel.mobileContactType

        // The fields are filled from the ViewModel's LiveData, not from the profile entity, so
        // text saved by syncInputsToViewModel takes precedence whenever this observer fires again
        // for a rebuilt view.
        binding?.etContactNo?.setText(viewModel.contactPersonLiveData.value)
        binding?.etPreferredTimeToCall?.setText(viewModel.preferredTimeToCallLiveData.value)
        binding?.etLandlineAreaCode?.setText(viewModel.landlineAreaCodeLiveData.value)
        binding?.etLandline?.setText(viewModel.landlineLiveData.value)
        binding?.etMobile1?.setText(viewModel.mobile1LiveData.value)
        binding?.etMobile2?.setText(viewModel.mobile2LiveData.value)
        binding?.etContactNoInternal?.setText(viewModel.contactNoInternalLiveData.value)
    }

    private fun onProgressChanged(it: Boolean?) {
        // For true the save label becomes INVISIBLE, keeping its space, and the spinner shows; for
        // false or null the label shows and the spinner is GONE.
        binding?.tvSave?.visibility = if (it == true) View.INVISIBLE else View.VISIBLE
        binding?.progressSave?.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    private fun onFieldErrorChanged(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Codes 3 and 4 share tvMobile1Error, and 5 and 6 share tvMobile2Error, differing only
            // in message; shown labels stay visible until code 10 hides all six; code 100 opens a
            // dialog instead of a label.
            when (it) {
                0 -> binding?.tvContactNoError?.visibility = View.VISIBLE
                1 -> binding?.tvPreferredTimeError?.visibility =
                    View.VISIBLE

                2 -> binding?.tvAreaCodeError?.visibility =
                    View.VISIBLE

                11 -> binding?.tvLandlineError?.visibility = View.VISIBLE
                3 -> {
                    binding?.tvMobile1Error?.visibility = View.VISIBLE
                    binding?.tvMobile1Error?.text = getString(R.string.please_enter_mobile1_number)
                }

                4 -> {
                    binding?.tvMobile1Error?.visibility = View.VISIBLE
                    binding?.tvMobile1Error?.text = getString(R.string.please_enter_a_valid_mobile_number)
                }

                5 -> {
                    binding?.tvMobile2Error?.visibility = View.VISIBLE
                    binding?.tvMobile2Error?.text = getString(R.string.please_enter_mobile2_number)
                }

                6 -> {
                    binding?.tvMobile2Error?.visibility = View.VISIBLE
                    binding?.tvMobile2Error?.text = getString(R.string.please_enter_a_valid_mobile_number)
                }

                10 -> {
                    binding?.tvContactNoError?.visibility = View.GONE
                    binding?.tvPreferredTimeError?.visibility = View.GONE
                    binding?.tvAreaCodeError?.visibility = View.GONE
                    binding?.tvMobile1Error?.visibility = View.GONE
                    binding?.tvMobile2Error?.visibility = View.GONE
                    binding?.tvLandlineError?.visibility = View.GONE
                }

                100 -> {
                    // A null emailVerified counts as not verified and opens the email dialog.
                    if (viewModel.emailVerified == true) {
                        showSupportDialog()
                    } else {
                        showEmailDialog()
                    }
                }
            }
        }
    }

    private fun showSupportDialog() {
        SupportFragment(
            _stringHelper.getString(R.string.text_edit_mail_support),
        ).show(childFragmentManager, "CommonSupportFragment")
    }

    private fun showEmailDialog() {
        // Does nothing when trustBadge is null; otherwise copies the bound profile's email into
        // the badge before passing it to the dialog.
        viewModel.trustBadge?.let {
            it.email = "${binding?.profile?.email}"
            val dialog = EmailVerificationFragment(it, object :
                EmailVerificationFragment.EmailCallback {
                override fun onEmailChanged(newMail: String) {
                    // Empty addresses are ignored; otherwise both the bound profile and the
                    // visible tvEmail label take the new value.
                    if (newMail.isNotEmpty()) {
                        binding?.profile?.email = newMail
                        binding?.tvEmail?.text = newMail
                    }
                }

                override fun onVerified(message: String) {
                    // Shows the message 500 ms later on the main thread, and skips empty messages.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (message.isNotEmpty()) {
                            showMessage(message)
                        }
                    }, 500)
                }
            })


            dialog.show(childFragmentManager, "")
        }

    }

    private fun onActionChanged(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // 999 only navigates back, while 1000 also logs an event and sets the success result
            // first; 9 syncs and validates; 4, 12, 13 and 76 open the search list with the type
            // string that searchListCallback later receives; 14 to 16 open bottom-sheet pickers.
            when (it) {
                999 -> {
                    myAccountActivity?.onBackPressed()
                }

                9 -> {
                    syncInputsToViewModel()
                }

                4 -> {
                    openSearchList("country_edit_contact")
                }

                12 -> {
                    openSearchList("country_edit_contact_mob1")
                }

                13 -> {
                    openSearchList("country_edit_contact_mob2")
                }

                76 -> {
                    openSearchList("country_edit_internal_contact")
                }

                14 -> {
                    showRelationPicker()
                }

                15 -> {
                    showCreatedByPicker()
                }

                16 -> {
                    showPrimaryMobilePicker()
                }

                1000 -> {
                    LensTracker.trackGenericEvent(this, "Edited Profile")
                    setSuccessResult()
                    myAccountActivity?.onBackPressed()
                }
            }
        }
    }

    private fun openSearchList(type: String) {
        // Any type not listed falls back to the landline country-code list.
        val list = when (type) {
            "country_edit_contact" -> viewModel.copyLandlineCountryCodes(keyValueList)
            "country_edit_contact_mob1" -> viewModel.copyMobile1CountryCodes(keyValueList)
            "country_edit_contact_mob2" -> viewModel.copyMobile2CountryCodes(keyValueList)
            "country_edit_internal_contact" -> viewModel.copyContactNoCountryCodes(keyValueList)
            else -> viewModel.copyLandlineCountryCodes(keyValueList)
        }

        // The selection comes back through searchListReceiver rather than a return value, because
        // this fragment's view is replaced while the list is shown.
        replaceFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                type,
                list,
                2
            ), R.id.fragment_container
        )
    }

    private fun showPrimaryMobilePicker() {
        // Each entry becomes an image model with no image, and the chosen item is turned back into
        // a CommonKeyValueModel with the same name and value, so the ViewModel never handles the
        // image type.
        val list = ArrayList<CommonKeyValueImageModel>()
        viewModel.primaryMobileList.forEach {
            list.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null))
        }
        val frag = CommonListBottomSheet(
            list,
            "Edit Contact primary mobile",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(data: CommonKeyValueImageModel) {
                    viewModel.selectPrimaryMobile(
                        CommonKeyValueModel(
                            data.fieldName,
                            data.fieldValue
                        )
                    )
                }
            }
        )

        frag.show(childFragmentManager, "")
    }

    private fun showCreatedByPicker() {
        val list = ArrayList<CommonKeyValueImageModel>()
        // Same conversion as the primary-mobile picker, feeding selectProfileCreatedBy.
        viewModel.profileCreatedByList.forEach {
            list.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null))
        }
        val frag = CommonListBottomSheet(
            list,
            "Edit Contact profile Created By",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(data: CommonKeyValueImageModel) {
                    viewModel.selectProfileCreatedBy(
                        CommonKeyValueModel(
                            data.fieldName,
                            data.fieldValue
                        )
                    )
                }
            }
        )

        frag.show(childFragmentManager, "")
    }

    private fun showRelationPicker() {
        val list = ArrayList<CommonKeyValueImageModel>()
        // Same conversion again, feeding selectRelationToUser.
        viewModel.relationToUserList.forEach {
            list.add(CommonKeyValueImageModel(it.fieldName, it.fieldValue, null))
        }
        val frag = CommonListBottomSheet(
            list,
            "Edit Contact Relation To User",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(data: CommonKeyValueImageModel) {
                    viewModel.selectRelationToUser(
                        CommonKeyValueModel(
                            data.fieldName,
                            data.fieldValue
                        )
                    )
                }
            }
        )

        frag.show(childFragmentManager, "")
    }

    //endregion

    //region overrides

    override fun getViewModelClass(): Class<ContactEditViewModel> {
        // Tells the base class which ViewModel type to obtain.
        return ContactEditViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditContactBinding {
        // Inflates without attaching to or sizing against the container, which is ignored.
        return EditContactBinding.inflate(inflater)
    }

    override fun getSessionState(): MutableLiveData<Boolean> {
        // Exposes the ViewModel's session flag to the base class.
        return viewModel.sessionLiveData
    }

    //endregion
}
