/*
 * Edits two profile references, each with a name, an address, a contact and a code picked from a
 * searchable list, inside MyAccountActivity. The view model drives the screen through LiveData:
 * field values reach the edit texts through observers, and integer codes on eventLiveData tell the
 * fragment to validate, toggle the layout, open the search list or close. Picking a code opens
 * SimpleListWithSearchFragment, and the chosen item comes back as a broadcast. A receiver
 * registered in onCreate and released in onDestroy catches it, passes it to the view model and
 * pops back. Typed text is written into the profile object before the search list opens so it is
 * still there on return.
 */
package app.profile.reference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.ReferenceEditBinding
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Must be hosted by MyAccountActivity. The no-arg constructor is the one the platform uses when it
 * recreates the fragment.
 */
class ReferenceEditFragment() : BaseHiltViewModelFragment<ReferenceEditViewModel, ReferenceEditBinding>() {

    /**
     * Set only between onAttach and onDetach, so every use goes through a safe call.
     */
    private var accountActivity: MyAccountActivity? = null
    /**
     * Local copy of the view model's filtered code list, used as the source for both search
     * screens.
     */
    private var referenceList: ArrayList<CommonKeyValueModel> = arrayListOf()
    /**
     * Kept across the search round trip and reapplied in onResume. A value of true hides
     * contentLayout and shows textLabel1.
     */
    private var isFormShown: Boolean = true
    /**
     * View id to scroll to once the layout settles. It is null when the fragment is recreated
     * through the no-arg constructor, and then no scroll happens.
     */
    private var scrollTargetId: Int? = null
    constructor(scrollTargetId: Int?): this() {
        this.scrollTargetId = scrollTargetId
    }

    /**
     * Passing true hides contentLayout and shows textLabel1, false does the reverse, and the
     * choice is stored in isFormShown.
     */
    private fun setFormVisible(state: Boolean) {
        if (state) {
            binding?.contentLayout?.visibility = View.GONE
            binding?.textLabel1?.visibility = View.VISIBLE
        } else {
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.textLabel1?.visibility = View.GONE
        }
        isFormShown = state
    }

    override fun getViewModelClass(): Class<ReferenceEditViewModel> = ReferenceEditViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReferenceEditBinding =
        ReferenceEditBinding.inflate(inflater)

    override fun getSessionState(): MutableLiveData<Boolean> = viewModel.sessionLiveData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is any other type.
        accountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        accountActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel

        accountActivity?.hideBottomNavigation()
        accountActivity?.disablePullToRefresh()

        // These loads start before the observers are registered. LiveData still delivers the
        // latest value to each observer once it attaches.
        viewModel.loadProfileDetails()
        viewModel.fetchCountryCodes()
        setupClickListeners()
        observeResultCodes()
        observeProgress()
        observeMessages()
        observeProfile()

        observeNameLiveData()
        observeAddressLiveData()
        observeContactLiveData()

        observeRef1FieldName()
        observeRef2FieldName()

        observeReferenceList()

