/*
 * Drives an education and occupation edit screen hosted by MyAccountActivity. onViewCreated
 * registers observers on the view model's LiveData, builds three editable InstitutionEditAdapter
 * lists from the view model's load*Entries results, then asks for the profile. Integer codes on
 * actionLiveData open bottom-sheet pickers whose choices go back to the view model, or close the
 * screen; code 1000 sets an OK result first. Each profile emission reloads the three entry lists
 * and refreshes their adapters, and a view id given to the secondary constructor is scrolled to
 * 500 ms after creation.
 */
package education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentEducationEditBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.picker.CommonListBottomSheet
import app.picker.EducationSelectSheet

@AndroidEntryPoint
class EducationEditFragment() : HiltViewModelFragment<EducationEditViewModel, FragmentEducationEditBinding>() {

    /**
     * Null skips the scroll. Set only by the secondary constructor and not kept in arguments, so
     * an instance the system recreates through the no-arg constructor has no target.
     */
    private var scrollTargetId: Int? = null

    constructor(fieldId: Int?) : this() {
        scrollTargetId = fieldId
    }

    @Inject
    lateinit var _stringHelper: StringHelper
    /**
     * Held between onAttach and onDetach; every use is null-safe, so calls after detach do
     * nothing.
     */
    private var accountActivity: MyAccountActivity? = null
    /**
     * Lives on the fragment instance rather than the view, so the shimmer is hidden only on the
     * first profile emission even if the view is recreated.
     */
    private var isFirstLoad = true

    override fun getViewModelClass() = EducationEditViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEducationEditBinding.inflate(inflater)

    override fun getSessionState() = viewModel.sessionLiveData

    /**
     * Later listener callbacks reach only null-safe notify calls and refresh nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        courseAdapter = null
        degreeAdapter = null
        institutionAdapter = null
    }

    override fun onDetach() {
        accountActivity = null
        super.onDetach()
    }

    /**
     * Throws ClassCastException if the host is not MyAccountActivity, so the fragment can only be
     * attached there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountActivity = context as MyAccountActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        accountActivity?.hideBottomNavigation()
        accountActivity?.disablePullToRefresh()
        setupClickListeners()
        observeMessages()
        observeProgress()
        observeActions()
        observeSession2()
        observeSelectedItems()
        observeDescription()
        observeLocation()
        observeStatus()
        observeTitle()
        observeSubtitle()
        setupDegreeList()
        setupCourseList()
        setupInstitutionList()
        viewModel.loadProfileDetails()
        // Scroll to the requested field after a short delay
        lifecycleScope.launch {
            // Gives layout time to run; before layout a view's top is 0.
            delay(500)
            scrollTargetId?.let { targetId ->
                val targetView = binding?.scrollView?.findViewById<View>(targetId)
                if (targetView != null) {
                    // top is relative to the view's direct parent, so this offset matches the
                    // scroll position only when the target sits directly in the scroll view's
                    // content container.
                    val y = targetView.top

                    binding?.scrollView?.smoothScrollTo(0, y)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.rootLayout?.setOnClickListener { onRootClick(it) }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData
            .observe(viewLifecycleOwner) {
                // A message arriving while the view is started but not resumed is skipped and not
                // shown later, since LiveData does not redeliver a value this observer already
                // received.
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    showMessage(it)
                }
            }
    }

    private fun observeSession2() {
        viewModel.profileLiveData
            .observe(viewLifecycleOwner) { this.onProfileLoaded(it) }
    }

    private fun observeProgress() {
        viewModel.progressLiveData
            .observe(viewLifecycleOwner) { updateProgress(it) }
    }

    private fun observeTitle() {
        viewModel.annualIncomeLiveData
            .observe(viewLifecycleOwner) { updateTitle(it) }
    }

    private fun observeSubtitle() {
        viewModel.currencyLiveData
            .observe(viewLifecycleOwner) { updateSubtitle(it) }
    }

    private fun observeDescription() {
        viewModel.educationDetailLiveData
            .observe(viewLifecycleOwner) { updateDescription(it) }
    }

    private fun observeSelectedItems() {
        viewModel.educationMapLiveData
            .observe(viewLifecycleOwner) { showSelectedList(it) }
    }

    private fun observeStatus() {
        viewModel.employedInLiveData
            .observe(viewLifecycleOwner) { updateStatus(it) }
    }

    private fun observeLocation() {
        viewModel.occupationLiveData
            .observe(viewLifecycleOwner) { updateLocation(it) }
    }

    private fun observeActions(){
        viewModel.actionLiveData
            .observe(viewLifecycleOwner) { onActionChanged(it) }

    }

    private fun onRootClick(view: View) {
        AppUtils.hideKeyboard(view)
    }

    /**
     * A null profile is bound as is. The load*Entries results are discarded, so the notify calls
     * show new rows only if those calls update the list objects the adapters were built with.
     */
    private fun onProfileLoaded(profile: MyProfileEntity?) {
        if (isFirstLoad) {
            accountActivity?.hideShimmerLoading()
            isFirstLoad = false
        }
        binding?.myProfile = profile
        viewModel.loadCompanyEntries()
        degreeAdapter?.notifyDataSetChanged()
        viewModel.loadCollegeEntries()
        courseAdapter?.notifyDataSetChanged()
        viewModel.loadSchoolEntries()
        institutionAdapter?.notifyDataSetChanged()
    }

