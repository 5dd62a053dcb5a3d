/*
 * Runs the address step of registration by observing a view model shared with the activity and
 * drawing its address, chatbot flag, progress, messages, chosen city and step code into the
 * binding. While resumed, step codes drive navigation: 1 stores the house-name field and moves to
 * AddressFragment2, 3 opens a searchable location picker, 10 logs a lead event and moves to
 * SecureAccountFragment, and 1000 goes back. The picker's choice comes back through a broadcast
 * receiver that lives from onCreate to onDestroy. That choice is written into the view model and
 * the picker is popped. Data is fetched once per fragment instance, while the post calls repeat on
 * every view creation.
 */
package app.location

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.databinding.FragmentAddressAndContactBinding
import app.dialogs.InfoDialogFragment
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import mirenor.SecureAccountFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.register.AddressModel
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker

class AddressFragment : AddressBaseFragment<AddressContactViewModel, FragmentAddressAndContactBinding>() {
    /**
     * Holds the latest list from currentLocationsLiveData and is handed to the picker when it
     * opens, so a picker opened before the first emission gets an empty list.
     */
    private var keyValueList = arrayListOf<CommonKeyValueModel>()
    private val loginViewModel: LoginActivityViewModel by activityViewModels()
    /**
     * Kept on the fragment, not the view, so it survives the view being rebuilt after returning
     * from AddressFragment2 or the picker, and the three fetches run once per instance.
     */
    private var isFirstLoad = true
    private lateinit var searchListReceiver: SearchEventReceiver
    /**
     * Kept so messageListener can check that this picker is still added before acting on a
     * selection.
     */
    private var locationPicker: SimpleListWithSearchFragment? = null

    override fun getViewModelClass(): Class<AddressContactViewModel> =
        AddressContactViewModel::class.java


    /**
     * The text of emailEdit is saved as the house name, the same field onAddressChanged fills from
     * houseName, so an edit survives the trip to AddressFragment2.
     */
    private fun submitAddress() {
        viewModel.setProgressState(true)
        val email = binding?.emailEdit?.text?.toString()
        viewModel.setAddressHouseName(email)
        replaceFragmentWithBack(AddressFragment2(), R.id.fragment_container)

    }


    /**
     * The view model is the activity's, shared with AddressFragment2 and EnableLocationFragment; the
     * flag is read in super.onCreate, so keep this order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        useActivityViewModel()
        super.onCreate(savedInstanceState)
        searchListReceiver = SearchEventReceiver()
        // Registered for the fragment's life, not the view's, because the picker replaces this
        // view and its selection must still arrive.
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchListReceiver.addListener(messageListener)
    }

    /**
     * Undoes onCreate in reverse order: the listener is detached first, then the receiver is
     * unregistered from the same context.
     */
    override fun onDestroy() {
        searchListReceiver.removeListener(messageListener)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        observeStep()
        observeMessages()
        observeProgress()
        observeAddress()
        observeFieldValue()
        observeLocations()
        observeChatbot()

        if (isFirstLoad) {
            viewModel.loadRegistrationData()
            viewModel.fetchChatbot()
            viewModel.fetchCurrentLocations()
            isFirstLoad = false
        }
        // These run on every view creation, unlike the fetches above.
        viewModel.postAddress()
        viewModel.postCurrentLocation()
        viewModel.noOp()
        setupImageClick()
    }