        // Scroll to the requested field once the layout has settled
        lifecycleScope.launch {
            // A fixed wait so the inflated views have a position. The scroll uses the target's top
            // offset and keeps x at 0.
            delay(500)
            scrollTargetId?.let {
                val targetView = binding?.scrollView?.findViewById<View>(it)
                if (targetView != null) {
                    binding?.scrollView?.smoothScrollTo(0, targetView.top)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // After a return from the search list, this waits 500 ms and reapplies the stored layout
        // state, so a flag changed by the search callback shows on screen.
        lifecycleScope.launchWhenResumed {
            delay(500)
            setFormVisible(isFormShown)
        }
    }

    private fun observeReferenceList() {
        // Each emission replaces the list contents rather than appending to them.
        viewModel.filteredCountryCodes1.observe(viewLifecycleOwner) { codes ->
            referenceList.clear()
            referenceList.addAll(codes)
        }
    }
    private fun observeRef1FieldName() {
        viewModel.countryCode1Live.observe(viewLifecycleOwner) { code ->
            binding?.textLabel4?.text = code.fieldName
        }
    }

    private fun observeRef2FieldName() {
        viewModel.countryCode2Live.observe(viewLifecycleOwner) { code ->
            binding?.textLabel5?.text = code.fieldName
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { inProgress ->
            binding?.textLabel7?.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
            binding?.progressBar?.visibility = if (inProgress) View.VISIBLE else View.GONE
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                showMessage(message)
        }
    }

    private fun observeProfile() {
        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            if (isActive()) {
                accountActivity?.hideShimmerLoading()
            }
            binding?.profile = profile
        }
    }
    private fun observeNameLiveData() {
        viewModel.refName1Live.observe(viewLifecycleOwner) {
            applyName1Text(it)
        }
        viewModel.refName2Live.observe(viewLifecycleOwner) {
            applyName2Text(it)
        }
    }

    private fun observeAddressLiveData() {
        viewModel.refAddress1Live.observe(viewLifecycleOwner) {
            applyAddressOne(it)
        }

        viewModel.refAddress2Live.observe(viewLifecycleOwner) {
            applyAddressTwo(it)
        }

    }

    private fun observeContactLiveData() {
        viewModel.refContact1Live.observe(viewLifecycleOwner) {
            applyContact1Text(it)
        }
        viewModel.refContact2Live.observe(viewLifecycleOwner) {
            applyContact2Text(it)
        }
    }

    /**
     * Names and addresses pass through AppUtils.textFromHtml before display, while contact numbers
     * are set as raw text.
     */
    private fun applyName1Text(value: String?) {
        binding?.editField5?.setText(AppUtils.textFromHtml(value))
    }

    private fun applyName2Text(value: String?) {
        binding?.editField6?.setText(AppUtils.textFromHtml(value))
    }

    private fun applyAddressOne(value: String?) {
        binding?.editField1?.setText(AppUtils.textFromHtml(value))
    }

    private fun applyAddressTwo(value: String?) {
        binding?.editField2?.setText(AppUtils.textFromHtml(value))
    }

    private fun applyContact1Text(value: String?) {
        binding?.editField3?.setText(value)
    }

    private fun applyContact2Text(value: String?) {
        binding?.editField4?.setText(value)
    }
    private fun observeResultCodes() {
        viewModel.eventLiveData.observe(viewLifecycleOwner) { eventValue ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (eventValue) {
                    9 -> {
                        // Code 9 copies the fields into the view model and validates them.
                        pushFieldsToViewModel()
                    }
                    10 -> {
                        isFormShown = false
                        setFormVisible(false)
                    }
                    11 -> {
                        isFormShown = true
                        setFormVisible(true)
                    }
                    // Codes 77 and 78 open the search list for reference one and reference two.
                    77 -> {
                        saveAndOpenSearch("country_edit_reference_one")
                    }
                    78 -> {
                        saveAndOpenSearch("country_edit_reference_two")
                    }
                    // Code 1000 records the edit, sets RESULT_OK on the activity, then goes back.
                    // Code 999 only goes back and sets no result.
                    1000 -> {
                        LensTracker.trackGenericEvent(this@ReferenceEditFragment, "Edited Profile")
                        finishWithSuccess()
                        accountActivity?.onBackPressed()
                    }
                    999 -> {
                        accountActivity?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun saveAndOpenSearch(type: String) {
        // Saves the typed text on the profile object so it survives the trip to the search list.
        // Nothing is saved if getProfile() returns null.
        viewModel.getProfile()?.apply {
            refAdd1 = binding?.editField1?.text.toString()
            refAdd2 = binding?.editField2?.text.toString()
            refContactNumber1 = binding?.editField3?.text.toString()
            refContactNumber2 = binding?.editField4?.text.toString()
            refName1 = binding?.editField5?.text.toString()
            refName2 = binding?.editField6?.text.toString()

        }
        // Each reference type gets its own filtered view of referenceList, and any other type gets
        // the whole list.
        val searchList = when(type){
            "country_edit_reference_one" -> viewModel.filterCountryCodes1(referenceList)
            "country_edit_reference_two" -> viewModel.filterCountryCodes2(referenceList)
            else -> referenceList
        }

        val searchFragment = SimpleListWithSearchFragment.newInstance(
            type,
            searchList,
            2
        )

        replaceFragmentWithBack(searchFragment, R.id.fragment_container)
    }

    /**
     * Whoever started the activity can read the extra edit_reference, with the value success, from
     * the result intent.
     */
    fun finishWithSuccess() {
        activity?.setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra("edit_reference", "success") }
        )
    }

    private fun pushFieldsToViewModel() {

        // Setting each value notifies the observers above at once. They write the text back into
        // the same field, with names and addresses passing through textFromHtml again.
        viewModel.refName1Live.value = binding?.editField5?.text.toString()
        viewModel.refName2Live.value = binding?.editField6?.text.toString()

        viewModel.refAddress1Live.value = binding?.editField1?.text.toString()
        viewModel.refAddress2Live.value = binding?.editField2?.text.toString()

        viewModel.refContact1Live.value = binding?.editField3?.text.toString()
        viewModel.refContact2Live.value = binding?.editField4?.text.toString()

        // Runs after all six values are set, so validation sees the current text.
        viewModel.validateFields()
    }

    fun setupClickListeners() {
        binding?.rootLayout?.setOnClickListener { hideKeyboardOnClick(it) }
    }

    private fun hideKeyboardOnClick(view: View) {
        AppUtils.hideKeyboard(view)
    }


    /**
     * Lives from onCreate to onDestroy, matching the fragment's lifetime rather than its view's.
     */
    private lateinit var searchListReceiver: SearchEventReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchListReceiver = SearchEventReceiver()
        // Registered as not exported, so it does not receive broadcasts with this action from
        // other apps.
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // searchListCallback comes from a property initializer, so it already exists when onCreate
        // runs, even though it is declared further down.
        searchListReceiver.addListener(searchListCallback)
    }

    override fun onDestroy() {
        // The listener is removed before the receiver is unregistered, which is the registration
        // order reversed.
        searchListReceiver.removeListener(searchListCallback)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }
    /**
     * Receives the item chosen on the search list, keyed by the same type string passed in
     * saveAndOpenSearch.
     */
    private val searchListCallback = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            println("Searchlist Callback>>>>>> $event")
            // The chosen item is marked selected before it is handed to the view model.
            event.data.isSelected = true
            when(event.type){
                "country_edit_reference_one" -> {
                    viewModel.selectCountryCode1(event.data)
                }
                "country_edit_reference_two" -> {
                    viewModel.selectCountryCode2(event.data)
                    // Only reference two clears the flag, so onResume then shows contentLayout and
                    // hides textLabel1.
                    isFormShown = false
                }
            }
            // Returns to this screen for every event, including types that match neither branch.
            goBack()
        }
    }

}
