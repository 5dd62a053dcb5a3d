/*
 * Runs a registration step that collects a name, a marital status and a birth date by connecting
 * view-model LiveData to the screen. onViewCreated registers every observer and then asks the view
 * model for chatbot settings and registration data, whose results come back through those
 * observers. Chip clicks store the chosen marital status in the view model. A navigation state
 * number decides whether to go back, log a lead event and move forward, or open a date picker
 * whose callback writes the day, month and year into the view model.
 */
package app.registration.dob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.dialogs.DialogUtils
import app.selectionlist.ChipListAdapter
import app.databinding.NameAndDobBinding
import app.location.AddressFragment
import app.location.EnableLocationFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.lens.LensTracker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.dialogs.InfoDialogFragment

class NameAndDobFragment : HiltNameAndDOBFragment<NameAndDOBViewModel, NameAndDobBinding>() {

    /**
     * A new adapter is built each time the chip list arrives, and it is released in onDestroyView
     * so it does not outlive the view.
     */
    private var adapter: ChipListAdapter? = null
    /**
     * This one pattern both builds the date picker limit and formats selectedDob, so both use
     * yyyy-MM-dd with English digits.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Only the date picker callback writes this, as a yyyy-MM-dd string.
     */
    private var selectedDob = ""

    /**
     * Shared with the hosting activity, which supplies the lead id sent with the tracking event.
     */
    private val loginViewModel: LoginActivityViewModel by activityViewModels()

    override fun getSessionState(): Nothing? = null