    private fun updateProgress(isActive: Boolean) {
        // When inactive the empty text keeps its space (INVISIBLE) while the progress bar takes
        // none (GONE).
        binding?.emptyText?.visibility = if (isActive) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    private fun updateDescription(description: String) {
        // An empty description leaves the current text in place rather than clearing it.
        if (description.isNotEmpty()) {
            binding?.inputText?.setText(AppUtils.textFromHtml(description))
        }
    }

    /**
     * Joins each value's fieldValue with ", " in HashMap iteration order, which is unspecified:
     * values BE and MBA give "BE, MBA" or "MBA, BE". Keys are unused, and an empty map leaves the
     * previous text.
     */
    private fun showSelectedList(map: HashMap<String, CommonKeyValueEducationModel>) {
        var selectedText = ""
        for ((key, value) in map) {
            if (selectedText.isNotEmpty()) {
                selectedText += ", "
            }
            selectedText += value.fieldValue
        }

        if (selectedText.isNotEmpty()) {
            binding?.selectedText?.setText(selectedText)
        }
    }

    private fun updateTitle(model: CommonKeyValueModel) {
        binding?.step4Button?.setText(model.fieldValue)
    }

    private fun updateSubtitle(model: CommonKeyValueModel) {
        binding?.step5Button?.setText(model.fieldValue)
    }

    private fun updateStatus(model: CommonKeyValueModel) {
        binding?.statusText?.setText(model.fieldValue)
    }

    private fun updateLocation(model: CommonKeyValueEducationModel) {
        binding?.locationText?.setText(model.fieldValue)
    }

    /**
     * Lists the annual income items under an empty title and forwards the single picked item to
     * onAnnualIncomeSelected.
     */
    private fun showYearPicker() {
        CommonListBottomSheet(viewModel.getAnnualIncomeItems(),
            "", object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.onAnnualIncomeSelected(item)
                }
            }).show(parentFragmentManager, CommonListBottomSheet::class.java.simpleName)
    }

    /**
     * Same pattern for currency items.
     */
    private fun showMonthPicker() {
        CommonListBottomSheet(viewModel.getCurrencyItems(),
            "", object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.onCurrencySelected(item)
                }
            }).show(parentFragmentManager, CommonListBottomSheet::class.java.simpleName)
    }

    /**
     * The whole confirmed list is passed to updateEducationMap.
     */
    private fun showEducationPicker() {
        EducationSelectSheet(viewModel.getEducationItems(),
            _stringHelper.getString(R.string.text_education), object : EducationSelectSheet.SelectionListener {
                override fun onSelectionConfirmed(items: ArrayList<CommonKeyValueEducationModel>) {
                    viewModel.updateEducationMap(items)
                }
            }, false, false, false).show(parentFragmentManager, EducationSelectSheet::class.java.simpleName)
    }

    private fun showDurationPicker() {
        CommonListBottomSheet(viewModel.getEmployedInItems(),
            "", object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.onEmployedInSelected(item)
                }
            }).show(parentFragmentManager, CommonListBottomSheet::class.java.simpleName)
    }

    /**
     * Takes one extra true flag; only the first confirmed item is passed on, and an empty
     * confirmation changes nothing.
     */
    private fun showOccupationPicker() {
        EducationSelectSheet(viewModel.getOccupationItems(),
            _stringHelper.getString(R.string.text_occupation), object : EducationSelectSheet.SelectionListener {
                override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
                    if (item.size>0) viewModel.onOccupationSelected(item[0])
                }
            }, false, false, false, true).show(parentFragmentManager, EducationSelectSheet::class.java.simpleName)
    }

    /**
     * Acts only while the view is resumed; codes arriving at other times, null, or codes not
     * listed below are ignored.
     */
    private fun onActionChanged(pageAction: Int?) {

        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // 999 closes the screen, 1000 finishes the edit
        when(pageAction){
            999 -> accountActivity?.onBackPressed()
            4 -> showYearPicker()
            5 -> showMonthPicker()
            1 -> showEducationPicker()
            3 -> showDurationPicker()
            2 -> showOccupationPicker()
            // The result is set before onBackPressed so it is already in place if going back
            // finishes the activity.
            1000 -> {
                LensTracker.trackGenericEvent(this@EducationEditFragment, "Edited Profile")
                sendResult()
                accountActivity?.onBackPressed()
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity; edit_education = success travels with
     * RESULT_OK to the caller that started the activity for a result.
     */
    fun sendResult() {
        val resultIntent = Intent().apply {
            putExtra("edit_education", "success")
        }
        activity?.setResult(
            android.app.Activity.RESULT_OK,          // resultCode
            resultIntent                // The data you want to send
        )
    }
    /**
     * firstRecyclerView shows the college entries and reports clicks and actions to
     * courseListener.
     */
    private fun setupCourseList() {
        courseAdapter = InstitutionEditAdapter(viewModel.loadCollegeEntries(),
            courseListener)
        binding?.firstRecyclerView?.setHasFixedSize(true)
        binding?.firstRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.firstRecyclerView?.adapter = courseAdapter
    }

    /**
     * secondRecyclerView holds the company entries, driven by degreeListener.
     */
    private fun setupDegreeList() {
        degreeAdapter = InstitutionEditAdapter(viewModel.loadCompanyEntries(),
            degreeListener)
        binding?.secondRecyclerView?.setHasFixedSize(true)
        binding?.secondRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.secondRecyclerView?.adapter = degreeAdapter
    }

    /**
     * thirdRecyclerView holds the school entries, driven by institutionListener.
     */
    private fun setupInstitutionList() {
        institutionAdapter = InstitutionEditAdapter(viewModel.loadSchoolEntries(),
            institutionListener)
        binding?.thirdRecyclerView?.setHasFixedSize(true)
        binding?.thirdRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.thirdRecyclerView?.adapter = institutionAdapter
    }

    private val degreeListener: AdapterListener<InstitutionUiModel> =
        object : AdapterListener<InstitutionUiModel> {
            override fun onAdapterItemClicked(item: InstitutionUiModel) {
            }

            // An action on the last row adds an entry and one on any other row removes that row:
            // with 3 companies, position 2 calls addCompany and position 0 calls removeCompany(0).
            // The list refreshes only when the view model returns true.
            override fun onAdapterAction(item: InstitutionUiModel, position: Int) {
                if (position == viewModel.companyList.size - 1) {
                    if (viewModel.addCompany())
                        degreeAdapter?.notifyDataSetChanged()
                } else {
                    if (viewModel.removeCompany(position))
                        degreeAdapter?.notifyDataSetChanged()
                }
            }
        }

    private val courseListener: AdapterListener<InstitutionUiModel> =
        object : AdapterListener<InstitutionUiModel> {
            override fun onAdapterItemClicked(item: InstitutionUiModel) {
                // Only rows with itemType 2 open the year sheet; CompletedYearListener writes the
                // pick straight into the row's model without an adapter refresh.
                if (item.itemType == 2) {
                    CommonListBottomSheet(viewModel.getCollegeYearOptions(),
                        "", CompletedYearListener(item)
                    ).show(parentFragmentManager, "CommonListBottomSheet")
                }
            }

            override fun onAdapterAction(item: InstitutionUiModel, position: Int) {
                // Same last-row-adds, other-row-removes rule, checked against collegeList.
                if (position == viewModel.collegeList.size - 1) {
                    if (viewModel.addCollege())
                        courseAdapter?.notifyDataSetChanged()
                } else {
                    if (viewModel.removeCollege(position))
                        courseAdapter?.notifyDataSetChanged()
                }
            }
        }
    private val institutionListener: AdapterListener<InstitutionUiModel> =
        object : AdapterListener<InstitutionUiModel> {
            override fun onAdapterItemClicked(item: InstitutionUiModel) {
                // Only itemType 3 rows open the school year sheet, and InstitutionYearListener
                // writes the pick into the row model.
                if (item.itemType == 3) {
                    CommonListBottomSheet(viewModel.getSchoolYearOptions(),
                        "", InstitutionYearListener(item)
                    ).show(parentFragmentManager, "CommonListBottomSheet")
                }
            }

            override fun onAdapterAction(item: InstitutionUiModel, position: Int) {
                // Same rule, checked against schoolList.
                if (position == viewModel.schoolList.size - 1) {
                    if (viewModel.addSchool())
                        institutionAdapter?.notifyDataSetChanged()
                } else {
                    if (viewModel.removeSchool(position))
                        institutionAdapter?.notifyDataSetChanged()
                }
            }
        }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so these are non-null only while the view
     * exists.
     */
    var courseAdapter: InstitutionEditAdapter? = null
    var degreeAdapter: InstitutionEditAdapter? = null
    var institutionAdapter: InstitutionEditAdapter? = null
}
