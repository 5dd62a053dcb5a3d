/*
 * Runs one registration step in two modes chosen by the "is_partner" argument: the user's own
 * mother tongue, religion, caste and star, or the partner's mother tongues, religion and castes.
 * Mother tongue and religion are picked from two chip lists that are rebuilt on each view-model
 * emission. Caste and star are picked in a search list pushed onto the container or, in partner
 * mode, in a bottom sheet. The view model's eventCode values decide navigation, tracking and
 * progress. Search results come back through a broadcast receiver that lives from onCreate to
 * onDestroy, so it outlasts the view while the search list is on top.
 */
package app.hilt.religion

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.createdfor.ui.CreatedForFragment
import app.databinding.FragmentMtDalnoDorBinding
import app.dialogs.InfoDialogFragment
import app.picker.EducationSelectSheet
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import app.selectionlist.ChipListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.lens.LensTracker

/**
 * The binding fields used here come from the binding class, and every view access goes through the
 * nullable binding, except the two chip-list observers.
 */
class DalnoDorFragment : BaseHiltReligionFragment<MtDalnoDorViewModel, FragmentMtDalnoDorBinding>() {
    override fun getViewModelClass() = MtDalnoDorViewModel::class.java
    /**
     * Returns null, so no session state is handed to the base fragment.
     */
    override fun getSessionState(): LiveData<Boolean>? = null

    /**
     * Mother tongue chips shown in religionList. Both adapters are dropped in onDestroyView and
     * rebuilt by the observers when a new view is created.
     */
    private var mainAdapter: ChipListAdapter? = null
    /**
     * Religion chips shown in casteList.
     */
    private var partnerAdapter: ChipListAdapter? = null

    /**
     * Set in onCreate and released in onDestroy, so onDestroy relies on onCreate having run.
     */
    private lateinit var searchListReceiver: SearchEventReceiver
    /**
     * Set when the caste search list is pushed. updateCasteScroll consumes it when this view is
     * recreated and scrolls to captionText.
     */
    private var casteDialogPending = false
    /**
     * Same as casteDialogPending, but for the star list and linkText.
     */
    private var starMtDialogPending = false
    /**
     * Set by event 4 in partner mode. The next RESUMED emission of casteListLiveData opens the
     * caste options and clears it.
     */
    private var partnerListPending = false
    /**
     * Together with partnerSelectionMade, keeps each first-selection motion transition from being
     * replayed on later taps.
     */
    private var mainSelectionMade = false
    private var partnerSelectionMade = false
    private var isPartner = false
    /**
     * Caste options for the step, refilled from every RESUMED emission of partnerMotherTongueList.
     */
    private var casteList = ArrayList<CommonKeyValueModel>()

    private val loginViewModel: LoginActivityViewModel by activityViewModels()