    override fun getViewModelClass(): Class<NameAndDOBViewModel> = NameAndDOBViewModel::class.java

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    /**
     * The observers are attached before fetchChatbot and loadRegistrationData run, so the screen
     * reacts to whatever those calls post.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        showMessagesObserver()
        observeProgress()
        observeFieldValue()
        observeNavigation()
        observeFieldList()
        observeChatbotModel()
        viewModel.fetchChatbot()
        viewModel.loadRegistrationData()
        setChatbotClickListener()
    }

    fun setChatbotClickListener() {
        // The info dialog opens on the activity's fragment manager, and this image can only be
        // tapped when updateRegisterIcon has made it visible.
        binding?.profileImage?.singleClickListener {
            val dialog = InfoDialogFragment(false, "", "")
            requireActivity().supportFragmentManager?.let {
                dialog.show(it, "dialog")
            }
        }
    }

    private fun showMessagesObserver() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessageWhenResumed(message)
        }
    }

    private fun observeFieldValue() {
        viewModel.selectedMaritalStatusLiveData.observe(viewLifecycleOwner) {
            updateHintText(it)
        }
    }

    private fun observeChatbotModel() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) {
            updateRegisterIcon(it)
        }
    }

    private fun updateRegisterIcon(it: ChatbotModel) {
        // The icon shows only when enable equals "true" in any letter case and an unregistered URL
        // is present; for example, "TRUE" with a null URL hides it.
        if (it.enable.equals("true", ignoreCase = true) && it.unRegisteredUrl != null) {
            binding?.profileImage?.visibility = View.VISIBLE
        }
        else{
            binding?.profileImage?.visibility = View.GONE
        }
    }

    private fun observeFieldList() {
        viewModel.maritalStatusListLiveData.observe(viewLifecycleOwner) {
            populateFieldChips(it)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            updateProgress(it)
        }
    }

    private fun observeNavigation() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
    }

    private fun showMessageWhenResumed(message: String?) {
        // Messages that arrive while the view is not resumed are dropped, not queued.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    private fun populateFieldChips(result: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // This marks the item whose fieldValue equals the view model's current selection, so
            // an earlier choice shows as selected in the fresh list.
            result.forEach {
                if (viewModel.selectedMaritalStatus != null) {
                    if (it.fieldValue == viewModel.selectedMaritalStatus?.fieldValue)
                        it.isSelected = true
                }
            }

            // A new layout manager and adapter replace any earlier ones each time the list is
            // delivered while resumed.
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.setFlexWrap(1)
            adapter = ChipListAdapter(result, itemClickListener)
            binding!!.recyclerView.apply {
                this.layoutManager = layoutManager
                adapter = this@NameAndDobFragment.adapter
            }
        }
    }

    private val itemClickListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            // The adapter updates which chip looks selected, and the view model keeps the item for
            // the later tracking call.
            adapter?.selectMatching(item)
            viewModel.selectedMaritalStatus = item
        }
    }

    private fun updateHintText(model: CommonKeyValueModel) {
        // A status that matches the text_self1 string, ignoring case, gets the "you" title; any
        // other status has its fieldValue put into the title.
        if (model.fieldValue.equals(getString(R.string.text_self1), true))
            binding?.titleText?.text =
                getString(R.string.txt_please_enter_few_details_you)
        else
            binding?.titleText?.text =
                getString(R.string.txt_please_enter_few_details,
                    model.fieldValue)

        // The name field is refilled from the view model every time the selected status changes.
        binding?.nameEditText?.setText(viewModel.name)

    }

    private fun updateProgress(isProgress: Boolean) {
        // While loading, the spinner shows, imageView1 hides and the back button is disabled.
        binding?.progressBar?.visible(isProgress)
        binding?.imageView1?.visible(!isProgress)
        binding?.backButton?.isEnabled = !isProgress
    }

    private fun handleNavigation(integer: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // 1 goes back, 2 moves forward, and 3 opens the date picker; any other value, null
            // included, does nothing.
            when (integer) {
                1 -> {
                    goBack()
                }
                2 -> {
                    val leadId = loginViewModel.lensLeadId
                    val parameters = HashMap<String, Any>()
                    // The parts are joined without zero padding, so day 7, month 3 and year 1995
                    // become "1995-3-7".
                    parameters["birthday"] = "${viewModel.year}-${viewModel.month}-${viewModel.day}"
                    parameters["maritalStatus"] = viewModel.selectedMaritalStatus?.fieldName ?: ""
                    parameters["leadStep"] = "60"
                    parameters["leadID"] = leadId

                    LensTracker.trackRegistrationLeadEvent(this, "Registration Lead (Personal Details)", parameters)

                    // This branch reads the LiveData value, not selectedMaritalStatus: fieldName
                    // "5" leads to EnableLocationFragment and anything else leads to
                    // AddressFragment.
                    if (viewModel.selectedMaritalStatusLiveData.value?.fieldName == "5")
                        replaceFragmentWithBack(EnableLocationFragment(),
                            R.id.fragment_container)
                    else
                        replaceFragmentWithBack(AddressFragment(),
                            R.id.fragment_container)
                }
                3 -> {
                    // The latest selectable birth date depends on the minimum age
                    val currentDate = Calendar.getInstance()
                    val currentYear = currentDate.get(Calendar.YEAR)
                    val currentMonth = currentDate.get(Calendar.MONTH)
                    val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)
                    // The limit is 21 years back for a male and 18 otherwise. Calendar.MONTH
                    // counts from zero, hence the +1: on day 15 of month index 5 in year Y, a male
                    // gets "(Y-21)-6-15".
                    val maxYear = if (viewModel.isMale()) (currentYear - 21) else (currentYear - 18)
                    val min = "$maxYear-${currentMonth + 1}-$currentDay"
                    // Parsing gives midnight of the limit day. A lenient parse turns Feb 29 in a
                    // non-leap year into Mar 1.
                    currentDate.timeInMillis = dateFormat.parse(min)!!.time

                    DialogUtils.showDatePicker(currentDate,
                        childFragmentManager,
                        getString(R.string.txt_btn_ok),
                        getString(R.string.txt_btn_cancel),
                        ContextCompat.getColor(requireContext(),
                            R.color.mm_red),
                        datePickerCallback)
                }
            }
        }
    }

    /**
     * The callback's month is taken as 1-based, because calendar.set is given month - 1. For
     * example, (1995, 3, 7) shows "7 | 3 | 1995" and sets selectedDob to "1995-03-07".
     */
    private val datePickerCallback =
        { year: Int, month: Int, day: Int ->
            viewModel.apply {
                this.day = day
                this.month = month
                this.year = year
            }
            binding?.dobErrorText?.text = "$day | $month | $year"
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(year, month - 1, day)
            selectedDob = dateFormat.format(Date(calendar.timeInMillis))
        }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): NameAndDobBinding {
        // The binding is inflated without a parent, so the root takes no layout params from the
        // container.
        return NameAndDobBinding.inflate(inflater)
    }
}
