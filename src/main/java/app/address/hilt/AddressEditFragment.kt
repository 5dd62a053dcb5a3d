/*
 * Edits the profile's address inside MyAccountActivity: the view model's LiveData fill the inputs,
 * and saving copies the inputs back into the view model. A country is picked in a
 * SimpleListWithSearchFragment, and the pick comes back through a broadcast receiver that lives
 * from onCreate to onDestroy. The stored or chosen country decides whether cityInput takes a
 * numeric six-character pincode or up to 20 characters of text. In numeric mode a complete pincode
 * starts a city and state lookup. Numeric codes on actionLiveData drive closing, country picking,
 * saving and the exit after a save.
 */
package app.address.hilt

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.EditProfileAddressFragmentBinding
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddressEditFragment() : BaseHiltViewModelFragment<AddressEditViewModel, EditProfileAddressFragmentBinding>() {
    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. so calls after detach do
     * nothing.
     */
    private var accountActivity: MyAccountActivity? = null
    private lateinit var searchListReceiver: SearchEventReceiver
    /**
     * Only the secondary constructor sets this; an instance built with the no-arg constructor
     * keeps null and skips the scroll in onViewCreated.
     */
    private var scrollTargetId: Int? = null
    /**
     * Kept on the fragment, not the view, so coming back from the country list with a new view
     * does not reload the profile or the countries.
     */
    private var isFirstLoad = true
    /**
     * The same list object is emptied and refilled by updateSearchResults, and this reference is
     * what showCountryEditFragment hands to the list fragment.
     */
    private var searchResults = ArrayList<CommonKeyValueModel>()

    constructor(scrollTargetViewId: Int?) : this() {
        this.scrollTargetId = scrollTargetViewId
    }

    /**
     * Receives picks from the search list: the picked item is marked selected and handed to the
     * view model, then goBack is called; events of type country_edit_address are acted on when
     * eventLiveData delivers them to handleAddressEditEvent.
     */
    private val searchListener = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            println("Searchlist Callback>>>>>> " + event)
            event.data.isSelected = true
            viewModel.postEvent(event)
            goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's, so a pick made while
        // the list fragment covers this view is still caught; RECEIVER_NOT_EXPORTED limits it to
        // broadcasts from this app.
        searchListReceiver = SearchEventReceiver()
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchListReceiver.addListener(searchListener)
    }


    override fun onDestroy() {
        // Undoes onCreate in reverse order; requireContext still works here because onDetach runs
        // after onDestroy.
        searchListReceiver.removeListener(searchListener)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    override fun onDetach() {
        accountActivity = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MyAccountActivity; any other activity makes this cast throw
        // ClassCastException.
        accountActivity = context as MyAccountActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        accountActivity?.hideBottomNavigation()
        accountActivity?.disablePullToRefresh()
        // Runs once per fragment instance; later views rely on the observers below receiving the
        // view model's latest values again.
        if (isFirstLoad) {
            viewModel.loadProfileDetails()
            viewModel.fetchCountry()
            isFirstLoad = false
        }
        // The watcher and observers bind to this view's EditText and viewLifecycleOwner, so a
        // recreated view gets one fresh set and the old ones go with the old view.
        addPincodeWatcher()
        observeActions()
        observeProgress()
        observeMessages()
        observeProfile()
        observeSearchResults()
        observeLabelText()
        observePincode()
        observeSearchText()
        observeAddressDetail()
        observeFirstLineText()
        observeCountryEvents()
        // Scroll to the requested field once the layout has settled
        lifecycleScope.launch {
            // Launched in the fragment's lifecycleScope, so it runs again on each new view while
            // scrollTargetId stays set; binding is read again after the delay because the view may
            // be gone by then.
            delay(500)
            scrollTargetId?.let { field ->
                binding?.scrollView?.findViewById<View>(field)?.let { view ->
                    val y = view.top
                    binding?.scrollView?.smoothScrollTo(0, y)
                }
            }
        }
    }

    private fun updateSearchText(text: String) {
        // A value delivered while the view is only STARTED, such as the first delivery to a new
        // view's observer, is dropped; when applied, it also hides the loadingBar the watcher
        // showed when the lookup began.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            binding?.addressOneInput?.setText(text)
            binding?.loadingBar?.visibility = View.GONE
        }
    }

    private fun updateSearchResults(results: ArrayList<CommonKeyValueModel>) {
        // Refilled in place, not reassigned, so the list reference passed to the picker stays the
        // same object.
        searchResults.clear()
        searchResults.addAll(results)
    }

    private fun handleAddressEditEvent(event: SearchListEvent) {
        // This type string matches the one showCountryEditFragment passes to the list; other event
        // types are ignored.
        if (event.type == "country_edit_address") {
            viewModel.selectCountry(event.data)
            // Country "101" takes a six-digit numeric pincode
            val isPinCode = event.data.fieldName == "101"
            // Example: a pick whose fieldName is "101" allows at most 6 characters on a numeric
            // keyboard, and any other pick allows up to 20 characters of text. The watcher
            // compares inputType to TYPE_CLASS_NUMBER exactly, so only this first branch enables
            // the lookup.
            if (isPinCode) {
                binding?.cityInput?.filters = arrayOf(InputFilter.LengthFilter(6))
                binding?.cityInput?.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                binding?.cityInput?.filters = arrayOf(InputFilter.LengthFilter(20))
                binding?.cityInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

    private fun setPincodeText(text: String) {
        // Same RESUMED gate as updateSearchText; the setText here also fires the pincode watcher.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            binding?.cityInput?.setText(text)
        }
    }

    private fun applyProfileEntity(entity: MyProfileEntity) {
        // isActive comes from the base class and gates only the shimmer; the binding and input
        // setup below always run.
        if (isActive())
            accountActivity?.hideShimmerLoading()
        binding?.profile = entity
        // Same rule as handleAddressEditEvent, read from the stored profile's country so the input
        // matches the saved address on load.
        val isPinCode = entity.country == "101"
        if (isPinCode) {
            binding?.cityInput?.filters = arrayOf(InputFilter.LengthFilter(6))
            binding?.cityInput?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding?.cityInput?.filters = arrayOf(InputFilter.LengthFilter(20))
            binding?.cityInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

    }

    private fun updateProgressVisibility(isLoading: Boolean) {
        // INVISIBLE keeps labelThree's space, so the layout does not shift while loading.
        binding?.labelThree?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun handleActionEvent(action: Int?) {
        // Actions that arrive while the view is not RESUMED are dropped, and codes other than the
        // four below are ignored.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (action) {
                // close
                999 -> {
                    accountActivity?.onBackPressed()
                }

                // pick a country
                4 -> {
                    showCountryEditFragment()
                }

                // save
                9 -> {
                    saveAddressFields()
                }

                // saved successfully
                1000 -> {
                    // The result is set on the host activity before leaving, so it is in place
                    // whenever that activity finishes.
                    LensTracker.trackGenericEvent(this, "Edited Profile")
                    finishWithSuccess()
                    accountActivity?.onBackPressed()
                }
            }
        }
    }

    private fun showCountryEditFragment() {
        // Pushes the list onto the back stack in fragment_container, tagged with the type string
        // that handleAddressEditEvent checks.
        replaceFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                "country_edit_address",
                searchResults
            ), R.id.fragment_container
        )
    }

    private fun saveAddressFields() {
        // The inputs map to the view model as follows: cityInput to pinCode, addressOneInput to
        // cityState, addressTwoInput to address1 and addressDetailInput to address2. The pincode
        // written back to its input is no edit: the watcher skips the lookup, whose failure would
        // clear the city.
        viewModel.isValidationEnabled = true
        viewModel.pinCodeMutable.value = binding?.cityInput?.text.toString()
        viewModel.cityStateMutable.value = binding?.addressOneInput?.text.toString()
        viewModel.address1Mutable.value = binding?.addressTwoInput?.text.toString()
        viewModel.address2Mutable.value = binding?.addressDetailInput?.text.toString()
        viewModel.validateAndSubmit()
    }

    fun finishWithSuccess() {
        // Only sets the result; leaving the screen is left to the caller in handleActionEvent.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("edit_address", "success"))
    }

    /**
     * Gives the base fragment the view model's session state.
     */
    override fun getSessionState(): MutableLiveData<Boolean> = viewModel.sessionLiveData

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditProfileAddressFragmentBinding {
        return EditProfileAddressFragmentBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<AddressEditViewModel> {
        return AddressEditViewModel::class.java
    }

    private fun addPincodeWatcher() {
        binding?.cityInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While the flag is false, a numeric entry reaching length 6 shows loadingBar,
                // calls fetchCityState and returns before the clear below. Example: typing the
                // sixth digit of 123456 starts the lookup, and deleting back to 12345 calls
                // clearCityState.
                if (!viewModel.isValidationEnabled) {
                    val isPinCode = binding?.cityInput?.inputType == InputType.TYPE_CLASS_NUMBER
                    // A complete pincode looks up the city and state
                    if (isPinCode && s.length == 6) {
                        binding?.loadingBar?.visibility = View.VISIBLE
                        viewModel.fetchCityState(s.toString())
                        viewModel.isValidationEnabled = false
                        return
                    }
                }
                // Applies to any shorter numeric text, typed or written back, so a partial pincode
                // always empties city and state.
                if (binding?.cityInput?.inputType == InputType.TYPE_CLASS_NUMBER && s.length < 6) {
                    viewModel.clearCityState()
                }
                // Resets the flag after every change, so only the first change after
                // saveAddressFields sets it skips the lookup.
                viewModel.isValidationEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun observeSearchText() {
        // cityStateMutable fills addressOneInput, not a field named for the city.
        viewModel.cityStateMutable.observe(viewLifecycleOwner) {
            updateSearchText(it)
        }
    }

    private fun observeSearchResults() {
        // Keeps the country list loaded by fetchCountry ready for the picker.
        viewModel.countryListMutable.observe(viewLifecycleOwner) {
            updateSearchResults(it)
        }
    }


    private fun observeCountryEvents() {
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            handleAddressEditEvent(it)
        }
    }

    private fun observeFirstLineText() {
        // address1 goes to addressTwoInput; unlike the pincode and city or state, this write has
        // no RESUMED gate.
        viewModel.address1Mutable.observe(viewLifecycleOwner) {
            setFirstLineText(it)
        }
    }

    private fun setFirstLineText(text: String) {
        binding?.addressTwoInput?.setText(text)
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            showMessage(it)
        }
    }

    private fun observePincode() {
        viewModel.pinCodeMutable.observe(viewLifecycleOwner) {
            setPincodeText(it)
        }
    }

    private fun observeProfile() {
        viewModel.entityLiveData.observe(viewLifecycleOwner) {
            applyProfileEntity(it)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            updateProgressVisibility(it)
        }
    }

    private fun observeLabelText() {
        viewModel.selectedCountry.observe(viewLifecycleOwner) {
            setLabelText(it)
        }
    }

    private fun setLabelText(country: CommonKeyValueModel) {
        // Shows the country's fieldValue, while the pincode rule reads its fieldName.
        binding?.labelOne?.text = country.fieldValue
    }

    private fun observeAddressDetail() {
        // address2 goes to addressDetailInput, also with no RESUMED gate.
        viewModel.address2Mutable.observe(viewLifecycleOwner) {
            setAddressDetailText(it)
        }
    }

    private fun setAddressDetailText(text: String) {
        binding?.addressDetailInput?.setText(text)
    }

    private fun observeActions() {
        // Every action passes through the RESUMED check in handleActionEvent.
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            handleActionEvent(it)
        }
    }
}
