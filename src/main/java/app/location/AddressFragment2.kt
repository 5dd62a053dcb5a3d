/*
 * Edits a registration address: it binds a shared view model's LiveData streams to the layout,
 * loads country, location, residential-status and chatbot data, and turns numeric step codes from
 * the view model into navigation. Picking a country or current location opens a searchable list
 * fragment, and the choice comes back as a broadcast handled by searchListener, which passes it to
 * the view model and pops back. The chosen country sets the postal field's input type and length,
 * and decides which location and residential-status views show. A six-digit numeric postal entry
 * starts a city/state lookup whose result fills editText1.
 */
package app.location

import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.FragmentEditAddressBinding
import app.dialogs.InfoDialogFragment
import app.picker.CommonListBottomSheet
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment

class AddressFragment2 : ContactInfoBaseFragment<AddressContactViewModel, FragmentEditAddressBinding>() {
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it exists only between
     * those calls; reading this lateinit field earlier throws.
     */
    private lateinit var searchListReceiver: SearchEventReceiver

    /**
     * Local copies of the last lists emitted by the view model, passed to the search list fragment
     * when a picker opens; they stay empty until the first emission.
     */
    private val currentLocationOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private val countryOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Activity-scoped view model, read only for its lens lead id when step 10 is tracked.
     */
    private val loginViewModel: LoginActivityViewModel by activityViewModels()