    companion object {
        // The "is_partner" key must match the one read in onCreate. Without arguments the fragment
        // runs in non-partner mode.
        fun newInstance(isPartner: Boolean) = DalnoDorFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_partner", isPartner)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMtDalnoDorBinding =
        FragmentMtDalnoDorBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isPartner = it.getBoolean("is_partner")
        }
        searchListReceiver = SearchEventReceiver()
        // Registered in onCreate rather than with the view, so a selection made in the pushed
        // search list still reaches searchListener while this fragment has no view.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            requireContext(), searchListReceiver, IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchListReceiver.addListener(searchListener)
    }

    override fun onDestroy() {
        // Undoes onCreate in reverse order: the listener is detached before the receiver is
        // unregistered.
        searchListReceiver.removeListener(searchListener)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapters hold item listeners that act on this fragment, so they are cleared with the
        // view.
        mainAdapter = null
        partnerAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions the view model.
        binding?.viewModel = viewModel// for data binding
        observeMessages()
        observeStep()
        observeProgress()
        observeMainCastes()
        observePartnerCastes()
        observeCasteLists()
        observeTitle()
        observeSelectedMainCaste()
        observeVisibility()
        observeChatbot()
        // updateCasteScroll runs after the observers and fetches. On return from the back stack it
        // uses the pending flags to restore the motion state and scroll position.
        viewModel.fetchMtData()
        viewModel.fetchReligions()
        viewModel.fetchStars()
        viewModel.fetchChatbot()
        updateCasteScroll()
        updateCasteView()
        setupInfoButton()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The activity-scoped view model supplies lensLeadId for the tracking events in observeStep.
     */
    @JvmName("getLoginViewModelOf")
    private fun getLoginViewModel(): LoginActivityViewModel = loginViewModel

    /**
     * Acts only in non-partner mode. The type strings match those passed to
     * SimpleListWithSearchFragment in loadCasteOptions and showStarMtPage. goBack pops the search
     * list only when the container does not already show a DalnoDorFragment.
     */
    private val searchListener = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            when {
                event.type == "caste_reg_page" && !isPartner -> {
                    viewModel.selectCaste(event.data)
                    // A new caste clears the chosen star, and the caste labels are re-evaluated.
                    setCasteLabelsVisible(true)
                    if (!isCasteFragmentShown()) {
                        goBack()
                    }
                }

                event.type == "star_mt_page" && !isPartner -> {
                    viewModel.setSelectedStar(event.data)
                    if (!isCasteFragmentShown()) {
                        goBack()
                    }
                }
            }
        }
    }

    /**
     * Only the confirmed list matters. The multi/single mode switch is ignored.
     */
    private val educationPickListener = object : EducationSelectSheet.SelectionListener {
        override fun onSelectionModeChanged(isMulti: Boolean) {}

        override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
            // The sheet's confirmed items become the partner castes.
            viewModel.setCastes(item)
        }
    }

    /**
     * Partner mode toggles the tapped mother tongue and redraws every chip from
     * partnerMotherTongues. Non-partner mode keeps one choice. If religion is not yet selected,
     * the first tap plays start1→end1. If it is, the first tap plays start2→end2 and castes are
     * fetched. Example: tongue first gives start1→end1. A later religion tap then plays
     * start2→end2 through partnerItemListener and fetches castes.
     */
    private val mainItemListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            if (isPartner) {
                viewModel.toggleMotherTongue(item)
                mainAdapter?.updateSelection(viewModel.partnerMotherTongues)
                submitSelection()
            } else {
                viewModel.selectMotherTongue(item)
                mainAdapter?.selectMatching(item)
                if (viewModel.religion?.isSelected == true) {
                    if (!isMainSelectionMade()) {
                        setMotionTransition(R.id.start2, R.id.end2)
                        setMainSelectionMade(true)
                        submitSelection()
                    } else {
                        submitSelection()
                    }
                } else {
                    if (!isMainSelectionMade()) {
                        setMotionTransition(R.id.start1, R.id.end1)
                        setMainSelectionMade(true)
                    }
                }
                setCasteLabelsVisible(true)
            }
        }
    }

    /**
     * Chip highlighting is updated before the view model, for both modes. In partner mode
     * submitSelection only resets the partner caste selection.
     */
    private val partnerItemListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            partnerAdapter?.selectMatching(item)
            if (isPartner) {
                viewModel.selectPartnerReligion(item)
                if (!isPartnerSelectionMade()) {
                    setMotionTransition(R.id.startPartner2, R.id.endPartner2)
                    setPartnerSelectionMade(true)
                }
                submitSelection()
            } else {
                viewModel.selectReligion(item)
                // start2→end2 is played here only once both mother tongue and religion are
                // selected and no earlier religion tap has played it.
                if (viewModel.motherTongue?.isSelected == true) {
                    if (!isPartnerSelectionMade()) {
                        setMotionTransition(R.id.start2, R.id.end2)
                        setPartnerSelectionMade(true)
                    }
                }
                submitSelection()
                setCasteLabelsVisible(true)
            }
        }
    }

    /**
     * Runs on each view creation. The star flag wins over the caste flag, and only one of them is
     * consumed per call. The scroll is posted 200 ms later so the target views have been laid out;
     * binding is looked up again inside the runnable because the view may be gone by then. If the
     * target view cannot be read, 130 px is used. Finally the labels are re-evaluated without
     * clearing the star.
     */
    private fun updateCasteScroll() {
        if (starMtDialogPending) {
            starMtDialogPending = false
            binding?.scrollView?.let { view ->
                view.postDelayed({
                    binding?.scrollView?.let { scrollView ->
                        val yOffset = binding?.linkText?.bottom ?: 130
                        scrollView.smoothScrollTo(0, yOffset)
                    }
                }, 200)
            }
        } else if (casteDialogPending) {
            // Returning from the caste list also restores the expanded start2→end2 state.
            setMotionTransition(R.id.start2, R.id.end2)
            casteDialogPending = false
            binding?.scrollView?.let { view ->
                view.postDelayed({
                    binding?.scrollView?.let { scrollView ->
                        val yOffset = binding?.captionText?.bottom ?: 130
                        scrollView.smoothScrollTo(0, yOffset)
                    }
                }, 200)
            }
        } else if (isPartner && viewModel.partnerCastes.isNotEmpty() || !isPartner && viewModel.caste != null) {
            setMotionTransition(R.id.start2, R.id.end2)
        }
        setCasteLabelsVisible(false)
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            // LiveData delivers once the view is STARTED. Messages arriving before RESUMED are
            // dropped, not queued.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(it)
            }
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            // statusCode selects the progress style: 1 is the inline spinner, 2 is a motion-layout
            // transition. Any other value shows nothing.
            when (viewModel.statusCode) {
                1 -> {
                    showProgress(it)
                }

                2 -> {
                    setProgressTransition(it)
                }
            }
        }
    }

    /**
     * True only in non-partner mode when the mother tongue and religion field names equal the
     * fixed strings tested here and a caste is chosen. It gates actionText and linkText.
     */
    private fun isCasteSelectionComplete(): Boolean =
        !isPartner && viewModel.motherTongue?.fieldName == "1" && viewModel.religion?.fieldName == "2" && viewModel.caste != null

    /**
     * Unlike the other list observers, this one is not gated on RESUMED. Each emission builds a
     * new wrapping flexbox adapter. binding!! holds because viewLifecycleOwner delivers only while
     * the view exists.
     */
    private fun observeMainCastes() {
        viewModel.motherTongueList.observe(viewLifecycleOwner) {
            if (isPartner) {
                // Compares every item with every saved partner tongue by fieldValue and marks
                // matches on both sides, so the saved entries also end up selected.
                it.forEach { commonItem ->
                    viewModel.partnerMotherTongues.forEach { savedItem ->
                        if (commonItem.fieldValue == savedItem.fieldValue) {
                            commonItem.isSelected = true
                            savedItem.isSelected = true
                        }
                    }
                }
            } else {
                // Exactly the item whose fieldValue equals the current mother tongue is selected.
                // With no mother tongue, none is.
                it.forEach { model ->
                    model.isSelected = viewModel.motherTongue != null &&
                        model.fieldValue == viewModel.motherTongue?.fieldValue
                }
            }
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.setFlexWrap(1)
            mainAdapter = ChipListAdapter(it, mainItemListener)
            val recyclerView = binding!!.religionList
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mainAdapter
        }
    }

    private fun observePartnerCastes() {
        viewModel.religionList.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (isPartner) {
                    // The "any" item is inserted at index 0 of the emitted list itself, not a
                    // copy, before selection is computed.
                    it.add(0, viewModel.getAnyKeyValue())
                    it.forEach { model ->
                        model.isSelected = viewModel.partnerReligion != null &&
                            model.fieldValue == viewModel.partnerReligion?.fieldValue
                    }
                } else {
                    it.forEach { model ->
                        model.isSelected = viewModel.religion != null &&
                            model.fieldValue == viewModel.religion?.fieldValue
                    }
                }
                val layoutManager = FlexboxLayoutManager(requireContext())
                layoutManager.setFlexWrap(1)
                partnerAdapter = ChipListAdapter(it, partnerItemListener)
                val recyclerView = binding!!.casteList
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = partnerAdapter
            }
        }
    }

    private fun observeCasteLists() {
        viewModel.partnerMotherTongueList.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Cleared first so options from an earlier selection never mix in. In non-partner
                // mode the options open as soon as they arrive.
                casteList.clear()
                if (isPartner) {
                    casteList.addAll(it)
                } else {
                    casteList.addAll(it)
                    loadCasteOptions()
                }
            }
        }
        viewModel.casteListLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Partner caste options open only after event 4 asked for them. Other emissions
                // are ignored.
                if (partnerListPending) {
                    loadCasteOptions()
                    partnerListPending = false
                }
            }
        }
    }

    private fun observeTitle() {
        viewModel.casteText.observe(viewLifecycleOwner) {
            binding?.captionText?.setText(it)
        }
    }

    private fun observeSelectedMainCaste() {
        viewModel.selectedStarLiveData.observe(viewLifecycleOwner) {
            binding?.linkText?.setText(it.fieldValue)
        }
    }

    private fun observeVisibility() {
        viewModel.enabledState.observe(viewLifecycleOwner) {
            // Shows or hides rootLayout. It starts hidden in updateCasteView.
            setConstraintVisible(it)
        }
    }

    private fun observeChatbot() {
        viewModel.chatbot.observe(viewLifecycleOwner) {
            // The chatbot icon is shown only when the chatbot is enabled and has a URL
            if (it.enable.equals("true", true) && it.unRegisteredUrl != null) {
                binding?.profileImage?.visibility = View.VISIBLE
            } else {
                binding?.profileImage?.visibility = View.GONE
            }
        }
    }

    /**
     * Events are handled only while RESUMED. Each code maps to one action; codes not listed are
     * ignored.
     */
    private fun observeStep() {
        viewModel.eventCode.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    1 -> {
                        goBack()
                    }

                    2 -> {
                        if (isPartner) {
                            viewModel.validatePartnerSelection()
                        } else {
                            // A passed validation leads straight to the next screen. Otherwise
                            // validateForm runs, and the result is expected to return as a later
                            // event.
                            if (viewModel.isValidated) {
                                showCasteListFragment()
                            } else {
                                viewModel.validateForm()
                            }
                        }
                    }

                    10 -> {
                        showCasteListFragment()
                    }

                    6 -> {
                        showPartnerFragment()
                    }

                    9 -> {
                        // Missing selections are sent as empty strings. leadStep is a fixed value
                        // per event, "30" here and "40" for partner details.
                        val leadID = getLoginViewModel().lensLeadId
                        // Create a HashMap to hold the parameters
                        val params = hashMapOf<String, Any>(
                            "motherTongue" to (viewModel.motherTongue?.fieldName
                                ?: ""),
                            "religion" to (viewModel.religion?.fieldName ?: ""),
                            "caste" to (viewModel.caste?.fieldName ?: ""),
                            "leadStep" to "30",
                            "leadID" to leadID
                        )
                        LensTracker.trackRegistrationLeadEvent(
                            this, "Registration Lead (Basic Details)", params
                        )
                        // Basic-details tracking also reveals rootLayout.
                        setConstraintVisible(true)
                    }

                    7 -> {
                        // Partner tracking joins all partner mother tongues and partner castes
                        // into single values before navigating on.
                        val leadID = getLoginViewModel().lensLeadId
                        // Create a HashMap to hold the parameters
                        val params = hashMapOf<String, Any>(
                            "motherTongue" to viewModel.joinCommonNames(viewModel.partnerMotherTongues),
                            "religion" to (viewModel.partnerReligion?.fieldName
                                ?: ""),
                            "partnerCaste" to viewModel.joinEducationNames(viewModel.partnerCasteList),
                            "leadStep" to "40",
                            "leadID" to leadID
                        )
                        LensTracker.trackRegistrationLeadEvent(
                            this, "Registration Lead (Partner Basic Details)", params
                        )
                        showCasteListFragment()
                    }

                    4 -> {
                        // Partner mode validates and fetches castes first. partnerListPending then
                        // opens them on arrival.
                        if (isPartner) {
                            partnerListPending = true
                            validateCasteSelection()
                        } else {
                            loadCasteOptions()
                        }
                    }

                    5 -> {
                        showStarMtPage()
                    }

                    11 -> {
                        binding?.progressBarTertiary?.visible(true)
                        binding?.captionText?.isEnabled = false
                    }

                    12 -> {
                        binding?.progressBarTertiary?.visible(false)
                        binding?.captionText?.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Linear fieldValue match. A null list gives false.
     */
    private fun containsEducation(
        single: CommonKeyValueEducationModel, multiple: ArrayList<CommonKeyValueEducationModel>?
    ): Boolean {
        multiple?.let {
            for (singleItem in it) {
                if (single.fieldValue == singleItem.fieldValue) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * When there is exactly one option, it is applied without showing a picker. Otherwise current
     * choices are pre-marked and a picker opens: a single-choice sheet in partner mode, a search
     * list tagged "caste_reg_page" in non-partner mode. emitCode12 runs on every partner path.
     */
    private fun loadCasteOptions() {
        if (isPartner) {
            if (viewModel.casteList.size == 1) {
                viewModel.setCastes(viewModel.casteList)
            } else {
                // The copy is a new list, but it holds the same item objects, so the isSelected
                // flags set here also change viewModel.casteList.
                val dataCopy = ArrayList<CommonKeyValueEducationModel>()
                dataCopy.addAll(viewModel.casteList)
                dataCopy.forEach { item ->
                    item.isSelected = containsEducation(item, viewModel.partnerCastes)
                }
                val sheet = EducationSelectSheet(
                    dataCopy,
                    getString(R.string.text_caste_priority_txt),
                    educationPickListener,
                    singleChoice = true,
                    groupedSelection = false,
                    filterSelectedOnly = false,
                    errorMessage = getString(R.string.text_please_select_caste)
                )
                sheet.show(childFragmentManager, "")
            }
            viewModel.emitCode12()
        } else {
            if (casteList.size == 1) {
                viewModel.selectCaste(casteList[0])
                setCasteLabelsVisible(true)
            } else {
                casteList.forEach {
                    it.isSelected = viewModel.caste != null && it.fieldValue == viewModel.caste?.fieldValue
                }
                // Set before navigating so that updateCasteScroll, on return, knows the caste list
                // was shown.
                casteDialogPending = true
                replaceFragmentWithBack(
                    SimpleListWithSearchFragment.newInstance(
                        "caste_reg_page",
                        casteList,
                        2,
                        isPartner
                    ),
                    R.id.fragment_container
                )
            }
        }
    }

    private fun showStarMtPage() {
        // Marks only the currently selected star, matched by fieldValue, then pushes the list with
        // partner mode fixed to false.
        viewModel.starList.forEach {
            it.isSelected = viewModel.selectedStarLiveData.value != null &&
                it.fieldValue == viewModel.selectedStarLiveData.value?.fieldValue
        }
        starMtDialogPending = true
        replaceFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                "star_mt_page",
                viewModel.starList,
                2,
                false
            ),
            R.id.fragment_container
        )
    }

    fun setupInfoButton() {
        // The info dialog is shown on the activity's fragment manager with empty profile data.
        binding?.profileImage?.singleClickListener {
            InfoDialogFragment(
                isRegistered = false, profileId = "", motherTongue = ""
            ).show(
                requireActivity().supportFragmentManager ?: return@singleClickListener, "dialog"
            )
        }
    }

    /**
     * Setter and getter pair behind the one-time motion transitions.
     */
    fun setMainSelectionMade(mainSelectionMade: Boolean) {
        this.mainSelectionMade = mainSelectionMade
    }

    fun setPartnerSelectionMade(partnerSelectionMade: Boolean) {
        this.partnerSelectionMade = partnerSelectionMade
    }

    fun isMainSelectionMade(): Boolean = mainSelectionMade

    fun isPartnerSelectionMade(): Boolean = partnerSelectionMade

    /**
     * True clears the chosen star before the labels are re-evaluated. False only re-evaluates
     * them.
     */
    private fun setCasteLabelsVisible(clearSelection: Boolean) {
        if (clearSelection) {
            viewModel.clearSelectedStar()
        }
        if (isCasteSelectionComplete()) {
            binding?.actionText?.visible(true)
            binding?.linkText?.visible(true)
        } else {
            binding?.actionText?.visible(false)
            binding?.linkText?.visible(false)
        }
    }

    private fun updateCasteView() {
        // rootLayout starts hidden and is shown by event 9 or enabledState. The partner layout
        // starts in the start3→end3 state.
        setConstraintVisible(false)
        binding?.noteText?.visible(isPartner)
        if (isPartner) {
            setMotionTransition(R.id.start3, R.id.end3)
        }
    }

    private fun setConstraintVisible(isVisible: Boolean) {
        binding?.rootLayout?.visible(isVisible)
    }

    private fun setMotionTransition(startId: Int, endId: Int) {
        // Sets the transition and animates straight to its end.
        binding?.motionLayout?.setTransition(startId, endId)
        binding?.motionLayout?.transitionToEnd()
    }

    /**
     * Only selects the show or hide transition. Nothing here runs it.
     */
    private fun setProgressTransition(show: Boolean) {
        if (show) {
            binding?.motionLayout?.setTransition(
                R.id.trans_show_caste_progress
            )
        } else if (!show) {
            binding?.motionLayout?.setTransition(
                R.id.trans_hide_caste_progress
            )
        }
    }

    private fun showProgress(isVisible: Boolean) {
        // The spinner replaces the check icon, and back is disabled while it shows.
        binding?.progressBarPrimary?.visible(isVisible)
        binding?.checkIcon?.visible(!isVisible)
        binding?.backButton?.isEnabled = !isVisible
    }

    private fun validateCasteSelection() {
        // Needs at least one partner mother tongue and a partner religion. When the religion's
        // field name equals the fixed value tested here, the caste list becomes just the "any"
        // item and no fetch is made.
        if (viewModel.partnerMotherTongues.size > 0 && viewModel.partnerReligion != null) {
            if (viewModel.partnerReligion?.fieldName == "-1") {
                viewModel.casteList.clear()
                viewModel.casteList.add(viewModel.getAnyEducationItem())
                viewModel.setCastes(viewModel.casteList)
            } else {
                viewModel.fetchCastesMultiLanguage()
            }
        } else {
            showMessage(getString(R.string.text_no_caste_available_for_current_selection))
        }
    }

    private fun showCasteListFragment() {
        // Hides the keyboard before navigating. isValidated is reset so that the next event 2
        // validates again, and itemLimit is set to 8.
        binding?.backButton?.let { hideKeyboard(it) }
        replaceFragmentWithBack(CreatedForFragment(), R.id.fragment_container)
        viewModel.isValidated = false
        viewModel.itemLimit = 8
    }

    private fun showPartnerFragment() {
        viewModel.isValidated = false
        binding?.backButton?.let { hideKeyboard(it) }
        // Pushes a partner-mode instance of this fragment onto the container's back stack.
        replaceFragmentWithBack(newInstance(true), R.id.fragment_container)
    }

    /**
     * Compares simple class names, so any DalnoDorFragment in the container counts, partner
     * or not.
     */
    private fun isCasteFragmentShown(): Boolean {
        // Looks in the activity's fragment manager. An empty container gives false.
        val currentFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container)
        return currentFragment != null && currentFragment::class.java.simpleName == DalnoDorFragment::class.java.simpleName
    }

    /**
     * The caste choice for the current mode is reset first, since it depends on the mother tongue
     * and religion that just changed. In non-partner mode castes are fetched only when both are
     * selected; otherwise a message names whichever is missing. Partner mode only resets.
     */
    private fun submitSelection() {
        viewModel.resetCasteSelection(isPartner)
        if (!isPartner) {
            if (viewModel.motherTongue?.isSelected == true && viewModel.religion?.isSelected == true) {
                viewModel.fetchCastes(
                    viewModel.motherTongue?.fieldName.toString(),
                    viewModel.religion?.fieldName.toString()
                )
            } else if (viewModel.religion?.isSelected == true) {
                showMessage(getString(R.string.txt_please_select_mother_tongue))
            } else if (viewModel.motherTongue?.isSelected == true) {
                showMessage(getString(R.string.txt_please_select_religion))
            } else {
                showMessage(getString(R.string.txt_please_select_mt_religion))
            }
        }
    }
}
