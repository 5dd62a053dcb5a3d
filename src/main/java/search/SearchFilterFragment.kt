package search

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import app.databinding.FragmentSearchBinding
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.lens.LensTracker

class SearchFilterFragment : HiltViewModelFragment<FragmentSearchBinding, SearchViewModel>() {

    companion object {

        /**
         * isRoyal goes in the arguments Bundle under "isRoyal", which the framework restores when
         * the fragment is recreated.
         */
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            val args = Bundle().apply {
                putBoolean("isRoyal", isRoyal)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var searchUIModel: SearchUIModel? = null
    private var doshamModel: DoshamUIModel? = null

    private var dialogListener: SavedSearchAdapter? = null

    private var isFilter = false
    private var isRoyal = false

    private var adapter: RecentSearchAdapter? = null
    private var heightList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var imageCache: HashMap<String, CommonKeyValueImageModel> = hashMapOf()
    private var ageList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var educationList: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var educationResults: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var educationFilter: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var educationDegrees: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var dietList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var incomes: ArrayList<CommonKeyValueModel> = ArrayList()
    private var familyStatuses: ArrayList<CommonKeyValueModel> = ArrayList()
    private var drinkingList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var countryList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var locationList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var cachedList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var countries: ArrayList<CommonKeyValueModel> = ArrayList()
    private var familyStatusOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var bodyTypeList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var complexionList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var hobbyOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var isFirstLoad = true

    private var recentSearches: ArrayList<RecentSearchModel> = ArrayList()
    private var savedSearches: ArrayList<SavedSearchListResponse> = ArrayList()
    private val recentSearchListener = object : AdapterListener<RecentSearchModel> {
        // Clicks are forwarded to the view model, and the fragment keeps no state of its own for
        // them.
        override fun onAdapterItemClicked(item: RecentSearchModel) {
            viewModel.onRecentSearchSelected(item)
        }
    }


    /**
     * Options are marked selected only when a selected income exists and its fieldValue matches. A
     * null selection clears every mark.
     */
    private fun showEmployedFilter() {
        viewModel.employedInOptions().forEach { model ->
            model.isSelected = viewModel.selectedIncome != null &&
                model.fieldValue == viewModel.selectedIncome?.fieldValue
        }

        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label66?.text = item.fieldValue
                // Converts back to CommonKeyValueModel, so the picker's image field is dropped.
                viewModel.setEmployed(
                    CommonKeyValueModel(
                        fieldName = item.fieldName,
                        fieldValue = item.fieldValue
                    )
                )
            }
        }

        val selectList = arrayListOf<CommonKeyValueImageModel>().apply {
            viewModel.employedInOptions().forEach { model ->
                val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)

                item.isSelected = matchesSelectedValue(item)

                add(item)
            }
        }