    private fun observeAddress() {
        viewModel.getAddressLiveData().observe(viewLifecycleOwner) { model ->
            onAddressChanged(model)
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { model ->
            onChatbotChanged(model)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            onMessageChanged(message)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { loading ->
            onProgressChanged(loading)
        }
    }
    private fun observeFieldValue() {
        viewModel.currentLocationLiveData.observe(viewLifecycleOwner) { model ->
            onFieldValueChanged(model)
        }
    }

    private fun observeLocations() {
        viewModel.currentLocationsLiveData.observe(viewLifecycleOwner) { list ->
            keyValueList = list
        }
    }

    private fun observeStep() {
        viewModel.postEvent3999().observe(viewLifecycleOwner) { step ->
            onStepChanged(step)
        }
    }

    private fun onAddressChanged(model: AddressModel?) {
        println("observeAddress Address : $model")
        model?.apply {
            // With locality A, subAdminArea B, countryName C and postCode 123456, the card shows
            // "A, B, C, Pin : 123456".
            val addressText = "$locality, $subAdminArea, $countryName, Pin : ${postCode}"
            binding?.createdForText?.isVisible = false
            binding?.cardView?.isVisible = true
            binding?.personNameText?.text = addressText
            binding?.emailEdit?.setText(houseName)

        } ?: let {
            binding?.createdForText?.isVisible = true
            binding?.cardView?.isVisible = false
        }
    }

    private fun onChatbotChanged(model: ChatbotModel) {
        // The check ignores case, so "TRUE" enables it, but the icon stays hidden unless
        // unRegisteredUrl is also non-null.
        val chatbotEnable = model.enable.equals("true", true)
        binding?.profileIcon?.isVisible = chatbotEnable && model.unRegisteredUrl != null
    }

    private fun onMessageChanged(message: String) {
        // Messages that arrive while the view is started but not resumed are dropped, not queued.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    private fun onProgressChanged(loading: Boolean) {
        // The progress bar and the chat icon always show opposite states, and back is disabled
        // while loading so the user cannot leave mid-request.
        binding?.progressBar?.let { AppUtils.visible(it, loading) }
        binding?.chatIcon?.let { AppUtils.visible(it, !loading) }
        binding?.backButton?.isEnabled = !loading
    }
    private fun onFieldValueChanged(model: CommonKeyValueModel) {
        binding?.cityText?.setText(model.fieldValue)
    }

    private fun onStepChanged(step: Int?) {
        // Step codes are ignored unless the view is resumed, so a code that arrives while the
        // picker or another screen is on top does nothing here.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (step) {
                1000 -> goBack()

                3 -> {
                    openLocationPicker()
                }

                10 -> {
                    val leadID = loginViewModel.lensLeadId
                    // leadID comes from the activity-scoped login view model, so it is the same
                    // value every registration screen sees.
                    val map = hashMapOf<String, Any>("leadStep" to "80", "leadID" to leadID)
                    LensTracker.trackRegistrationLeadEvent(this, "Registration Lead (Address Short)", map)
                    replaceFragmentWithBack(
                        SecureAccountFragment(),
                        R.id.fragment_container
                    )
                }

                1 -> {
                    submitAddress()
                }



                4 -> {}
                else -> {}
            }
        }
    }
    private fun openLocationPicker() {
        // The list is the one keyValueList holds right now, tagged "current_location_address" to
        // match the check in messageListener.
        locationPicker = SimpleListWithSearchFragment.newInstance("current_location_address", keyValueList)
        replaceFragmentWithBack(locationPicker!!, R.id.fragment_container)
    }
    private val messageListener: SearchListener = object :
        SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            // Only selections tagged "current_location_address" from the picker openLocationPicker
            // opened are handled; AddressFragment2's picker uses the same tag.
            if (event.type == "current_location_address" && locationPicker?.isAdded == true) {
                // The selection is stored first, then goBack pops the picker, so this fragment's
                // rebuilt view gets the new city through onFieldValueChanged.
                viewModel.setCurrentLocationSelection(event.data)
                goBack()
            }
        }
    }

    /**
     * Returning null means this screen observes no session state.
     */
    override fun getSessionState(): LiveData<Boolean>? = null
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAddressAndContactBinding {
        // Inflated without the container, so the root gets no layout params from the parent.
        return FragmentAddressAndContactBinding.inflate(inflater)
    }
    /**
     * The info icon is only clickable when onChatbotChanged has made it visible.
     */
    fun setupImageClick() {

        binding?.profileIcon?.let {
            AppUtils.singleClickListener(it) { clicked ->
                showInfoDialog(clicked)
            }
        }
    }
    private fun showInfoDialog(view: View) {
        // The dialog goes on the activity's fragment manager under the tag "dialog", so it is not
        // tied to this fragment's child manager.
        val dialog: DialogFragment = InfoDialogFragment(false, "", "")
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }
}