    /**
     * The receiver hears only the "simple_search_intent_filter" action and, being not exported,
     * only broadcasts from this app. The listener is attached straight after registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        useActivityViewModel()
        super.onCreate(savedInstanceState)
        searchListReceiver = SearchEventReceiver()
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchListReceiver.addListener(searchListener)
    }

    /**
     * Teardown runs in reverse order of onCreate: the listener is detached, then the receiver is
     * unregistered, both before super.onDestroy while requireContext still returns a context.
     */
    override fun onDestroy() {
        searchListReceiver.removeListener(searchListener)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    /**
     * Every observer is attached before the fetch calls below, so each value those calls post
     * reaches a registered observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        setupPlaceholder()
        setupListeners()
        observeStep()
        observeProgress()
        observeMessages()
        observeCountryList()
        observeCurrentLocationList()
        observeSelectedOption()
        observeCurrentLocationText()
        observePostalCode()
        observeResidentialStatus()
        observeChatbot()
        viewModel.loadRegistrationData()
        viewModel.fetchCountry()
        viewModel.fetchCurrentLocations()
        viewModel.postCurrentLocation()
        viewModel.fetchResidentialStatus()
        viewModel.fetchChatbot()
    }

    override fun getViewModelClass() = AddressContactViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = null


    private fun setupPlaceholder() {
    }

    private fun setupListeners() {
        binding?.profileImage?.let { imageView ->
            AppUtils.singleClickListener(imageView) {
                showInfoDialog(it)
            }
        }

        // The lookup runs only in numeric mode, which applySelectedField sets only for country
        // fieldName "101". For example, with isEnabled true, typing the sixth digit of "560001"
        // shows the content spinner and calls getCityStateApi("560001"). Deleting a digit to
        // "56000" calls clearCityState. In text mode neither branch runs. In numeric mode, length
        // 6 with isEnabled false does nothing besides the progress reset.
        binding?.editText5?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val isNumericField = binding?.editText5?.inputType == InputType.TYPE_CLASS_NUMBER
                if (viewModel.isEnabled && isNumericField && editable != null && editable.length == 6) {
                    binding?.contentProgressBar?.visibility = View.VISIBLE
                    viewModel.getCityStateApi(editable.toString())
                } else if (isNumericField && (editable == null || editable.length < 6)) {
                    viewModel.clearCityState()
                }
                // This runs after every edit, whichever branch was taken, so the progress state is
                // set to false on each keystroke.
                viewModel.setProgressState(false)
            }

        })
    }

    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { data ->
            updateChatbotVisibility(data)
        }
    }

    private fun updateChatbotVisibility(chatbotModel: ChatbotModel) {
        // The enable string is matched at its end and ignoring case, so "true" and "TRUE" both
        // pass. The unregistered URL must also be non-null. Otherwise the info icon is set to GONE
        // and takes no space.
        val isEnabled = chatbotModel.enable?.endsWith("true", true) == true && chatbotModel.unRegisteredUrl != null
        binding?.profileImage?.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun observePostalCode() {
        viewModel.cityStateLiveData.observe(viewLifecycleOwner) { data ->
            setPostalCodeText(data)
        }
    }

    /**
     * The city/state lookup result is written into editText1. The spinner that the postal watcher
     * showed is hidden here, once the result arrives.
     */
    private fun setPostalCodeText(postalCode: String) {
        binding?.editText1?.setText(postalCode)
        binding?.contentProgressBar?.visibility = View.GONE
    }

    private fun observeCountryList() {
        viewModel.countriesLiveData.observe(viewLifecycleOwner) { data ->
            updateCountryList(data)
        }
    }

    /**
     * The contents are replaced in place because the field is a val. postCountry is called only
     * after countryOptions holds the new list.
     */
    private fun updateCountryList(countryList: ArrayList<CommonKeyValueModel>) {
        countryOptions.clear()
        countryOptions.addAll(countryList)
        viewModel.postCountry()
    }

    private fun observeCurrentLocationList() {
        viewModel.currentLocationsLiveData.observe(viewLifecycleOwner) { data ->
            updateCurrentLocationList(data)
        }
    }

    private fun updateCurrentLocationList(currentLocationsList: ArrayList<CommonKeyValueModel>) {
        currentLocationOptions.clear()
        currentLocationOptions.addAll(currentLocationsList)
    }

    /**
     * Messages are shown only while the view is RESUMED. A value delivered while the view is only
     * STARTED, such as a redelivery on return, is dropped rather than queued.
     */
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { data ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(data)
            }
        }
    }


    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { data ->
            updateProgress(data)
        }
    }

    /**
     * The save button turns INVISIBLE rather than GONE, so it keeps its layout space while the
     * progress bar shows in its place.
     */
    private fun updateProgress(data: Boolean) {
        binding?.saveButton?.visibility = if (data) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility = if (data) View.VISIBLE else View.GONE
    }

    private fun observeSelectedOption() {
        viewModel.countryLiveData.observe(viewLifecycleOwner) {
            applySelectedField(it)
        }
    }

    /**
     * fieldName "101" makes the postal field numeric with at most 6 characters. Any other value
     * gives text input of up to 20 characters, and the visible-password variation keeps keyboard
     * suggestions off. The visibility test also checks fieldValue against "india" ignoring case.
     * So fieldName "7" with value "India" gets text input but still the list-based location views.
     * The free-text editText2, postal label and residential status show only when both checks
     * fail.
     */
    private fun applySelectedField(it: CommonKeyValueModel) {
        binding?.countryText?.text = it.fieldValue
        if (it.fieldName == "101") {
            binding?.editText5?.filters = arrayOf(InputFilter.LengthFilter(6))
            binding?.editText5?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding?.editText5?.filters = arrayOf(InputFilter.LengthFilter(20))
            binding?.editText5?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        if (it.fieldName != "101" && it.fieldValue.lowercase() != "india") {
            binding?.currentLocationText?.visibility = View.GONE
            binding?.editText2?.visibility = View.VISIBLE
            binding?.postalCodeLabel?.visibility = View.VISIBLE
            binding?.residentialStatusText?.visibility = View.VISIBLE
        } else {
            binding?.editText2?.visibility = View.GONE
            binding?.currentLocationText?.visibility = View.VISIBLE
            binding?.postalCodeLabel?.visibility = View.GONE
            binding?.residentialStatusText?.visibility = View.GONE
            // In the list-based case the residential status is forced to key "1" with the view
            // model's residentialStatusValue. Assigning value directly must happen on the main
            // thread, and it updates residentialStatusText through observeResidentialStatus.
            viewModel.residentialStatusLiveData.value = CommonKeyValueModel("1", viewModel.residentialStatusValue)
        }
    }

    private fun observeCurrentLocationText() {
        viewModel.currentLocationLiveData.observe(viewLifecycleOwner) {
            showCurrentLocationText(it)
        }
    }

    private fun showCurrentLocationText(it: CommonKeyValueModel) {
        // fieldValue is parsed as HTML before display, so markup in location names is rendered
        // rather than shown as text.
        binding?.currentLocationText?.text = AppUtils.textFromHtml(it.fieldValue)
    }

    private fun observeResidentialStatus() {
        viewModel.residentialStatusLiveData.observe(viewLifecycleOwner) { data ->
            showResidentialStatus(data)
        }
    }

    private fun showResidentialStatus(data: CommonKeyValueModel) {
        binding?.residentialStatusText?.text = data.fieldValue
    }

    private fun observeStep() {
        viewModel.postEvent3999().observe(viewLifecycleOwner) { data ->
            handleNavigationStep(data)
        }
    }

    /**
     * Steps act only while the view is RESUMED. Null and any code not listed are ignored.
     */
    private fun handleNavigationStep(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Step codes emitted by the view model
            when (it) {
                1000 -> goBack()
                4 -> openCountrySelection()
                5 -> openCurrentLocationSelection()
                6 -> openResidentialStatusDialog()
                // Step 10 builds lead-tracking params, sends them, then navigates back. Missing
                // location or status values become empty strings. A null countryCode becomes the
                // text "null" through toString.
                10 -> {
                    val leadId = loginViewModel.lensLeadId
                    val params = HashMap<String, Any>()
                    params["country"] = viewModel.addressModel?.countryCode.toString()
                    params["city"] = viewModel.cityState
                    // The branch uses addressModel's countryCode, not countryLiveData. For "101"
                    // the location comes from the picker's LiveData, and for other codes from the
                    // free text locationText.
                    val currentLocation = if (viewModel.addressModel?.countryCode == "101") {
                        viewModel.currentLocationLiveData.value?.fieldValue ?: ""
                    } else {
                        viewModel.locationText
                    }
                    val residentialStatus=viewModel.residentialStatusLiveData.value?.fieldName ?: ""
                    params["currentLocation"] =currentLocation
                    params["residentialStatus"] = residentialStatus
                    params["leadStep"] = "85"
                    params["leadID"] = leadId

                    LensTracker.trackRegistrationLeadEvent(
                        this,
                        "Registration Lead (Address)",
                        params,
                    )
                    goBack()
                }
            }
        }
    }


    private fun showInfoDialog(it: View) {
        // The dialog gets false and two empty strings, and is shown on the activity's fragment
        // manager rather than this fragment's child manager.
        val chatbotDialog = InfoDialogFragment(false, "", "")
        val parentFragmentManager = requireActivity().supportFragmentManager
        chatbotDialog.show(parentFragmentManager, "dialog")
    }


    /**
     * Progress is set true before navigating. The residential status is reset to an empty
     * key/value pair, so after a country pick it stays blank until applySelectedField or the user
     * sets it.
     */
    private fun openCountrySelection() {
        viewModel.setProgressState(true)
        viewModel.residentialStatusLiveData.value = CommonKeyValueModel("", "")
        val addressList = SimpleListWithSearchFragment.newInstance(
            "country",
            countryOptions
        )
        replaceFragmentWithBack(addressList, R.id.fragment_container)
    }

    /**
     * The type tag must equal the one searchListener checks. Any other tag is handled there as a
     * country selection.
     */
    private fun openCurrentLocationSelection() {
        viewModel.setProgressState(true)
        val addressList = SimpleListWithSearchFragment.newInstance(
            "current_location_address",
            currentLocationOptions
        )
        replaceFragmentWithBack(addressList, R.id.fragment_container)
    }

    /**
     * The bottom sheet lists every residential status with no image. It marks as selected the
     * entry whose fieldName matches the current LiveData value, so when nothing is chosen no entry
     * is marked. The picked item is turned back into a CommonKeyValueModel for the view model.
     */
    private fun openResidentialStatusDialog() {
        val callback = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.setResidentialStatusSelection(CommonKeyValueModel(item.fieldName, item.fieldValue))
            }
        }
        val data = ArrayList<CommonKeyValueImageModel>()
        for (i in viewModel.residentialStatuses) {
            val model = CommonKeyValueImageModel(i.fieldName, i.fieldValue, null)
            if (viewModel.residentialStatusLiveData.value?.fieldName == i.fieldName) {
                model.isSelected = true
            }
            data.add(model)
        }
        val bottomSheet = CommonListBottomSheet(
            _itemList = data,
            _title = "Edit Personal physical status",
            listener = callback
        )
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Any event type other than "current_location_address" is treated as a country choice. goBack
     * then pops the list fragment after either selection.
     */
    private val searchListener: SearchListener = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            if (event.type == "current_location_address") {
                viewModel.setCurrentLocationSelection(event.data)
            } else {
                viewModel.setCountrySelection(event.data)
            }
            goBack()
        }
    }


    /**
     * The layout is inflated without the container, so its root gets no layout params from the
     * parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditAddressBinding {
        return FragmentEditAddressBinding.inflate(inflater)
    }

}