        CommonListBottomSheet(
            model = selectList,
            modelName = "employed_in",
            _listener = listener
        ).show(parentFragmentManager, "")
    }

    /**
     * Matches on fieldValue, the displayed text, not on fieldName.
     */
    private fun isValueInOccupations(model: CommonKeyValueImageModel): Boolean {
        return viewModel.occupationOptions().any { it.fieldValue == model.fieldValue }
    }

    // Reacts to an action code, only while the view is resumed
    private fun handleActionEvent(integer: Int?) {
        // Events that arrive while the view is not resumed are dropped, not queued, so a late
        // action code after pausing has no effect.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (integer) {
                2 -> updateRecentSearchVisibility()
                3 -> hideFilterViews()
                30 -> {
                    // Action 30 swaps image4 and image5. Showing image4 again also hides
                    // recyclerView2 and label37.
                    val isSelected = binding?.image4?.visibility == View.VISIBLE

                    if (isSelected) {
                        binding?.image4?.visibility = View.GONE
                        binding?.image5?.visibility = View.VISIBLE
                    } else {
                        binding?.image4?.visibility = View.VISIBLE
                        binding?.image5?.visibility = View.GONE
                        binding?.recyclerView2?.visibility = View.GONE
                        binding?.label37?.visibility = View.GONE
                    }

                    // Passes the visibility after the toggle, so the empty state follows the new
                    // state.
                    updateEmptyState(binding?.image4?.visibility == View.VISIBLE)
                }
                21 -> resetAllFilters()
                5 -> toggleBasicDetailsExpanded()
                7 -> toggleReligiousDetailsExpanded()
                9 -> toggleEducationDetailsExpanded()
                11 -> toggleLifeStyleExpanded()
                13 -> toggleLocationExpanded()
                15 -> toggleHobbiesExpanded()
                17 -> toggleAppearanceExpanded()
                19 -> toggleFamilyExpanded()
                22 -> setTopVisible(true)
                23 -> setTopVisible(false)
                24 -> setSecondaryVisible(true)
                25 -> setSecondaryVisible(false)
                26 -> {
                    val searchMap = HashMap<String, Any>()
                    // Start time uses elapsedRealtime, which is monotonic and unaffected by
                    // wall-clock changes. It is recorded before the listing is launched.
                    LensTracker.setAdvancedSearchStartTime(SystemClock.elapsedRealtime());
                    val intent = Intent(context, SearchListingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Action 29 sends the same "map" and "filterMap" extras, so both launches give
                    // the listing the same extras.
                    intent.putExtra("map", viewModel.filterMap)
                    intent.putExtra("filterMap", viewModel.selectedEducationMap)
                    startActivity(intent)
                }

                27 -> {
                    val searchMap = HashMap<String, Any>()
                    LensTracker.setKeywordStartTime(SystemClock.elapsedRealtime());
                    val intent = Intent(context, SearchListingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // The keyword launch sends a map that holds only searchType and searchKeyword.
                    // The text also goes separately as "searchText".
                    searchMap["searchType"] = "keyword"
                    intent.putExtra("keyword", true)
                    intent.putExtra("searchText", viewModel.searchText())
                    searchMap["searchKeyword"] = viewModel.searchText()
                    intent.putExtra("map", searchMap)
                    startActivity(intent)

                    // The input is cleared only after startActivity, so the intent already carries
                    // the typed text.
                    binding?.searchInput?.setText("")
                    viewModel.setSelectedHeightRange("")
                }

                999 -> goBack()

                29 -> {
                    val intent = Intent(context, SearchListingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("map", viewModel.searchMap())
                    intent.putExtra("filterMap", viewModel.selectedEducationMap)
                    // The saved-search title is taken from viewModel.searchKeyword.
                    intent.putExtra("savedSearchTitle", viewModel.searchKeyword)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Matches on fieldValue only, so two entries with the same text count as the same.
     */
    private fun isInEducationFilter(model: CommonKeyValueEducationModel): Boolean {
        return educationFilter.any { it.fieldValue == model.fieldValue }
    }

    /**
     * Opens a multi-select sheet. Confirming rebuilds the income ids and the comma-joined label,
     * and picking a single item only changes the label.
     */
    private fun showFamilyIncomeFilter() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // The ids are cleared first so that each confirmation replaces the previous
                // selection instead of appending to it.
                viewModel.selectedIncomeIds().clear()
                val selectList = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach { model ->
                        val item = CommonKeyValueModel(model.fieldName, model.fieldValue)
                        add(item)
                    }
                }
                viewModel.setHinduIds(selectList)

                // The label and ids are read from viewModel.countries after setHinduIds has run,
                // not from itemList. Entries are comma-separated with no trailing comma, so values
                // A, B, C with names 1, 2, 3 give "A,B,C" and "1,2,3". An empty list leaves both
                // empty.
                val sb = StringBuilder()
                val size = viewModel.countries.size
                viewModel.countries.forEachIndexed { index, model ->
                    sb.append(model.fieldValue)
                    viewModel.selectedIncomeIds().append(model.fieldName)
                    if (index != size - 1) {
                        sb.append(",")
                        viewModel.selectedIncomeIds().append(",")
                    }

                }
                viewModel.setSelectedOccupationText(sb.toString())
                binding?.label67?.text = sb.toString()
            }

            // Single-item selection only updates the label and leaves the view model untouched.
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label67?.text = item.fieldValue
            }
        }

        val selectList = arrayListOf<CommonKeyValueImageModel>().apply {
            viewModel.selectedEducationOptions.forEach { model ->
                val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)
                item.isSelected = isEducationSelected(item)
                add(item)
            }
        }

        CommonListBottomSheet(
            model = selectList,
            modelName = "famiy_income",
            _listener = listener, isSelectionMultiple = true
        ).show(parentFragmentManager, "")
    }

    /**
     * Copies each visibility flag onto the held doshamModel. If doshamModel is null, nothing
     * changes, and updates are ignored unless the view is resumed.
     */
    private fun onDoshamChanged(model: DoshamUIModel) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            doshamModel?.isChovvaDoshamVisible = model.isChovvaDoshamVisible

            doshamModel?.isSudhajathakamVisible = model.isSudhajathakamVisible

            doshamModel?.isPapajathakamVisible = model.isPapajathakamVisible

            doshamModel?.isRahuDoshamVisible = model.isRahuDoshamVisible

            doshamModel?.isNagaDoshamVisible = model.isNagaDoshamVisible

            doshamModel?.isKujaDoshamVisible = model.isKujaDoshamVisible

            doshamModel?.isMangalDoshamVisible = model.isMangalDoshamVisible

            doshamModel?.isHoroscopeVisible = model.isHoroscopeVisible
        }
    }

    /**
     * Multi-select sheet for family status. Ids go into a list here rather than a joined string,
     * and the label is joined with commas.
     */
    private fun showFamilyStatusFilter() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Cleared before rebuilding so that a repeated confirmation does not keep earlier
                // ids.
                viewModel.familyStatusIds().clear()

                val selectList = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach { model ->
                        val item = CommonKeyValueModel(model.fieldName, model.fieldValue)
                        add(item)
                    }
                }
                viewModel.setLocations(selectList)
                val sb = StringBuilder()

                // Reads viewModel.cityOptions after setLocations has run. The last entry gets no
                // trailing comma.
                val size = viewModel.cityOptions.size
                viewModel.cityOptions.forEachIndexed { index, model ->
                    viewModel.familyStatusIds().add(model.fieldName)
                    sb.append(model.fieldValue)

                    if (index != size - 1) {
                        sb.append(",")
                    }

                }
                binding?.label68?.text = sb.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label68?.text = item.fieldValue
            }
        }
        val selectList = arrayListOf<CommonKeyValueImageModel>().apply {
            familyStatusOptions.forEach { model ->
                val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)
                item.isSelected = isHeightSelected(item)
                add(item)
            }
        }
        CommonListBottomSheet(
            model = selectList,
            modelName = "family_status",
            _listener = listener, isSelectionMultiple = true
        ).show(parentFragmentManager, "")
    }


    /**
     * Like the other matchers, this compares fieldValue against incomeOptions.
     */
    private fun isValueInFilters(model: CommonKeyValueImageModel): Boolean {
        return viewModel.incomeOptions.any { it.fieldValue == model.fieldValue }
    }


}
