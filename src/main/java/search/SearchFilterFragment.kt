/*
 * Drives a match search form. It offers height and age range sliders, many bottom-sheet pickers,
 * chip groups, switches, a keyword box, and lists of recent and saved searches. Each picker writes
 * its choice into SearchViewModel fields and shows it in a binding label, usually as comma-joined
 * text. onViewCreated wires the click listeners and subscribes to many view-model LiveData
 * streams. Most loaders copy an incoming list into a fragment-held option list only while the view
 * lifecycle is RESUMED; the pickers later build copies of those lists, with selection flags
 * computed from view-model state. Integer codes from the view model's action LiveData pass through
 * handleActionEvent. They expand or collapse sections, toggle progress bars, reset the form, or
 * start SearchListingActivity with the collected maps. The fragment's arguments decide whether it
 * returns its criteria to the host activity or launches listings, and which host activity it
 * expects.
 */
package search

import android.content.Intent
import android.app.Activity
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
import android.app.AlertDialog
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.BindingAdapters
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.applyTintColors
import com.renvofen.m4marry.util.AppUtils.visible
import dagger.hilt.android.AndroidEntryPoint
import app.picker.EducationSelectSheet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renvofen.m4marry.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LiveData

/**
 * The binding is read as nullable throughout, so nearly every view access uses ?. and does nothing
 * once the view is gone. Option lists are fields of the fragment, so they outlive a destroyed view
 * and are reused when the view is rebuilt.
 */
class SearchFilterFragment : HiltViewModelFragment<SearchViewModel, FragmentSearchBinding>() {

    /**
     * The companion's handlers take the fragment as an explicit self parameter, so slider
     * listeners and click lambdas can pass this and reach its private fields.
     */
    companion object {

        /**
         * Only isRoyal is put into the arguments. The "filter" key that onCreate also reads is
         * never set here, so fragments built this way always start with isFilter false.
         */
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            val args = Bundle().apply {
                putBoolean("isRoyal", isRoyal)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Slider thumb values are indices into heightList, not heights. Each entry's fieldValue is
         * split on "-". Part 0 becomes the display text and the cm ends. Part 1, with "cm" removed
         * and trailing spaces trimmed, becomes the from/to values. For example, a fieldValue of
         * "a-160 cm" gives "a" and "160".
         */
        fun onHeightRangeChanged(
            self: SearchFilterFragment,
            slider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {
            // A missing first value falls back to 0 and a missing second value to min, so a slider
            // with one thumb yields min == max.
            val min = slider.values.getOrNull(0)?.toInt() ?: 0
            val max = slider.values.getOrNull(1)?.toInt() ?: min

            // With no heights loaded yet, the slider moves but nothing in the view model or label
            // changes.
            if (self.heightList.isNotEmpty()) {

                // An index past the end is clamped to the last entry. With 10 heights and a thumb
                // at 12, index 9 is read.
                val minDisplay = self.heightList[
                    if (min >= self.heightList.size) self.heightList.size - 1 else min
                ].fieldValue.split("-")

                val maxDisplay = self.heightList[
                    if (max >= self.heightList.size) self.heightList.size - 1 else max
                ].fieldValue.split("-")

                // selectedSortText holds the label text "min - max", built from part 0 of both
                // ends. heightCmMin and heightCmMax below take the same part 0 strings.
                self.viewModel.selectedSortText =
                    minDisplay[0] + " - " + maxDisplay[0]

                self.viewModel.heightCmMin =
                    minDisplay[0]

                self.viewModel.heightCmMax =
                    maxDisplay[0]

                // Every height fieldValue must contain "-". Otherwise part 1 does not exist and
                // indexing [1] throws.
                self.viewModel.selectedHeightFrom =
                    minDisplay[1].replace("cm", "").trimEnd()

                self.viewModel.selectedHeightTo =
                    maxDisplay[1].replace("cm", "").trimEnd()

                // coerceAtMost applies the same last-entry clamp as the display lookups above, so
                // the models passed on match the text shown.
                self.viewModel.updateHeightFrom(self.heightList[min.coerceAtMost(self.heightList.size - 1)])
                self.viewModel.updateHeightTo(self.heightList[max.coerceAtMost(self.heightList.size - 1)])


                // label28 is the slider's own summary label; showHeightPicker writes its result to
                // label39 instead.
                self.binding?.label28?.text =
                    self.viewModel.selectedSortText
            }
        }

        /**
         * Slider thumb values are indices into viewModel.ageOptions. The chosen ends are written
         * into the same view-model fields that setupAgeRangeAndList and showAgeRangePicker use, so
         * all three stay interchangeable.
         */
        fun onAgeRangeChanged2(
            self: SearchFilterFragment,
            slider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {

            val min =
                slider.values.getOrNull(0)?.toInt() ?: 0

            var max =
                slider.values.getOrNull(1)?.toInt() ?: min

            // The span is capped at 20 steps by moving the upper thumb back. For example, thumbs
            // at 5 and 30 become 5 and 25, and the slider is reset to those values.
            if (max - min > 20) {
                max = min + 20
                slider.setValues(min.toFloat(), max.toFloat())
            }

            // ageOptions must not be empty: clamping to size - 1 would then index -1 and
            // throw.
            val minModel =
                if (min < self.viewModel.ageOptions.size) {
                    self.viewModel.ageOptions[min]
                } else {
                    val index = self.viewModel.ageOptions.size - 1
                    self.viewModel.ageOptions[index]
                }

            val maxModel =
                if (max < self.viewModel.ageOptions.size) {
                    self.viewModel.ageOptions[max]
                } else {
                    val index = self.viewModel.ageOptions.size - 1
                    self.viewModel.ageOptions[index]
                }


            // Part 0 of each fieldValue, split on "-", is parsed as whole years. A non-numeric
            // part gives null, which then shows as the text "null" in the strings below.
            val minDisplay = minModel.fieldValue.split("-")
            val maxDisplay = maxModel.fieldValue.split("-")

            val minYears = minDisplay[0].toIntOrNull()
            val maxYears = maxDisplay[0].toIntOrNull()

            // selectedCountryName holds the label text. selectedIncomeRange and
            // selectedOccupationName hold the two ends as strings; showAgeRangePicker parses them
            // back with toIntOrNull, falling back to -1.
            self.viewModel.selectedCountryName = "$minYears - $maxYears"
            self.viewModel.selectedIncomeRange = minYears.toString()
            self.viewModel.selectedOccupationName = maxYears.toString()

            // The lower model goes through setSelectedCountry while the upper one is assigned to
            // selectedState directly. setupAgeRangeAndList and showAgeRangePicker write the same
            // pair the same way.
            self.viewModel.setSelectedCountry(minModel)
            self.viewModel.selectedState = maxModel

            self.binding?.label3?.text =
                self.viewModel.selectedCountryName
        }

        /**
         * Fed by specializationData through observeHeights. addAll appends, so each emission
         * received while resumed adds its entries after the existing ones. showOccupationDialog
         * copies this list into its sheet.
         */
        private fun onEducationsLoaded(self: SearchFilterFragment, response: ArrayList<CommonKeyValueEducationModel>) {
            if (self.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                self.educationResults.addAll(response)
            }
        }

        /**
         * The local list is cleared before the adapter is notified; RecentSearchAdapter was built
         * on this same list object, so it sees the change. label38 becomes visible and label12,
         * the control this handler is bound to, is hidden.
         */
        private fun onClearRecentClick(self: SearchFilterFragment, view: View) {
            self.recentSearches.clear()
            self.viewModel.deleteRecentSearches()
            self.adapter?.notifyDataSetChanged()
            self.binding?.label38?.visibility = View.VISIBLE
            self.binding?.label12?.visibility = View.GONE
        }
    }

    /**
     * Created and bound in initSearchUIModel; the toggle methods flip its expanded flags in place.
     * While it is still null, the toggles do nothing.
     */
    private var searchUIModel: SearchUIModel? = null
    /**
     * Created and bound in initDoshamModel, then updated field by field in onDoshamChanged, so the
     * layout keeps observing one instance.
     */
    private var doshamModel: DoshamUIModel? = null

    /**
     * Holds the SavedSearchAdapter that setupAgeRangeAndList puts on recyclerView2. It is replaced
     * on every setup call and nulled in onDestroyView.
     */
    private var dialogListener: SavedSearchAdapter? = null

    /**
     * Both flags are read from the arguments in onCreate and default to false. isFilter decides
     * how action 26 finishes, and isRoyal decides tints and which host activity is cast to.
     */
    private var isFilter = false
    private var isRoyal = false

    /**
     * Recent-search adapter for recyclerView1, created in setupRecentSearchList and dropped in
     * onDestroyView.
     */
    private var adapter: RecentSearchAdapter? = null
    /**
     * Height options in slider order. updateHeightRange replaces its contents; both the slider
     * listener and showHeightPicker index into it.
     */
    private var heightList: ArrayList<CommonKeyValueModel> = ArrayList()
    /**
     * Keyed by fieldName. isFieldSelected checks only the keys. It is cleared when the religion
     * changes and on reset, and handed out through getImageModelMap.
     */
    private var imageCache: HashMap<String, CommonKeyValueImageModel> = hashMapOf()
    private var ageList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var educationList: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var educationResults: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    /**
     * Nullable, and replaced wholesale by onEducationLoaded2 rather than appended to.
     * resetAllFilters sets it to null, after which isInEducationFilter returns false for
     * everything.
     */
    private var educationFilter: ArrayList<CommonKeyValueEducationModel>? = ArrayList()
    /**
     * Also nullable and replaced wholesale, by updateSelectedEducations. isDegreeSelected treats
     * null as nothing selected.
     */
    private var educationDegrees: ArrayList<CommonKeyValueEducationModel>? = ArrayList()
    private var dietList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var incomes: ArrayList<CommonKeyValueModel> = ArrayList()
    private var familyStatuses: ArrayList<CommonKeyValueModel> = ArrayList()
    private var drinkingList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var countryList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var locationList: ArrayList<CommonKeyValueModel> = ArrayList()
    /**
     * Filled from ageRangeOptions by onListLoaded and used as the option list of the residential
     * status sheet.
     */
    private var cachedList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var countries: ArrayList<CommonKeyValueModel> = ArrayList()
    private var familyStatusOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var bodyTypeList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var complexionList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var hobbyOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    /**
     * Lives on the fragment, so it survives view recreation and stops viewModel.initData from
     * running again for this instance.
     */
    private var isFirstLoad = true

    /**
     * Shared by reference with RecentSearchAdapter. It must be changed in place, never reassigned,
     * or the adapter would keep showing the old list.
     */
    private var recentSearches: ArrayList<RecentSearchModel> = ArrayList()
    /**
     * Shared by reference with each SavedSearchAdapter created in setupAgeRangeAndList;
     * onSavedSearchesLoaded refills it in place.
     */
    private var savedSearches: ArrayList<SavedSearchListResponse> = ArrayList()
    /**
     * A tap on a recent search is passed straight to the view model; the fragment keeps no state
     * for it.
     */
    private val recentSearchListener = object : AdapterListener<RecentSearchModel> {
        override fun onAdapterItemClicked(item: RecentSearchModel) {
            viewModel.onRecentSearchSelected(item)
        }
    }


    /**
     * The flags set on viewModel.dietOptions here compare against selectedIncome. The sheet shows
     * copies whose flags come from matchesSelectedValue, which compares against employedIn. Only
     * the copies reach the sheet.
     */
    private fun showEmployedFilter() {
        viewModel.dietOptions.forEach { model ->
            model.isSelected = viewModel.selectedIncome != null &&
                model.fieldValue == viewModel.selectedIncome?.fieldValue
        }

        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label66?.text = item.fieldValue
                // The picked image model is turned back into a plain key/value model before it is
                // handed to setEmployed.
                viewModel.setEmployed(
                    CommonKeyValueModel(
                        fieldName = item.fieldName,
                        fieldValue = item.fieldValue
                    )
                )
            }
        }

        val selectList = arrayListOf<CommonKeyValueImageModel>().apply {
            viewModel.dietOptions.forEach { model ->
                val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)

                item.isSelected = matchesSelectedValue(item)

                add(item)
            }
        }

        // Shown on parentFragmentManager with an empty tag, like the other sheets opened from this
        // fragment that use that manager.
        CommonListBottomSheet(
            _itemList = selectList,
            _title = "employed_in",
            listener = listener
        ).show(parentFragmentManager, "")
    }

    /**
     * Matches on fieldValue only. The residential status sheet uses it for its flags.
     */
    private fun isValueInOccupations(model: CommonKeyValueImageModel): Boolean {
        return viewModel.occupationOptions.any { it.fieldValue == model.fieldValue }
    }

    // Reacts to an action code, only while the view is resumed
    private fun handleActionEvent(action: Int?) {
        // Codes that arrive while the view is not RESUMED are dropped, not queued, so a code
        // emitted while the fragment is paused is lost.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (action) {
                2 -> updateRecentSearchVisibility()
                3 -> hideFilterViews()
                // Toggles the image4/image5 pair, then refreshes the saved-search block. If image4
                // was visible, it is hidden and updateEmptyState(false) shows recyclerView2 when
                // savedSearches has entries, or label37 when it is empty. Otherwise image4 is
                // shown and both the list and the empty label are hidden.
                30 -> {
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

                    updateEmptyState(binding?.image4?.visibility == View.VISIBLE)
                }
                // resetAllFilters needs a live view; setupAgeRangeAndList inside it uses
                // binding!!.
                21 -> resetAllFilters()
                5 -> toggleBasicDetailsExpanded()
                7 -> toggleReligiousDetailsExpanded()
                9 -> toggleEducationDetailsExpanded()
                11 -> toggleLifeStyleExpanded()
                13 -> toggleLocationExpanded()
                15 -> toggleHobbiesExpanded()
                17 -> toggleAppearanceExpanded()
                19 -> toggleFamilyExpanded()
                // Codes 22/23 switch the top progress bar, and codes 24/25 switch progressBar3.
                22 -> setTopVisible(true)
                23 -> setTopVisible(false)
                24 -> setSecondaryVisible(true)
                25 -> setSecondaryVisible(false)
                // In filter mode the criteria go back to the host through returnToListing.
                // Otherwise the start time is stored in LensTracker just before the listing
                // launches, and the listing gets filterMap as "map" and displayTexts as
                // "filterMap".
                26 -> if (isFilter) returnToListing() else {
                    val searchMap = HashMap<String, Any>()
                    LensTracker.advancedSearchStartTime = SystemClock.elapsedRealtime()
                    val intent = Intent(context, SearchListingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("map", viewModel.filterMap)
                    intent.putExtra("filterMap", viewModel.displayTexts)
                    startActivity(intent)
                }

                // A keyword search sends a map holding only searchType and searchKeyword, plus the
                // keyword flag and text as separate extras. It does not send filterMap.
                27 -> {
                    val searchMap = HashMap<String, Any>()
                    LensTracker.keywordStartTime = SystemClock.elapsedRealtime()
                    val intent = Intent(context, SearchListingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    searchMap["searchType"] = "keyword"
                    intent.putExtra("keyword", true)
                    intent.putExtra("searchText", viewModel.locationText)
                    searchMap["searchKeyword"] = viewModel.locationText
                    intent.putExtra("map", searchMap)
                    startActivity(intent)

                    // The input box and locationText are cleared only after startActivity, so the
                    // intent already carries the old text.
                    binding?.searchInput?.setText("")
                    viewModel.locationText = ""
                }

                999 -> goBack()

                // A saved search is opened with viewModel.searchParams as its map, not filterMap.
                29 -> {
                    val intent = Intent(context, SearchListingActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("map", viewModel.searchParams)
                    intent.putExtra("filterMap", viewModel.displayTexts)
                    // The saved-search title is the name the opened saved search was stored under.
                    intent.putExtra("savedSearchTitle", viewModel.lastSearchName)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns false when educationFilter is null, for example after a reset, because null == true
     * is false.
     */
    private fun isInEducationFilter(model: CommonKeyValueEducationModel): Boolean {
        return educationFilter?.any { it.fieldValue == model.fieldValue } == true
    }

    /**
     * The sheet lists viewModel.selectedEducationOptions, and each copy is flagged when its value
     * is in casteOptions3.
     */
    private fun showFamilyIncomeFilter() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // selectedIncomeIds is emptied first, so it ends up with only the ids appended in
                // the loop below.
                viewModel.selectedIncomeIds.clear()
                val selectList = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach { model ->
                        val item = CommonKeyValueModel(model.fieldName, model.fieldValue)
                        add(item)
                    }
                }
                viewModel.setHinduIds(selectList)

                // The label and ids are read from viewModel.casteOptions3 after setHinduIds has run,
                // not from itemList. Entries are comma-separated with no trailing comma, so values
                // A, B, C with names 1, 2, 3 give "A,B,C" and "1,2,3". An empty list leaves both
                // empty.
                val sb = StringBuilder()
                val size = viewModel.casteOptions3.size
                viewModel.casteOptions3.forEachIndexed { index, model ->
                    sb.append(model.fieldValue)
                    viewModel.selectedIncomeIds.append(model.fieldName)
                    if (index != size - 1) {
                        sb.append(",")
                        viewModel.selectedIncomeIds.append(",")
                    }

                }
                viewModel.selectedOccupationText = sb.toString()
                binding?.label67?.text = sb.toString()
            }

            // A single pick only changes label67; no view-model field is written on this path.
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label67?.text = item.fieldValue
            }
        }

        // The copies carry no image, and isEducationSelected sets their flags without touching
        // selectedEducationOptions.
        val selectList = arrayListOf<CommonKeyValueImageModel>().apply {
            viewModel.selectedEducationOptions.forEach { model ->
                val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)
                item.isSelected = isEducationSelected(item)
                add(item)
            }
        }

        CommonListBottomSheet(
            _itemList = selectList,
            _title = "famiy_income",
            listener = listener, isMultiSelect = true
        ).show(parentFragmentManager, "")
    }

    /**
     * Each flag is copied into the existing bound doshamModel instead of replacing it, so the
     * layout bound in initDoshamModel keeps seeing the same object. Before initDoshamModel runs,
     * doshamModel is null and nothing is copied.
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
     * The options come from familyStatusOptions, filled from drinkingOptions. Both the flags,
     * through isHeightSelected, and the ids written on confirm are taken from
     * viewModel.cityOptions.
     */
    private fun showFamilyStatusFilter() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // familyStatusIds is cleared so that, after setLocations, it holds only the
                // fieldNames read back from cityOptions.
                viewModel.familyStatusIds.clear()

                val selectList = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach { model ->
                        val item = CommonKeyValueModel(model.fieldName, model.fieldValue)
                        add(item)
                    }
                }
                viewModel.setLocations(selectList)
                val sb = StringBuilder()

                val size = viewModel.cityOptions.size
                viewModel.cityOptions.forEachIndexed { index, model ->
                    viewModel.familyStatusIds.add(model.fieldName)
                    sb.append(model.fieldValue)

                    if (index != size - 1) {
                        sb.append(",")
                    }

                }
                // The label shows the values joined with commas and no trailing comma. For
                // example, two entries give "A,B", and an empty cityOptions gives an empty label.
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
            _itemList = selectList,
            _title = "family_status",
            listener = listener, isMultiSelect = true
        ).show(parentFragmentManager, "")
    }


    /**
     * Matches a picker row against viewModel.incomeOptions by fieldValue.
     */
    private fun isValueInFilters(model: CommonKeyValueImageModel): Boolean {
        return viewModel.incomeOptions.any { it.fieldValue == model.fieldValue }
    }


    /**
     * Called once per created view, on a fresh binding. addOnChangeListener adds rather than
     * replaces, so a second call on the same binding would run each slider handler twice.
     */
    private fun bindClickListeners() {
        binding?.image16?.let { view ->
            view.singleClickListener { onSearchButtonClick(it) }
        }

        // rangeSlider2 drives height and rangeSlider1 drives age; both pass this fragment as the
        // companion handlers' self.
        binding?.rangeSlider2?.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser -> onHeightRangeChanged(this, slider, value, fromUser) })

        binding?.rangeSlider1?.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser -> onAgeRangeChanged2(this, slider, value, fromUser) })

        binding?.label12?.let { view ->
            view.singleClickListener { onClearRecentClick(this, it) }
        }

        binding?.label72?.let { view ->
            view.singleClickListener { onSectionOneClick(it) }
        }

        binding?.label70?.let { view ->
            view.singleClickListener { onSectionTwoClick(it) }
        }

        binding?.label74?.let { view ->
            view.singleClickListener { onSectionThreeClick(it) }
        }

        binding?.label59?.let { view ->
            view.singleClickListener { onSectionFourClick(it) }
        }

        binding?.label76?.let { view ->
            view.singleClickListener { onSectionFiveClick(it) }
        }

        binding?.label73?.let { view ->
            view.singleClickListener { onSectionSixClick(it) }
        }

        binding?.label77?.let { view ->
            view.singleClickListener { onSectionSevenClick(it) }
        }

        binding?.label80?.let { view ->
            view.singleClickListener { onSectionEightClick(it) }
        }

        // Chip groups are wired here, between the label bindings, so all input listeners are in
        // place before onViewCreated fills the sliders.
        setupChipGroupListeners()

        binding?.label65?.let { view ->
            view.singleClickListener { onSectionNineClick(it) }
        }

        binding?.label75?.let { view ->
            view.singleClickListener { onSectionTenClick(it) }
        }

        binding?.label66?.let { view ->
            view.singleClickListener { onSectionElevenClick(it) }
        }

        binding?.label56?.let { view ->
            view.singleClickListener { onSectionTwelveClick(it) }
        }

        binding?.label62?.let { view ->
            view.singleClickListener { onSectionThirteenClick(it) }
        }

        binding?.label67?.let { view ->
            view.singleClickListener { onSectionFourteenClick(it) }
        }

        binding?.label79?.let { view ->
            view.singleClickListener { onSectionFifteenClick(it) }
        }

        binding?.label64?.let { view ->
            view.singleClickListener { onSectionSixteenClick(it) }
        }

        binding?.label61?.let { view ->
            view.singleClickListener { onSectionSeventeenClick(it) }
        }

        binding?.label63?.let { view ->
            view.singleClickListener { onSectionEighteenClick(it) }
        }

        binding?.label78?.let { view ->
            view.singleClickListener { onSectionNineteenClick(it) }
        }

        binding?.label69?.let { view ->
            view.singleClickListener { onSectionTwentyClick(it) }
        }

        binding?.label68?.let { view ->
            view.singleClickListener { onSectionTwentyOneClick(it) }
        }

        binding?.label57?.let { view ->
            view.singleClickListener { onSectionTwentyTwoClick(it) }
        }

        binding?.label60?.let { view ->
            view.singleClickListener { onSectionTwentyThreeClick(it) }
        }

        binding?.label71?.let { view ->
            view.singleClickListener { onSectionTwentyFourClick(it) }
        }

        binding?.label3?.let { view ->
            view.singleClickListener { onSectionTwentyFiveClick(it) }
        }

        binding?.label39?.let { view ->
            view.singleClickListener { onSectionTwentySixClick(it) }
        }

        // Only the search IME action is consumed; see onSearchEditorAction.
        binding?.searchInput?.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

    }

    /**
     * The options come from countries, filled from countryLiveData2, and a copy is flagged when
     * its fieldName is already in getSelectedStates. The sheet is created with isSingleChoice
     * true.
     */
    private fun showFamilyTypePicker() {
        val bottomSheet = CommonListBottomSheet(

            _itemList = ArrayList<CommonKeyValueImageModel>().apply {
                countries.forEach { item ->
                    val itemModel =
                        CommonKeyValueImageModel(item.fieldName, item.fieldValue, null).apply {
                            isSelected = isOccupationSelected(this)
                        }
                    add(itemModel) }

            }, _title = "family_type", listener = object : CommonListBottomSheet.SelectionListener {

                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    // Single click / radio click
                    binding?.label69?.text = item.fieldValue
                }

                // getSelectedStates is cleared, setIncome receives the picks, and then both the
                // label and the state list are rebuilt from getMaritalStatusOptions, not from
                // itemList.
                override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                    // Multi select
                    viewModel.getSelectedStates().clear()
                    val list: ArrayList<CommonKeyValueModel> = ArrayList<CommonKeyValueModel>()
                    for (item  in  itemList) {
                        list.add(
                            CommonKeyValueModel(item.fieldName, item.fieldValue)
                        )
                    }
                    viewModel.setIncome(list)
                    val builder: StringBuilder = StringBuilder()
                    val size : Int = viewModel.getMaritalStatusOptions().size
                        viewModel.getMaritalStatusOptions().forEachIndexed { index, model ->
                            viewModel.getSelectedStates().add(model.fieldName)

                            builder.append(model.fieldValue)

                            if (index != size - 1) {
                                builder.append(",")
                            }
                        }
                    binding?.label69?.text = builder.toString()

                }
            }, isSingleChoice = true
        )
        // This sheet uses childFragmentManager, while several others use parentFragmentManager.
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Options come from getYesNoOptions; key becomes fieldName and value becomes fieldValue. The
     * flag compares haveChildren with fieldValue, the same field stored on selection.
     */
    private fun showHaveChildrenPicker() {
        val bottomSheet = CommonListBottomSheet(

            _itemList = ArrayList<CommonKeyValueImageModel>().apply {
                viewModel.getYesNoOptions().forEach { item ->
                    val itemModel = CommonKeyValueImageModel(
                        item.key, item.value, null
                    ).apply { isSelected = isHaveChildrenSelected(this) }
                    add(itemModel)

                }

            }, _title = "have_children",

            listener = object : CommonListBottomSheet.SelectionListener {

                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    binding?.label70?.text = item.fieldValue

                    viewModel.haveChildren = item.fieldValue

                    // Only a fieldName of "1" reveals the children fields (childrenLabel and
                    // label74). Any other pick hides them, clears tagLine and
                    // childrenLivingWithText, and also hides label13 and label59.
                    if (item.fieldName == "1") {
                        binding?.childrenLabel?.visibility = View.VISIBLE
                        binding?.label74?.visibility = View.VISIBLE
                    } else {
                        binding?.childrenLabel?.visibility = View.GONE
                        binding?.label74?.visibility = View.GONE
                        viewModel.tagLine = ""
                        viewModel.childrenLivingWithText = ""

                        binding?.label13?.let { it.visible(false) }
                        binding?.label59?.let { it.visible(false) }

                    }

                }

            })
        bottomSheet.show(childFragmentManager, "")

    }

    /**
     * Appends bodyTypeOptions emissions, received through observeSearchHistory, to bodyTypeList.
     * They are used only while RESUMED.
     */
    private fun onFirstListLoaded(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.bodyTypeList.addAll(list)

        }

    }

    /**
     * The current thumbs are read as indices. If the binding or slider is missing, both ends
     * default to 0.
     */
    private fun showHeightPicker() {
        val current0 = binding?.rangeSlider2?.values?.get(0)?.toInt() ?: 0
        val current1 = binding?.rangeSlider2?.values?.get(1)?.toInt() ?: 0


        ParsedHeightRangeDialog(heightList, current0, current1, object : ParsedHeightRangeDialog.OnHeightRangeSelectedListener {

            // fromIdx and toIdx index heightList directly with no clamp, so the dialog must return
            // valid positions in that list. The result is shown in label39, while the slider
            // listener writes label28.
            override fun onHeightRangeSelected(fromIdx: Int, toIdx: Int, from: String, to: String) {
                viewModel.selectedSortText = "$from - $to"

                viewModel.selectedHeightFrom = from
                viewModel.selectedHeightTo = to
                binding?.rangeSlider2?.setValues(fromIdx.toFloat(), toIdx.toFloat())
                // selectedFromHeight and selectedToHeight take the entries' fieldName, while the
                // strings above take the text the dialog returned.
                viewModel.selectedFromHeight = heightList[fromIdx].fieldName
                viewModel.selectedToHeight = heightList[toIdx].fieldName
                viewModel.updateHeightFrom(heightList[fromIdx])
                viewModel.updateHeightTo(heightList[toIdx])
                binding?.label39?.text = viewModel.selectedSortText

            }
        }).show(childFragmentManager, "")

    }

    /**
     * Shows or hides the top progress bar; handleActionEvent codes 22 and 23 call this.
     */
    private fun setTopVisible(visible: Boolean) {
        binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * casteImageOptions emissions, received through observeFilters, go to saveSelectedItems only
     * while RESUMED.
     */
    private fun onListUpdated(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueImageModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.saveSelectedItems(list)

        }

    }

    /**
     * Shows or hides progressBar3; handleActionEvent codes 24 and 25 call this.
     */
    private fun setSecondaryVisible(visible: Boolean) {
        binding?.progressBar3?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Appends complexionOptions emissions to complexionList, which showComplexionPicker lists.
     */
    private fun onSecondListLoaded(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.complexionList.addAll(list)

        }

    }

    /**
     * Starts with every flag false and binds the new instance. onViewCreated calls this after
     * observeDosham. LiveData only delivers once the view is at least STARTED, so the model exists
     * before onDoshamChanged can run.
     */
    private fun initDoshamModel() {

        doshamModel = DoshamUIModel().apply {
            isChovvaDoshamVisible = false
            isSudhajathakamVisible = false
            isPapajathakamVisible = false
            isRahuDoshamVisible = false
            isNagaDoshamVisible = false
            isKujaDoshamVisible = false
            isMangalDoshamVisible = false
            isHoroscopeVisible = false
        }
        binding?.doshamUIModel = doshamModel
    }

    /**
     * Basic and religious sections start expanded and the rest start collapsed. Every flag is set,
     * so the toggles' !! never meets null after this.
     */
    private fun initSearchUIModel() {
        searchUIModel = SearchUIModel().apply {
            isBasicDetailsExpanded = true
            isReligiousDetailsExpanded = true
            isEducationDetailsExpanded = false
            isLifeStyleExpanded = false
            isLocationExpanded = false
            isFamilyExpanded = false
            isAppearanceExpanded = false
            isHobbiesExpanded = false
        }
        binding?.setSearchUIModel(searchUIModel)
    }

    /**
     * Options are built from viewModel.searchTerms, using each term's position as its fieldName.
     * For example, terms "0", "1" and "2" get names "0", "1" and "2". A pick is stored in
     * selectedGender.
     */
    private fun setupChildrenFilter() {

        val listener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvNoOfChildren?.text = item.fieldValue
                viewModel.selectedGender = CommonKeyValueModel(item.fieldName, item.fieldValue)

                // The details fields stay visible for any pick whose value text is not "0".
                if (item.fieldValue != "0") {
                    binding?.childrenDetailsLabel?.visibility = View.VISIBLE
                    binding?.tvChildrenDetails?.visibility = View.VISIBLE
                } else {
                    binding?.childrenDetailsLabel?.visibility = View.GONE
                    binding?.tvChildrenDetails?.visibility = View.GONE
                }

            }
        }

        val dataList = viewModel.searchTerms.mapIndexedTo(ArrayList()) { i, term ->
            CommonKeyValueImageModel(i.toString(), term, null).apply {
                isSelected = matchesSelectedGender(this)
            }
        }

        CommonListBottomSheet(dataList, "no_of_children", listener).show(childFragmentManager, "")
    }

    /**
     * The sheet lists hobbyOptions, filled from countryLiveData, and flags a copy when its value
     * is in casteOptions.
     */
    private fun setupHobbiesFilter() {
        val listener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // hobbiesValue is cleared and then rebuilt from occupationOptions after
                // setOccupations. It gets the fieldNames comma-joined, while tvHobbies gets the
                // values.
                viewModel.hobbiesValue.clear()
                val dataList = ArrayList<CommonKeyValueModel>()
                for (item in itemList) {
                    dataList.add(
                        CommonKeyValueModel(
                            item.fieldName, item.fieldValue
                        )
                    )
                }
                viewModel.setOccupations(dataList)

                val sb = StringBuilder()
                val size = viewModel.occupationOptions.size

                for ((index, value) in viewModel.occupationOptions.withIndex()) {
                    sb.append(value.fieldValue)
                    viewModel.hobbiesValue.append(value.fieldName)
                    if (index != size - 1) {
                        sb.append(",")
                        viewModel.hobbiesValue.append(",")
                    }

                }
                binding?.tvHobbies?.text = sb.toString()

            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvHobbies?.text = item.fieldValue
            }

        }

        val dataList = ArrayList<CommonKeyValueImageModel>()
        for (item in hobbyOptions) {
            dataList.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    isSelected = isReligionSelected(this)
                }
            )
        }

        CommonListBottomSheet(dataList, "hobbies", listener, isMultiSelect = true, true)
            .show(childFragmentManager, "")
    }

    /**
     * The flags set here on selectedEducationOptions follow selectedOccupation. The sheet's copies
     * are flagged by matchesSelectedIncome, the same field a pick writes.
     */
    private fun setupAnnualIncomeFilter() {
        viewModel.selectedEducationOptions.forEach { item ->
            item.isSelected = viewModel.selectedOccupation?.let {
                item.fieldValue == it.fieldValue
            } ?: false
        }

        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvAnnualIncome?.text = item.fieldValue
                viewModel.selectedIncome = CommonKeyValueModel(
                        item.fieldName, item.fieldValue
                    )
            }

        }

        val dataList = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.selectedEducationOptions) {
            dataList.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    isSelected = matchesSelectedIncome(this)
                }
            )
        }

        CommonListBottomSheet(dataList, "annual_income", listener)
            .show(childFragmentManager, "")
    }

    /**
     * Options are viewModel.maritalStatusOptions, and a copy is flagged when its value is in
     * occupationOptions.
     */
    private fun setupMaritalStatusFilter() {

        val listener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // searchQueryTitle is rebuilt as each picked fieldName followed by a comma. For
                // example, names 1 and 3 give "1,3,", with a trailing comma unlike the label text.
                viewModel.searchQueryTitle = ""
                val dataList = ArrayList<CommonKeyValueModel>()
                for (item in itemList) {
                    dataList.add(
                        CommonKeyValueModel(
                            item.fieldName, item.fieldValue
                        )
                    )
                }
                viewModel.setHobbies(dataList)

                val sb = StringBuilder()
                val size = viewModel.casteResults.size
                for ((index, value) in viewModel.casteResults.withIndex()) {
                    viewModel.searchQueryTitle += "${value.fieldName},"
                    sb.append(value.fieldValue)
                    if (index != size - 1) sb.append(",")
                }
                // Extra fields are shown when any selected key is 2, 3 or 4
                if (Regex("2|3|4").containsMatchIn(viewModel.searchQueryTitle)) {
                    binding?.maritalDetailsLabel?.visibility = View.VISIBLE
                    binding?.tvMaritalDetails?.visibility = View.VISIBLE
                } else {
                    // With none of those keys, the marital details and both children rows are
                    // hidden and emptied. selectedMaritalStatus, the caste selection and
                    // selectedHeight are also reset.
                    binding?.maritalDetailsLabel?.visibility = View.GONE
                    binding?.tvMaritalDetails?.visibility = View.GONE
                    binding?.childrenLabel?.visibility = View.GONE
                    binding?.tvNoOfChildren?.visibility = View.GONE
                    binding?.childrenDetailsLabel?.visibility = View.GONE
                    binding?.tvChildrenDetails?.visibility = View.GONE
                    binding?.tvMaritalDetails?.text = ""
                    viewModel.selectedMaritalStatus = null
                    binding?.tvNoOfChildren?.text = ""
                    viewModel.setSelectedCaste(null)
                    binding?.tvChildrenDetails?.text = ""
                    viewModel.selectedHeight = null
                }
                binding?.tvMaritalStatus?.text = sb.toString()

            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvMaritalStatus?.text = item.fieldValue
            }

        }

        val data = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.maritalStatusOptions) {
            data.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    isSelected = isCasteSelected(this)
                }
            )
        }
        CommonListBottomSheet(data, "marital_status", listener, isMultiSelect = true)
            .show(childFragmentManager, "")
    }

    /**
     * Options are viewModel.cities, and a copy is flagged when its value is among viewModel.castes
     * through isPreferred.
     */
    private fun setupMotherTongueFilter() {

        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // selectedLanguageText is cleared, then after setCastes both it and the label are
                // rebuilt from viewModel.castes: names for the builder, values for the label.
                viewModel.selectedLanguageText.clear()
                val dataList = ArrayList<CommonKeyValueModel>()
                for (item in itemList) {
                    dataList.add(
                        CommonKeyValueModel(
                            item.fieldName, item.fieldValue
                        )
                    )
                }
                viewModel.setCastes(dataList)


                val sb = StringBuilder()
                val size = viewModel.castes.size
                for ((index, value) in viewModel.castes.withIndex()) {
                    sb.append(value.fieldValue)
                    viewModel.selectedLanguageText.append(value.fieldName)
                    if (index != size - 1) {
                        sb.append(",")
                        viewModel.selectedLanguageText.append(",")
                    }
                }

                binding?.tvMotherTongue?.text = sb.toString()

                // Dosham visibility is recomputed only when a religion is already set.
                viewModel.selectedReligion?.let {
                    viewModel.updateDoshamVisibility()
                }

            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvMotherTongue?.text = item.fieldValue
            }
        }

        val dataList = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.cities) {
            dataList.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    isSelected = isPreferred(this)
                }
            )
        }
        CommonListBottomSheet(dataList, "mother_tongue", listener, isMultiSelect = true)
            .show(childFragmentManager, "")
    }

    /**
     * Toasts and the progress bar are applied only while RESUMED. Anything that arrives earlier is
     * dropped.
     */
    private fun observeViewModel() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(message)
            }
        }



        viewModel.progressLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.let { it.visible(isVisible) }
            }
        }


    }

    /**
     * The confirmed list itself becomes selectedEducations. tagList gets each non-null fieldName,
     * while the label joins every value, including those whose name is null.
     */
    private fun showOccupationDialog() {
        val childListener = object : EducationSelectSheet.SelectionListener {
            override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
                viewModel.tagList.clear()
                viewModel.selectedEducations = item
                val stringBuilder = StringBuilder()
                val totalSize = item.size
                item.forEachIndexed { index, education ->
                    education.fieldName?.let { viewModel.tagList.add(it) }
                    stringBuilder.append(education.fieldValue)
                    if (index != totalSize - 1) {
                        stringBuilder.append(",")
                    }
                }
                binding?.label75?.text = stringBuilder.toString()
            }
        }
        // Only the list is new; addAll copies references, so setting isSelected here also changes
        // the entries held in educationResults.
        val copiedList = ArrayList<CommonKeyValueEducationModel>()
        copiedList.addAll(educationResults)
        copiedList.forEach {
            it.isSelected = isEducationSelected2(it)
        }
        EducationSelectSheet(
            copiedList,
            "occupation",
            childListener,
            groupedSelection = true
        ).show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * These flags on physicalStatusOptions and the copies' flags below both compare against
     * physicalStatus.
     */
    private fun showPhysicalStatusDialog() {
        viewModel.physicalStatusOptions.forEach {
            it.isSelected = viewModel.physicalStatus != null &&
                it.fieldValue == viewModel.physicalStatus?.fieldValue
        }
        val emListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label76?.text = item.fieldValue
                viewModel.physicalStatus = CommonKeyValueModel(
                        fieldName = item.fieldName,
                        fieldValue = item.fieldValue
                    )
            }
        }
        // Each entry is copied into a new image model with no image. The sheet's flags then live
        // on the copies and leave viewModel.physicalStatusOptions untouched.
        val physicalCopiedList = arrayListOf<CommonKeyValueImageModel>()
        viewModel.physicalStatusOptions.forEach {
            val copy = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue,
                null
            )
            copy.isSelected = isSelectedPhysicalStatus(copy)
            physicalCopiedList.add(copy)
        }
        CommonListBottomSheet(
            physicalCopiedList,
            "physical_status",
            emListener
        ).show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * Appends dietOptions2 emissions, received through observeAge, to dietList, which
     * showDietPicker lists.
     */
    private fun onMotherTongueLoaded(list: ArrayList<CommonKeyValueModel>) {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            dietList.addAll(list)
        }
    }

    /**
     * binding?.run reads the views as non-null inside. Either label12 or label38 is made visible,
     * but the other one is not hidden here. Each of the image and label pairs swaps, and
     * linearLayout1 is hidden, roughly the reverse of hideFilterViews.
     */
    private fun updateRecentSearchVisibility() {
        binding?.run {
            recyclerView1.visibility = View.VISIBLE
            if (recentSearches.isNotEmpty()) {
                label12.visibility = View.VISIBLE
            } else {
                label38.visibility = View.VISIBLE
            }

            image3.visibility = View.GONE
            image2.visibility = View.VISIBLE

            label54.visibility = View.GONE
            label46.visibility = View.VISIBLE

            image15.visibility = View.GONE
            image12.visibility = View.VISIBLE

            linearLayout1.visibility = View.GONE
        }
    }

    /**
     * Joins the fieldNames of viewModel.castes with commas (names 4 and 9 give "4,9") and passes
     * them to getStar. With no castes picked, a toast is shown and getStar is not called.
     */
    private fun submitMotherTongue() {
        if (viewModel.castes.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            val totalSize = viewModel.castes.size
            viewModel.castes.forEachIndexed { index, caste ->
                stringBuilder.append(caste.fieldName)
                if (index != totalSize - 1) {
                    stringBuilder.append(",")
                }
            }
            val castCsv = stringBuilder.toString()
            viewModel.getStar(castCsv)
        } else {
            showToast(getString(R.string.txt_please_select_mother_tongue))
        }
    }

    /**
     * Appends educationLive emissions, received through observeReligions, to educationList, which
     * showEducationDialog copies.
     */
    private fun onEducationLoaded(list: ArrayList<CommonKeyValueEducationModel>) {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            educationList.addAll(list)
        }
    }

    private fun showReligionDialog() {
        viewModel.religionOptions.forEach {
            it.isSelected = viewModel.getSelectedReligion() != null &&
                (it.fieldValue == viewModel.getSelectedReligion()?.fieldValue)
        }
        // The sheet gets fresh copies whose flags come from isSelectedOption, separate from the
        // flags just set on viewModel.religionOptions.
        val fragment = CommonListBottomSheet(
            viewModel.religionOptions.map {
                CommonKeyValueImageModel(fieldName = it.fieldName, fieldValue = it.fieldValue, null)
                    .apply {
                        isSelected = matchesSelectedReligion(this)
                    }
            }.toCollection(arrayListOf()),
            "Religion",
            object : CommonListBottomSheet.SelectionListener {
                // Changing religion clears imageCache and label58, so earlier caste picks are
                // dropped. Dosham visibility is then recomputed for the new religion.
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    binding?.label77?.text = item.fieldValue
                    viewModel.selectedReligion = CommonKeyValueModel(
                            fieldName = item.fieldName,
                            fieldValue = item.fieldValue
                        )
                    imageCache.clear()
                    binding?.label58?.text = ""
                    viewModel.updateDoshamVisibility()
                }
            }
        )
        fragment.show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * setOnCheckedChangeListener gives a single checked id per group. Each handler maps its
     * group's three chips to 0, 1 or 2 for one view-model setter.
     */
    private fun setupChipGroupListeners() {
        binding?.chipGroup1?.setOnCheckedChangeListener { group, checkedId ->
            onCdChipChecked(group, checkedId)
        }
        binding?.chipGroup7?.setOnCheckedChangeListener { group, checkedId ->
            onSjChipChecked(group, checkedId)
        }
        binding?.chipGroup5?.setOnCheckedChangeListener { group, checkedId ->
            onPjChipChecked(group, checkedId)
        }
        binding?.chipGroup6?.setOnCheckedChangeListener { group, checkedId ->
            onRdChipChanged(group, checkedId)
        }
        binding?.chipGroup4?.setOnCheckedChangeListener { group, checkedId ->
            onNdChipChanged(group, checkedId)

        }
        binding?.chipGroup2?.setOnCheckedChangeListener { group, checkedId ->
            onKdChipChanged(group, checkedId)
        }
        binding?.chipGroup3?.setOnCheckedChangeListener { group, checkedId ->
            onMdChipChanged(group, checkedId)
        }
    }

    private fun onCdChipChecked(group: ChipGroup, checkedId: Int) {
        val chip = group.findViewById<Chip>(checkedId)
        // Ids outside the three chips, including the no-selection id, leave the page unchanged.
        when (checkedId) {
            R.id.cd_chip1 -> viewModel.setCurrentPage(0)
            R.id.cd_chip2 -> viewModel.setCurrentPage(1)
            R.id.cd_chip3 -> viewModel.setCurrentPage(2)
        }
    }

    /**
     * The options are cachedList, and a copy is flagged when its value is in
     * viewModel.occupationOptions.
     */
    private fun showResidentialStatusDialog() {
        val childListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label78?.text = item.fieldValue
            }

            // selectedResidentialStatuses is replaced with the new picks, and
            // residentialStatusList is cleared and refilled with their fieldNames in the same
            // order.
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                viewModel.residentialStatusList.clear()
                val commonKeyList = arrayListOf<CommonKeyValueModel>()
                itemList.forEach {
                    commonKeyList.add(
                        CommonKeyValueModel(
                            fieldName = it.fieldName,
                            fieldValue = it.fieldValue
                        )
                    )
                }
                viewModel.selectedResidentialStatuses = commonKeyList
                val stringBuilder = StringBuilder()
                val totalSize = viewModel.selectedResidentialStatuses.size
                viewModel.selectedResidentialStatuses.forEachIndexed { index, status ->
                    viewModel.residentialStatusList.add(status.fieldName)
                    stringBuilder.append(status.fieldValue)
                    if (index != totalSize - 1) {
                        stringBuilder.append(",")
                    }
                }
                binding?.label78?.text = stringBuilder.toString()
            }
        }
        val resCopiedList = arrayListOf<CommonKeyValueImageModel>()
        cachedList.forEach {
            val copy = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue,
                null
            )
            copy.isSelected = isValueInOccupations(copy)
            resCopiedList.add(copy)
        }
        CommonListBottomSheet(
            resCopiedList,
            "residential_status",
            childListener,
            true
        ).show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * Maps sj_chip1..3 to setMinAge(0..2); any other id is ignored.
     */
    private fun onSjChipChecked(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.sj_chip1 -> viewModel.setMinAge(0)
            R.id.sj_chip2 -> viewModel.setMinAge(1)
            R.id.sj_chip3 -> viewModel.setMinAge(2)
            else -> {}
        }
    }

    /**
     * The options are familyStatuses, filled from jobRoleOptions, and a pick is stored as
     * selectedCity. The flags on the list and on the copies both compare against selectedCity.
     */
    private fun showSmokingDialog() {

        familyStatuses.forEach {
            it.isSelected = viewModel.selectedCity != null &&
                it.fieldValue == viewModel.selectedCity?.fieldValue
        }
        val fsListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label79?.text = item.fieldValue
                viewModel.selectedCity = CommonKeyValueModel(
                        fieldName = item.fieldName,
                        fieldValue = item.fieldValue
                    )
            }
        }
        val fsCopiedList = arrayListOf<CommonKeyValueImageModel>()
        familyStatuses.forEach {
            val copy = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue,
                null
            )
            copy.isSelected = isSelectedCaste(copy)
            fsCopiedList.add(copy)
        }
        CommonListBottomSheet(
            fsCopiedList,
            "smoking_habit",
            fsListener
        ).show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * Maps pj_chip1..3 to setMaxAge(0..2); any other id is ignored.
     */
    private fun onPjChipChecked(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.pj_chip1 -> viewModel.setMaxAge(0)
            R.id.pj_chip2 -> viewModel.setMaxAge(1)
            R.id.pj_chip3 -> viewModel.setMaxAge(2)
            else -> {}
        }
    }

    /**
     * Appends drinkingOptions emissions, received through observeJobs, to familyStatusOptions,
     * which showFamilyStatusFilter lists.
     */
    private fun onPhysicalStatusLoaded(list: ArrayList<CommonKeyValueModel>) {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            familyStatusOptions.addAll(list)
        }
    }

    /**
     * Only the royal variant recolours both sliders; otherwise they keep their layout colours.
     */
    private fun applyRoyalSliderTints() {
        if (isRoyal) {
            binding?.rangeSlider1?.let {
                it.applyTintColors(R.color.slider_track_active_color_royale,
                    R.color.slider_track_inactive_color_royale,
                    R.color.slider_thumb_color_royale
                )
            }

            binding?.rangeSlider2?.let {
                it.applyTintColors(R.color.slider_track_active_color_royale,
                    R.color.slider_track_inactive_color_royale,
                    R.color.slider_thumb_color_royale
                )
            }
        }
    }

    /**
     * With isRoyal set, all six switches get the same track and thumb selectors; otherwise they
     * are left as laid out.
     */
    private fun applySwitchTints() {
        if (isRoyal) {
            binding?.switch4?.let {
                it.applyTintColors(R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch5?.let {
                it.applyTintColors(R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch6?.let {
                it.applyTintColors(R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch1?.let {
                it.applyTintColors(R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch2?.let {
                it.applyTintColors(R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch3?.let {
                it.applyTintColors(R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
        }
    }

    /**
     * Maps rd_chip1..3 to setMinHeight(0..2); any other id is ignored.
     */
    private fun onRdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rd_chip1 -> {
                viewModel.setMinHeight(0)
            }

            R.id.rd_chip2 -> {
                viewModel.setMinHeight(1)
            }

            R.id.rd_chip3 -> {
                viewModel.setMinHeight(2)
            }
        }
    }

    /**
     * Maps nd_chip1..3 to setMaxHeight(0..2); any other id is ignored.
     */
    private fun onNdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.nd_chip1 -> {
                viewModel.setMaxHeight(0)
            }

            R.id.nd_chip2 -> {
                viewModel.setMaxHeight(1)
            }

            R.id.nd_chip3 -> {
                viewModel.setMaxHeight(2)
            }
        }
    }

    /**
     * Maps kd_chip1..3 to setResultCount(0..2); any other id is ignored.
     */
    private fun onKdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.kd_chip1 -> {
                viewModel.setResultCount(0)
            }

            R.id.kd_chip2 -> {
                viewModel.setResultCount(1)
            }

            R.id.kd_chip3 -> {
                viewModel.setResultCount(2)
            }
        }
    }

    /**
     * Maps md_chip1..3 to setPageSize(0..2); any other id is ignored.
     */
    private fun onMdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.md_chip1 -> {
                viewModel.setPageSize(0)
            }

            R.id.md_chip2 -> {
                viewModel.setPageSize(1)
            }

            R.id.md_chip3 -> {
                viewModel.setPageSize(2)
            }
        }
    }

    /**
     * Hides the recent-search block and both members of each image and label pair, and shows
     * linearLayout1. handleActionEvent code 3 calls this.
     */
    private fun hideFilterViews() {
        binding?.recyclerView1?.visibility = View.GONE
        binding?.label12?.visibility = View.GONE
        binding?.label38?.visibility = View.GONE
        binding?.image3?.visibility = View.GONE
        binding?.image2?.visibility = View.GONE
        binding?.label54?.visibility = View.GONE
        binding?.label46?.visibility = View.GONE
        binding?.image15?.visibility = View.GONE
        binding?.image12?.visibility = View.GONE
        binding?.linearLayout1?.visibility = View.VISIBLE
    }

    /**
     * Each age option becomes one slider step. With more than 20 options, the thumbs start at
     * 0 and 20. For example, 25 options give a range of 0..24 with values 0 and 20. Otherwise both
     * thumbs sit at 0 and the label shows "not selected". An empty list skips the slider and the
     * selection, but the saved-search list is still set up.
     */
    private fun setupAgeRangeAndList() {
        val ageOptions = viewModel.ageOptions
        if (ageOptions.isNotEmpty()) {
            binding?.rangeSlider1?.apply {
                valueFrom = 0f
                valueTo = (ageOptions.size - 1).toFloat()
                setValues(
                    0f,
                    if (ageOptions.isNotEmpty() && ageOptions.size > 20) 20f else 0f
                )
            }
            // Both ends are split on "-" and part 0 is used as years. Part 0 strings go to the
            // view model unparsed, while the label uses the parsed numbers.
            val fromRange = ageOptions[0].fieldValue.split("-")
            val toRange =
                ageOptions[if (ageOptions.isNotEmpty() && ageOptions.size > 20) 20 else 0].fieldValue.split(
                    "-"
                )
            val fromAge = (fromRange[0]).toIntOrNull()
            val toAge = (toRange[0]).toIntOrNull()

            val value = if (ageOptions.isNotEmpty() && ageOptions.size > 20) {
                "$fromAge - $toAge"
            } else {
                getString(R.string.txt_not_selected)
            }
            // Writes the same fields as onAgeRangeChanged2: the label text, the two year strings,
            // and the two age models.
            viewModel.apply {
                setSelectedCountryName(value)
                selectedIncomeRange = fromRange[0]
                selectedOccupationName = toRange[0]
                setSelectedCountry(ageOptions[0])
                selectedState = ageOptions[if (ageOptions.isNotEmpty() && ageOptions.size > 20) 20 else 0]
            }
            binding?.label3?.text = value
        }

        // A new adapter is created on every call, including from resetAllFilters, and each one
        // wraps the same savedSearches list.
        val layoutManager = LinearLayoutManager(context)
        dialogListener = SavedSearchAdapter(
            savedSearches,
            object : AdapterListener<SavedSearchListResponse> {
                // The adapter's action asks for delete confirmation, and a tap loads the saved
                // search's details. Items with a null id are ignored in both cases.
                override fun onAdapterAction(item: SavedSearchListResponse, position: Int) {
                    item.id?.let { id -> confirmDelete(id) }
                }

                override fun onAdapterItemClicked(item: SavedSearchListResponse) {
                    item.id?.let { id ->
                        viewModel.getSavedSearchDetails(id, item.name)
                    }
                }
            }
        )

        // binding!! throws if this runs without a view. Its callers, onViewCreated and
        // resetAllFilters (reached only through handleActionEvent while resumed), both run with
        // one.
        binding!!.recyclerView2.apply {
            this.layoutManager = layoutManager
            adapter = dialogListener
        }
    }

    /**
     * Runs only while RESUMED and with a non-empty list. heightList is replaced, and the slider
     * range becomes 0 to size - 1.
     */
    private fun updateHeightRange(list: java.util.ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (list.isNotEmpty()) {
                heightList.clear()
                heightList.addAll(list)
                binding?.rangeSlider2?.valueFrom = 0f
                binding?.rangeSlider2?.valueTo = (list.size - 1).toFloat()
                var minHeightIndex = 0
                var maxHeightIndex = 0

                // Both indices use the same test, so they end at the same index, the last entry
                // that passes it, or both stay 0.
                for ((index, model) in heightList.withIndex()) {
                    if (model.fieldName == "") {
                        minHeightIndex = index
                    }

                    if (model.fieldName == "") {
                        maxHeightIndex = index
                    }
                }
                // No upper bound found: fall back to the last entry
                if (maxHeightIndex == 0 && heightList.isNotEmpty()) {
                    maxHeightIndex = heightList.size - 1
                }
                binding?.rangeSlider2?.setValues(
                    minHeightIndex.toFloat(),
                    maxHeightIndex.toFloat()
                )
                // Only selectedSortText and the two models are set here. The cm strings and
                // heightCmMin/heightCmMax are written only by the slider listener.
                viewModel.apply {
                    val fromRange = list[minHeightIndex].fieldValue.split("-")
                    val toRange = list[maxHeightIndex].fieldValue.split("-")
                    selectedSortText = fromRange[0] + " - " + toRange[0]
                    updateHeightFrom(heightList[minHeightIndex])
                    updateHeightTo(heightList[maxHeightIndex])
                }
                // The label shows "not selected" only when both ends are 0, which the fallback
                // above limits to a one-entry list.
                binding?.label28?.text =
                    if (minHeightIndex == 0 && maxHeightIndex == 0) getString(R.string.txt_not_selected) else viewModel.selectedSortText

            }
        }
    }

    /**
     * Appends countryLiveData2 emissions to countries, which showFamilyTypePicker lists.
     */
    private fun appendOptions1(list: java.util.ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            countries.addAll(list)
        }
    }

    /**
     * Replaces locationList with each locationsData emission. Unlike the other loaders, this runs
     * in any lifecycle state.
     */
    private fun replaceOptions3(list: java.util.ArrayList<CommonKeyValueModel>) {
        locationList.clear()
        locationList.addAll(list)
    }

    /**
     * Appends countryLiveData emissions to hobbyOptions, which setupHobbiesFilter lists.
     */
    private fun appendOptions2(list: java.util.ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            hobbyOptions.addAll(list)
        }
    }

    /**
     * The body type sheet uses this to flag rows whose value is in getMotherTongueOptions.
     */
    private fun containsCommonValue(model: CommonKeyValueImageModel): Boolean {
        viewModel.getMotherTongueOptions().forEach {
            if (model.fieldValue == it.fieldValue) {
                return true
            }
        }
        return false
    }

    /**
     * The complexion sheet uses this to flag rows whose value is in viewModel.dietOptions.
     */
    private fun hasImageInList(image: CommonKeyValueImageModel): Boolean {
        viewModel.dietOptions.forEach {
            if (image.fieldValue == it.fieldValue) return true
        }
        return false
    }

    /**
     * The location sheet uses this to flag rows whose value is in viewModel.educationOptions.
     */
    private fun hasImageInOtherList(image: CommonKeyValueImageModel): Boolean {
        viewModel.educationOptions.forEach {
            if (image.fieldValue == it.fieldValue) return true
        }
        return false
    }

    private fun resetAllFilters() {

        // Subscribing again hands citiesLiveData's latest value to the new observer. That re-runs
        // updateHeightRange and puts the height slider back to its defaults. setupAgeRangeAndList
        // then does the same for age.
        observeOccupations()
        setupAgeRangeAndList()

        binding?.label72?.text = ""
        binding?.label70?.text = ""
        binding?.label74?.text = ""
        binding?.label59?.text = ""
        binding?.label76?.text = ""

        // Clears the marital, children and contact selections that the first picker group writes.
        viewModel.casteResults.clear()
        viewModel.selectedMaritalStatus = null
        viewModel.selectedGender = null
        viewModel.selectedHeight = null
        viewModel.selectedContactType = null

        // Each switch is unchecked only if the binding has it; switch3 is left as is, and only
        // doshamModel's horoscope flag is cleared.
        if (binding?.switch4 != null) {
            binding?.switch4?.isChecked = false
        }

        if (binding?.switch5 != null) {
            binding?.switch5?.isChecked = false
        }
        if (binding?.switch6 != null) {
            binding?.switch6?.isChecked = false
        }
        if (binding?.switch1 != null) {
            binding?.switch1?.isChecked = false
        }

        if (binding?.switch2 != null) {
            binding?.switch2?.isChecked = false
        }

        binding?.label73?.text = ""
        binding?.label77?.text = ""
        binding?.label58?.text = ""
        binding?.label80?.text = ""

        viewModel.castes.clear()
        viewModel.setSelectedMaritalStatus(null)

        imageCache.clear()

        viewModel.incomeOptions.clear()

        if (binding?.switch3 != null) {
            doshamModel?.isHoroscopeVisible = false
        }

        // One preset chip per group is checked again, and each group's change listener then
        // receives that chip's id.
        binding?.chipGroup1?.let {
            binding?.chip1?.isChecked = true
        }


        binding?.chipGroup7?.let {
            binding?.chip19?.isChecked = true
        }

        binding?.chipGroup5?.let {
            binding?.chip13?.isChecked = true
        }

        binding?.chipGroup6?.let {
            binding?.chip16?.isChecked = true
        }

        binding?.chipGroup4?.let {
            binding?.chip10?.isChecked = true
        }

        binding?.chipGroup2?.let {
            binding?.chip4?.isChecked = true
        }

        binding?.chipGroup3?.let {
            binding?.chip7?.isChecked = true
        }

        binding?.label65?.text = ""
        // With educationFilter and educationDegrees null, isInEducationFilter and isDegreeSelected
        // report nothing selected until new lists arrive.
        educationFilter = null

        binding?.label75?.text = ""
        educationDegrees = null

        binding?.label66?.text = ""
        viewModel.employedIn = null

        binding?.label56?.text = ""
        viewModel.selectedOccupation = null

        binding?.label62?.text = ""

        // religionOptions is cleared along with the caste lists, so the religion sheet has nothing
        // to list until the view model refills it.
        viewModel.religionOptions.clear()
        viewModel.casteOptions3.clear()

        binding?.label67?.text = ""
        binding?.label79?.text = ""
        viewModel.selectedCity = null

        binding?.label64?.text = ""
        viewModel.selectedReligion = null

        binding?.label61?.text = ""
        binding?.label63?.text = ""
        binding?.label78?.text = ""
        binding?.label69?.text = ""
        binding?.label68?.text = ""
        binding?.label57?.text = ""
        binding?.label60?.text = ""
        binding?.label71?.text = ""

        // These option lists are what most picker flags and comma-joined labels are read from, so
        // clearing them unflags every picker row.
        viewModel.educationOptions.clear()
        viewModel.casteOptions.clear()
        viewModel.maritalStatusOptions.clear()
        viewModel.stateOptions.clear()
        viewModel.cityOptions.clear()
        viewModel.motherTongueOptions.clear()
        viewModel.dietOptions.clear()
        viewModel.occupationOptions.clear()

        showToast(getString(R.string.search_values_reset_successfully))
    }

    /**
     * Filled by updateAgeList from communityOptions and listed by showStarPicker.
     */
    private var starList: ArrayList<CommonKeyValueModel> = arrayListOf()

    /**
     * Fed by searchResultLiveData through observeToast; the emitted text is used as the profile
     * id. The start time goes into LensTracker just before the profile screen opens.
     */
    private fun openProfile(fragment: SearchFilterFragment, profileId: String) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            LensTracker.profileIDStartTime = SystemClock.elapsedRealtime()
            fragment.startActivity(ProfileDetailActivity.searchIntent(fragment.requireContext(), profileId, true))
        }
    }

    /**
     * The task runs on Dispatchers.Default in a new scope that is not tied to the fragment or its
     * view, so destroying the view does not cancel it.
     */
    private fun saveSelectedItems(items: ArrayList<CommonKeyValueImageModel>) {
        val listener = CasteSelectionListener(this)

        CoroutineScope(Dispatchers.Default).launch { CasteSelectionLambda(items, this@SearchFilterFragment, listener)() }
    }

    /**
     * Checks a row against viewModel.religionOptions by value; both the star and diet sheets use
     * it.
     */
    private fun isStarSelected(model: CommonKeyValueImageModel) =
        this.viewModel.religionOptions.any { it.fieldValue == model.fieldValue }

    private fun showStarPicker() {
        // Copies keep each star's itemType, unlike the other sheets, which pass null as the third
        // field. The sheet is created as single-choice with a clear control.
        val simpleFragment = CommonListBottomSheet(ArrayList(starList.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, itemType = it.itemType) }.onEach { it.isSelected = isStarSelected(it) }), "star", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                this@SearchFilterFragment.binding?.label80?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

                // incomeQueryBuilder is cleared, then after setIncomeOptions it gets the
                // fieldNames from viewModel.dietList while label80 gets their values, both
                // comma-joined.
                this@SearchFilterFragment.viewModel.incomeQueryBuilder.clear()

                this@SearchFilterFragment.viewModel.setIncomeOptions(ArrayList(itemList.map { CommonKeyValueModel(it.fieldName,it.fieldValue) }))

                val text = StringBuilder()
                this@SearchFilterFragment.binding?.label80?.text = ""
                val size = this@SearchFilterFragment.viewModel.dietList.size
                this@SearchFilterFragment.viewModel.dietList.forEachIndexed { index, value ->

                    text.append(value.fieldValue)
                    this@SearchFilterFragment.viewModel.incomeQueryBuilder.append(value.fieldName)
                    if (index < size - 1) {
                        text.append(",")
                        this@SearchFilterFragment.viewModel.incomeQueryBuilder.append(",")
                    }
                }
                this@SearchFilterFragment.binding?.label80?.text =
                    text.toString()
            }
        }, isClearVisible = true, isSingleChoice = true)
        simpleFragment.show(childFragmentManager, "")
    }

    /**
     * A null or empty response is ignored, so the previous entries stay. Unlike most loaders, this
     * one does not check the lifecycle state.
     */
    private fun onRecentSearchesLoaded(fragment: SearchFilterFragment, response: ArrayList<RecentSearchModel>?) {
        if (response.isNullOrEmpty())
            return

        fragment.recentSearches.clear()
        fragment.recentSearches.addAll(response)
        fragment.adapter?.notifyDataSetChanged()
        // Only the empty label is hidden here; label12's visibility is left to
        // updateRecentSearchVisibility.
        if (fragment.recentSearches.isNotEmpty())
            fragment.binding?.label38?.visibility = View.GONE

    }

    /**
     * true hides both the saved list and its empty label. false shows the list when savedSearches
     * has entries and label37 otherwise.
     */
    private fun updateEmptyState(visible: Boolean) {
        if (visible) {
            binding?.recyclerView2?.visibility = View.GONE
            binding?.label37?.visibility = View.GONE
        } else {
            if (savedSearches.isNotEmpty()) {
                binding?.recyclerView2?.visibility = View.VISIBLE
                binding?.label37?.visibility = View.GONE
            } else {
                binding?.recyclerView2?.visibility = View.GONE
                binding?.label37?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Flags a row when its value is in viewModel.casteOptions3; the family income sheet uses it.
     */
    private fun isEducationSelected(model: CommonKeyValueImageModel) =
        this.viewModel.casteOptions3.any { it.fieldValue == model.fieldValue }

    /**
     * The adapter gets the recentSearches list itself, which later loads fill in place.
     */
    private fun setupRecentSearchList() {
        adapter = RecentSearchAdapter(recentSearches, recentSearchListener)
        binding?.recyclerView1?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    /**
     * Flags a row when its value is in viewModel.cityOptions; the family status sheet uses it.
     */
    private fun isHeightSelected(model: CommonKeyValueImageModel) =
        this.viewModel.cityOptions.any { it.fieldValue == model.fieldValue }

    /**
     * Appends ageRangeOptions emissions, received through observeEducation, to cachedList for the
     * residential status sheet.
     */
    private fun onListLoaded(fragment: SearchFilterFragment, response: ArrayList<CommonKeyValueModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.cachedList.addAll(response)
        }
    }

    /**
     * The current ends are parsed back from the stored year strings, and any non-number becomes
     * -1.
     */
    private fun showAgeRangePicker() {
        AgeRangeDialog(
            viewModel.gender,
            viewModel.selectedIncomeRange.toIntOrNull() ?: -1,
            viewModel.selectedOccupationName.toIntOrNull() ?: -1,
            _callBack = object : AgeRangeDialog.OnAgeRangeSelectedListener {
                override fun onRangeSelected(min: Int, max: Int) {
                    val minIndex = viewModel.indexOfItem(min)
                    val maxIndex = viewModel.indexOfItem(max)
                    // If indexOfItem returns a negative index for either end, the pick is dropped
                    // entirely; the slider, label and view model all stay unchanged.
                    if (minIndex >= 0 && maxIndex >= 0) {
                        this@SearchFilterFragment.binding?.rangeSlider1?.setValues(minIndex.toFloat(), maxIndex.toFloat())

                        viewModel.setSelectedCountryName("$min - $max")

                        viewModel.selectedIncomeRange = min.toString()
                        viewModel.selectedOccupationName = max.toString()
                        // The size checks keep the index lookups inside ageOptions even when the
                        // slider positions came from indexOfItem.
                        if (viewModel.ageOptions.size > minIndex) {
                            viewModel.setSelectedCountry(viewModel.ageOptions[minIndex])

                        }
                        if (viewModel.ageOptions.size > maxIndex) {

                            viewModel.selectedState = viewModel.ageOptions[maxIndex]

                        }

                        this@SearchFilterFragment.binding?.label3?.text = viewModel.selectedCountryName
                    }
                }
            }
        ).show(childFragmentManager, "")
    }

    private fun isMaritalStatusSelected(model: CommonKeyValueImageModel) =
        this.viewModel.maritalStatusOptions.any { it.fieldValue == model.fieldValue }

    /**
     * savedSearches is refilled in place so the adapter sees it. The empty state is refreshed with
     * contentLayout's visibility as the flag.
     */
    private fun onSavedSearchesLoaded(fragment: SearchFilterFragment, response: ArrayList<SavedSearchListResponse>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.savedSearches.clear()
            fragment.savedSearches.addAll(response)
            fragment.dialogListener?.notifyDataSetChanged()
            // The empty state is only refreshed while the saved-search section is shown
            if (fragment.binding?.recyclerView2?.visibility == View.VISIBLE ||
                fragment.binding?.label37?.visibility == View.VISIBLE) {
                fragment.updateEmptyState(fragment.binding?.contentLayout?.visibility == View.VISIBLE)
            }
        }
    }

    /**
     * Flags a row when its value is in viewModel.occupationOptions; the marital status sheet uses
     * it.
     */
    private fun isCasteSelected(model: CommonKeyValueImageModel) =
        this.viewModel.occupationOptions.any { it.fieldValue == model.fieldValue }

    private fun showBodyTypePicker() {
        // Rows come from bodyTypeList and are flagged through containsCommonValue. The sheet shows
        // a clear control.
        val simpleFragment = CommonListBottomSheet(ArrayList(bodyTypeList.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, null) }.onEach { it.isSelected = containsCommonValue(it) }), "body_type", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                this@SearchFilterFragment.binding?.label57?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

                // ageQueryBuilder is cleared, then after setCasteOptions it gets names from
                // motherTongueOptions while label57 gets their values.
                this@SearchFilterFragment.viewModel.ageQueryBuilder.clear()

                this@SearchFilterFragment.viewModel.setCasteOptions(ArrayList(itemList.map { CommonKeyValueModel(it.fieldName,it.fieldValue) }))

                val text = StringBuilder()
                val size = this@SearchFilterFragment.viewModel.motherTongueOptions.size
                this@SearchFilterFragment.viewModel.motherTongueOptions.forEachIndexed { index, value ->

                    text.append(value.fieldValue)
                    this@SearchFilterFragment.viewModel.ageQueryBuilder.append(value.fieldName)
                    if (index != size - 1) {
                        text.append(",")
                        this@SearchFilterFragment.viewModel.ageQueryBuilder.append(",")
                    }
                }
                this@SearchFilterFragment.binding?.label57?.text =
                    text.toString()
            }
        }, isClearVisible = true)
        simpleFragment.show(childFragmentManager, "")
    }

    /**
     * The emitted list object itself becomes educationFilter, replacing any earlier list.
     */
    private fun onEducationLoaded2(fragment: SearchFilterFragment, response: ArrayList<CommonKeyValueEducationModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.educationFilter = response
        }
    }

    private fun showChildrenLivingPicker() {
        // Rows come from childrenLivingWithOptions and are flagged by matchesSelectedHeight, the
        // same field a pick writes.
        val simpleFragment = CommonListBottomSheet(ArrayList(viewModel.childrenLivingWithOptions.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, null) }.onEach { it.isSelected = matchesSelectedHeight(it) }), "children_living_with", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                this@SearchFilterFragment.binding?.label59?.text = item.fieldValue
                viewModel.selectedHeight = CommonKeyValueModel(item.fieldName,item.fieldValue)
            }
        })
        simpleFragment.show(childFragmentManager, "")
    }

    /**
     * Flags a row when its value is in viewModel.casteOptions; the hobbies sheet uses it.
     */
    private fun isReligionSelected(model: CommonKeyValueImageModel) =
        this.viewModel.casteOptions.any { it.fieldValue == model.fieldValue }

    private fun showComplexionPicker() {
        // Rows come from complexionList and are flagged through hasImageInList, which checks
        // dietOptions.
        val simpleFragment = CommonListBottomSheet(ArrayList(complexionList.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, null) }.onEach { it.isSelected = hasImageInList(it) }), "complexion", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                this@SearchFilterFragment.binding?.label60?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

                // complexionValue is cleared, then after setSubcasteOptions it gets the names from
                // drinkingHabits while label60 gets their values.
                this@SearchFilterFragment.viewModel.complexionValue.clear()

                this@SearchFilterFragment.viewModel.setSubcasteOptions(ArrayList(itemList.map { CommonKeyValueModel(it.fieldName,it.fieldValue) }))

                val text = StringBuilder()
                val size = this@SearchFilterFragment.viewModel.drinkingHabits.size
                this@SearchFilterFragment.viewModel.drinkingHabits.forEachIndexed { index, value ->

                    text.append(value.fieldValue)
                    this@SearchFilterFragment.viewModel.complexionValue.append(value.fieldName)
                    if (index != size - 1) {
                        text.append(",")
                        this@SearchFilterFragment.viewModel.complexionValue.append(",")
                    }
                }
                    this@SearchFilterFragment.binding?.label60?.text =
                        text.toString()
            }
        }, isClearVisible = true)
        simpleFragment.show(childFragmentManager, "")
    }

    private fun isPreferenceSelected(model: CommonKeyValueImageModel) =
        this.viewModel.drinkingHabits.any { it.fieldValue == model.fieldValue }

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * Only the two adapters are dropped. The option lists stay with the fragment, and the next
     * onViewCreated builds new adapters over the same recent and saved lists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        dialogListener = null
    }

    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchBinding {
        // Inflated without the container, so the root view is not attached to a parent here.
        return FragmentSearchBinding.inflate(inflater)
    }

    private fun matchesSelectedHeight(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedHeight?.fieldValue == it.fieldValue
    }

    /**
     * languagesLive emissions replace educationFilter through onEducationLoaded2.
     */
    private fun observeCountries() {
        viewModel.languagesLive.observe(viewLifecycleOwner) { countries ->
            onEducationLoaded2(this, countries)
        }
    }

    private fun matchesSelectedReligion(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedReligion?.fieldValue == it.fieldValue
    }

    private fun matchesSelectedAge(it: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedCountry()?.fieldValue == it.fieldValue
    }

    /**
     * Every communityOptions emission that arrives while RESUMED refills starList and opens the
     * star sheet right away.
     */
    private fun observeStarSigns() {
        viewModel.communityOptions.observe(viewLifecycleOwner) { starSigns ->
            updateAgeList(starSigns)
        }
    }

    private fun matchesSelectedIncome(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedIncome?.fieldValue == it.fieldValue
    }

    /**
     * qualificationData emissions become educationDegrees, which the education sheet's flags read.
     */
    private fun observeAges() {
        viewModel.qualificationData.observe(viewLifecycleOwner) { ages ->
            updateSelectedEducations(ages)
        }
    }

    /**
     * onViewCreated subscribes this twice, so each emission is handled twice. Because the handler
     * clears and refills, the resulting list is the same.
     */
    private fun observeMaritalStatuses() {
        viewModel.recentSearchLiveData.observe(viewLifecycleOwner) { maritalStatuses ->
            onRecentSearchesLoaded(this, maritalStatuses)
        }
    }

    /**
     * The !! throws if the flag is null; initSearchUIModel sets every flag before any action code
     * can arrive.
     */
    private fun toggleAppearanceExpanded() {
        searchUIModel?.let { it.isAppearanceExpanded = !it.isAppearanceExpanded!! }
    }

    /**
     * Each locationsData emission replaces locationList.
     */
    private fun observeLanguages() {
        viewModel.locationsData.observe(viewLifecycleOwner) { languages ->
            replaceOptions3(languages)
        }
    }

    /**
     * countryLiveData emissions are appended to hobbyOptions.
     */
    private fun observeIncomeRanges() {
        viewModel.countryLiveData.observe(viewLifecycleOwner) { incomeRanges ->
            appendOptions2(incomeRanges)
        }
    }

    /**
     * countryLiveData2 emissions are appended to countries.
     */
    private fun observeSubCastes() {
        viewModel.countryLiveData2.observe(viewLifecycleOwner) { subCastes ->
            appendOptions1(subCastes)
        }
    }

    /**
     * specializationData emissions are appended to educationResults.
     */
    private fun observeHeights() {
        viewModel.specializationData.observe(viewLifecycleOwner) { heights ->
            onEducationsLoaded(this, heights)
        }
    }

    private fun toggleLocationExpanded() {
        searchUIModel?.let { it.isLocationExpanded = !it.isLocationExpanded!! }
    }

    private fun toggleLifeStyleExpanded() {
        searchUIModel?.let { it.isLifeStyleExpanded = !it.isLifeStyleExpanded!! }
    }

    /**
     * savedSearchesLiveData refills the shared saved-search list.
     */
    private fun observeSavedSearches() {
        viewModel.savedSearchesLiveData.observe(viewLifecycleOwner) { savedSearches ->
            onSavedSearchesLoaded(this, savedSearches)
        }
    }

    private fun toggleEducationDetailsExpanded() {
        searchUIModel?.let { it.isEducationDetailsExpanded = !it.isEducationDetailsExpanded!! }
    }

    private fun toggleReligiousDetailsExpanded() {
        searchUIModel?.let { it.isReligiousDetailsExpanded = !it.isReligiousDetailsExpanded!! }
    }

    /**
     * complexionOptions emissions are appended to complexionList.
     */
    private fun observeSelectedFilters() {
        viewModel.complexionOptions.observe(viewLifecycleOwner) { height ->
            onSecondListLoaded(this, height)
        }
    }

    private fun matchesSelectedOccupation(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedOccupation?.fieldValue == it.fieldValue
    }

    /**
     * casteImageOptions emissions go to saveSelectedItems while RESUMED.
     */
    private fun observeFilters() {
        viewModel.casteImageOptions.observe(viewLifecycleOwner) { filters ->
            onListUpdated(this, filters)
        }
    }

    /**
     * Each onSection…Click handler ignores its view and opens one picker. Which label is bound to
     * which handler is set in bindClickListeners.
     */
    private fun onSectionOneClick(view: View) {
        setupMaritalStatusFilter()
    }

    private fun onSectionTwoClick(view: View) {
        showHaveChildrenPicker()
    }

    private fun onSectionThreeClick(view: View) {
        setupChildrenFilter()
    }

    private fun onSectionFourClick(view: View) {
        showChildrenLivingPicker()
    }

    private fun onSectionFiveClick(view: View) {
        showPhysicalStatusDialog()
    }

    private fun toggleHobbiesExpanded() {
        searchUIModel?.let { it.isHobbiesExpanded = !it.isHobbiesExpanded!! }
    }

    private fun onSectionSixClick(view: View) {
        setupMotherTongueFilter()
    }

    private fun onSectionTwentyClick(view: View) {
        showFamilyTypePicker()
    }

    private fun onSectionSevenClick(view: View) {
        showReligionDialog()
    }

    /**
     * label80's click sends the picked caste names to getStar. Separately, showStarPicker, opened
     * whenever communityOptions emits, writes its result back into label80.
     */
    private fun onSectionEightClick(view: View) {
        submitMotherTongue()
    }

    private fun onSectionNineClick(view: View) {
        showEducationDialog()
    }

    private fun onSectionTenClick(view: View) {
        showOccupationDialog()
    }

    private fun onSectionTwentyFiveClick(view: View) {
        showAgeRangePicker()
    }

    private fun onSectionElevenClick(view: View) {
        showEmployedFilter()
    }

    private fun onSectionTwelveClick(view: View) {
        setupAnnualIncomeFilter()
    }

    private fun onSectionTwentyOneClick(view: View) {
        showFamilyStatusFilter()
    }

    private fun onSectionThirteenClick(view: View) {
        showDietPicker()
    }

    private fun onSectionFourteenClick(view: View) {
        showFamilyIncomeFilter()
    }

    /**
     * ageRangeOptions emissions are appended to cachedList.
     */
    private fun observeEducation() {
        viewModel.ageRangeOptions.observe(viewLifecycleOwner) { education ->
            onListLoaded(this, education)
        }
    }

    private fun onSectionFifteenClick(view: View) {
        showSmokingDialog()
    }

    private fun onSectionSixteenClick(view: View) {
        showDrinkingHabitPicker()
    }

    /**
     * drinkingOptions emissions are appended to familyStatusOptions.
     */
    private fun observeJobs() {
        viewModel.drinkingOptions.observe(viewLifecycleOwner) { jobs ->
            onPhysicalStatusLoaded(jobs)
        }
    }

    private fun onSectionSeventeenClick(view: View) {
        showCountryPicker()
    }

    private fun onSectionEighteenClick(view: View) {
        showLocationPicker()
    }

    private fun onSectionNineteenClick(view: View) {
        showResidentialStatusDialog()
    }

    private fun toggleBasicDetailsExpanded() {
        searchUIModel?.let { it.isBasicDetailsExpanded = !it.isBasicDetailsExpanded!! }
    }

    private fun onSectionTwentyTwoClick(view: View) {
        showBodyTypePicker()
    }

    private fun onSectionTwentyThreeClick(view: View) {
        showComplexionPicker()
    }

    private fun onSectionTwentyFourClick(view: View) {
        setupHobbiesFilter()
    }

    /**
     * citiesLiveData drives the height slider. resetAllFilters also calls this to re-run
     * updateHeightRange with the latest value.
     */
    private fun observeOccupations() {
        viewModel.citiesLiveData.observe(viewLifecycleOwner) { occupations ->
            updateHeightRange(occupations)
        }
    }

    private fun onSectionTwentySixClick(view: View) {
        showHeightPicker()
    }

    /**
     * Only the view model is told. The AlertDialog closes itself when a button is pressed.
     */
    private fun onDeleteConfirmed(
        id: String,
        dialog: DialogInterface,
        which: Int
    ) {
        viewModel.savedSearchDelete(id)
    }

    private fun onDeleteCancelled(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    /**
     * The typed text is stored in locationText, which action 27 later reads and clears. Returning
     * true marks the search action as handled, and every other action falls through.
     */
    private fun onSearchEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.locationText = view.text.toString()
            viewModel.searchWithQuery()
            true
        } else false
    }

    /**
     * Only the key set is checked, so a row counts as selected whenever imageCache holds its
     * fieldName.
     */
    private fun isFieldSelected(model: CommonKeyValueImageModel): Boolean {
        return imageCache.containsKey(model.fieldName)
    }

    private fun matchesSelectedGender(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedGender?.fieldValue == it.fieldValue
    }

    /**
     * castesLive emissions are appended to drinkingList.
     */
    private fun observeStates() {
        viewModel.castesLive.observe(viewLifecycleOwner) { states ->
            appendPendingItems(states)
        }
    }

    /**
     * jobRoleOptions emissions are appended to familyStatuses.
     */
    private fun observeDietaries() {
        viewModel.jobRoleOptions.observe(viewLifecycleOwner) { dietaries ->
            addToHeightList(dietaries)
        }
    }

    /**
     * casteLiveData emissions are appended to countryList.
     */
    private fun observeCastes() {
        viewModel.casteLiveData.observe(viewLifecycleOwner) { castes ->
            appendLoadedItems(castes)
        }
    }

    /**
     * educationLive emissions are appended to educationList.
     */
    private fun observeReligions() {
        viewModel.educationLive.observe(viewLifecycleOwner) { religions ->
            onEducationLoaded(religions)
        }
    }

    private fun matchesSelectedMaritalStatus(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedMaritalStatus?.fieldValue == it.fieldValue
    }

    /**
     * dietOptions2 emissions are appended to dietList.
     */
    private fun observeAge() {
        viewModel.dietOptions2.observe(viewLifecycleOwner) { age ->
            onMotherTongueLoaded(age)
        }
    }

    /**
     * bodyTypeOptions emissions are appended to bodyTypeList.
     */
    private fun observeSearchHistory() {
        viewModel.bodyTypeOptions.observe(viewLifecycleOwner) { history ->
            onFirstListLoaded(this, history)
        }
    }

    /**
     * Runs the query with whatever locationText currently holds; it does not read the input box
     * itself.
     */
    private fun onSearchButtonClick(view: View) {
        viewModel.searchWithQuery()
    }

    /**
     * searchResultLiveData's text is used as a profile id to open.
     */
    private fun observeToast() {
        viewModel.searchResultLiveData.observe(viewLifecycleOwner) { text ->
            openProfile(this, text)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessage2(message)
        }
    }

    private fun showMessage2(text: String) {
        showToast(text)
    }

    /**
     * A null list is stored as is, and isDegreeSelected then treats every row as unselected.
     */
    private fun updateSelectedEducations(list: ArrayList<CommonKeyValueEducationModel>?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        educationDegrees = list
    }

    /**
     * The star list is replaced rather than appended to, and the sheet opens immediately with the
     * new entries.
     */
    private fun updateAgeList(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        starList.clear()
        starList.addAll(list)
        showStarPicker()
    }

    /**
     * jobRoleOptions entries are appended to familyStatuses for the smoking sheet.
     */
    private fun addToHeightList(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        familyStatuses.addAll(list)
    }

    private fun showEducationDialog() {
        // A new list over the same entries, so these flags are set on the models held in
        // educationList.
        val list = ArrayList<CommonKeyValueEducationModel>()
        list.addAll(educationList)
        for (model in list) {
            model.isSelected = isDegreeSelected(model)
        }
        EducationSelectSheet(list, "education", object : EducationSelectSheet.SelectionListener {
            override fun onSelectionConfirmed(items: ArrayList<CommonKeyValueEducationModel>) {
                viewModel.apply {
                    // Cleared before the loop so selectedEducationIds holds only the items
                    // confirmed this time, not earlier picks.
                    selectedEducationIds.clear()
                    setEducationValue(items)
                }

                val sb = StringBuilder()
                // Ids skip null fieldNames, but the label still joins every value. For example,
                // names "3" and null with values A and B give ids ["3"] and label "A,B".
                for (i in items.indices) {
                    items[i].fieldName?.let {
                        viewModel.selectedEducationIds.add(it)
                    }
                    sb.append(items[i].fieldValue)
                    if (i != items.size - 1) sb.append(",")
                }
                binding?.txtHighestEducation?.text = sb.toString()
            }
        }, groupedSelection = true).show(childFragmentManager, "")
    }

    /**
     * Yes deletes the saved search by id, and No only dismisses the dialog.
     */
    fun confirmDelete(id: String) {
        val alert = AlertDialog.Builder(activity)
        alert.setMessage(getString(R.string.txt_alert_delete))
        alert.setPositiveButton(getString(R.string.text_yes)) { di: DialogInterface, i: Int ->
            onDeleteConfirmed(id, di, i)
        }
        alert.setNegativeButton(getString(R.string.text_no)) { di: DialogInterface, i: Int ->
            onDeleteCancelled(di, i)
        }
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated also calls refreshSearch, so a newly created view refreshes twice: once
        // there and once here.
        viewModel.refreshSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and isFilter are bound first; isFilter was already read from the
        // arguments in onCreate.
        binding?.setViewModel(viewModel)
        binding?.setIsFilter(isFilter)
        // Search options are loaded only the first time the view is created
        if (isFirstLoad) {
            viewModel.initData()
            // The flag lives on the fragment, not the view. When the view is destroyed and rebuilt
            // from the back stack, loadSearchOptions is not called again.
            isFirstLoad = false
        }
        // Observers are registered before the UI models are created. LiveData delivers nothing
        // until the view is STARTED, which comes after this method returns.
        observeViewModel()
        bindClickListeners()
        applyRoyalSliderTints()
        setupAgeRangeAndList()
        setupRecentSearchList()
        initSearchUIModel()
        observeMaritalStatuses()
        observeActions()
        observeToast()
        observeDosham()
        observeCountries()
        observeStarSigns()
        observeReligions()
        observeCastes()
        observeOccupations()
        observeAges()
        observeEducation()
        observeDietaries()
        observeAge()
        observeStates()
        observeIncomeRanges()
        observeLanguages()
        observeHeights()
        observeMaritalStatuses()
        observeSearchHistory()
        observeFilters()
        observeSelectedFilters()
        observeSubCastes()
        observeJobs()
        observeSavedSearches()
        applySwitchTints()
        initDoshamModel()
        // Recent and current search data are requested last, after their observers and the
        // recent-search adapter exist.
        viewModel.refreshRecentSearch()
        viewModel.refreshSearch()
        // isRoyal decides which host type is assumed; as FilterActivity's filter there is no hub tab to mark.
        if (isRoyal) {
            (activity as RoyalDashboardActivity).setCurrentFragment(SearchFilterFragment::class.java.simpleName)
        } else if (!isFilter) {
            (activity as HomeActivity).setCurrentFragment(SearchFilterFragment::class.java.simpleName)
        }
    }

    private fun observeActions() {
        // Action codes may be null, which matches no branch in handleActionEvent.
        viewModel.getActionLiveData().observe(viewLifecycleOwner) { action -> handleActionEvent(action) }
    }

    /**
     * Same flip as the other toggles, written with an explicit null check on searchUIModel.
     */
    private fun toggleFamilyExpanded() {
        val model = searchUIModel
        if (model != null) {
            model.isFamilyExpanded = !model.isFamilyExpanded!!
        }
    }

    /**
     * doshamLive emissions are copied into the bound doshamModel while RESUMED.
     */
    private fun observeDosham() {
        viewModel.doshamLive.observe(viewLifecycleOwner) { model -> onDoshamChanged(model) }
    }

    private fun showLocationPicker() {
        // Rows come from locationList and are flagged through hasImageInOtherList, which checks
        // educationOptions.
        CommonListBottomSheet(ArrayList(locationList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = hasImageInOtherList(item)
            }
        }, "location", object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(selectedItems: ArrayList<CommonKeyValueImageModel>) {
                // selectedDistricts is cleared, then refilled in order with the fieldNames of
                // selectedDistrictModels after setSelectedDistrictModels.
                viewModel.selectedDistricts.clear()

                val filters = ArrayList(selectedItems.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue)
                })

                viewModel.setSelectedDistrictModels(filters)

                val builder = StringBuilder()
                for (i in viewModel.selectedDistrictModels.indices) {
                    viewModel.selectedDistricts.add(viewModel.selectedDistrictModels[i].fieldName)
                    builder.append(viewModel.selectedDistrictModels[i].fieldValue)
                    if (i != viewModel.selectedDistrictModels.size - 1) builder.append(",")
                }

                // label63!! throws if the binding is gone. The joined values go through
                // setHtmlTextValue rather than a plain text assignment.
                BindingAdapters.setHtmlTextValue(binding?.label63!!, builder.toString())
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label63?.text = item.fieldValue
            }
        }, isMultiSelect = true).show(childFragmentManager, "")
    }

    /**
     * Flags a mother tongue row when its value is among viewModel.castes.
     */
    private fun isPreferred(item: CommonKeyValueImageModel): Boolean {
        for (caste in viewModel.castes) {
            if (item.fieldValue == caste.fieldValue) return true
        }
        return false
    }

    /**
     * A null educationDegrees, after a reset or a null emission, gives false for every row.
     */
    private fun isDegreeSelected(item: CommonKeyValueEducationModel): Boolean {
        educationDegrees?.let { degrees ->
            for (degree in degrees) {
                if (item.fieldValue == degree.fieldValue) return true
            }
        }
        return false
    }

    private fun showDrinkingHabitPicker() {
        // These flags on drinkingList follow selectedReligion. The sheet's copies follow
        // getSelectedDiet through isDrinkingHabitSelected, which is the value a pick sets.
        for (habit in drinkingList) {
            val isSelected = viewModel.selectedReligion != null && habit.fieldValue == viewModel.selectedReligion?.fieldValue
            habit.isSelected = isSelected
        }
        CommonListBottomSheet(ArrayList(drinkingList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = isDrinkingHabitSelected(item)
            }
        }, "drinking_habit", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label64?.text = item.fieldValue
                viewModel.setSelectedDiet(CommonKeyValueModel(item.fieldName, item.fieldValue))
            }
        }).show(childFragmentManager, "")
    }

    private fun showDietPicker() {
        // Rows come from dietList and are flagged when their value is in religionOptions. The true
        // argument is passed positionally.
        CommonListBottomSheet(ArrayList(dietList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = isStarSelected(item)
            }
        }, "diet", object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(selectedDiets: ArrayList<CommonKeyValueImageModel>) {
                // dietSummary gets the fieldNames, while diet and label62 get the values. For
                // example, values A and B with names 1 and 2 give diet "A,B" and dietSummary
                // "1,2".
                viewModel.dietSummary.clear()

                val filters = ArrayList(selectedDiets.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue)
                })

                viewModel.setSelectedDiets(filters)

                val selectedDietIds = StringBuilder()
                for (i in viewModel.selectedDiets.indices) {
                    selectedDietIds.append(viewModel.selectedDiets[i].fieldValue)
                    viewModel.dietSummary.append(viewModel.selectedDiets[i].fieldName)
                    if (i != viewModel.selectedDiets.size - 1) {
                        selectedDietIds.append(",")
                        viewModel.dietSummary.append(",")
                    }
                }

                viewModel.diet = selectedDietIds.toString()

                binding?.label62?.text = selectedDietIds.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label62?.text = item.fieldValue
            }
        }, true).show(childFragmentManager, "")
    }

    /** As FilterActivity's filter: the form's criteria go back to the listing, which reloads with them. */
    private fun returnToListing() {
        // Uses the same "map" and "filterMap" extras as the listing launch in action 26, so the
        // receiver reads both paths alike.
        val result = Intent().putExtra("map", viewModel.filterMap).putExtra("filterMap", viewModel.displayTexts)
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once per fragment instance, before onViewCreated binds isFilter. With
        // no arguments, both flags stay false.
        val args = arguments
        if (args != null) {
            isFilter = args.getBoolean("filter", false)
            isRoyal = args.getBoolean("isRoyal", false)
        }
    }

    private fun showCountryPicker() {
        // Rows come from countryList and are flagged when their fieldName is in getSelectedStates.
        // selectionMode 2 is passed as given.
        CommonListBottomSheet(ArrayList(countryList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = isOccupationSelected(item)
            }
        }, "country", object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(selectedItems: ArrayList<CommonKeyValueImageModel>) {
                // getSelectedStates is cleared, then after setIncomeOptions it is refilled with
                // the fieldNames from viewModel.dietList, in the same order as the label's values.
                viewModel.getSelectedStates().clear()

                val filters = ArrayList(selectedItems.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue)
                })

                viewModel.setIncomeOptions(filters)

                val builder = StringBuilder()
                for (i in viewModel.dietList.indices) {
                    viewModel.getSelectedStates().add(viewModel.dietList[i].fieldName)
                    builder.append(viewModel.dietList[i].fieldValue)
                    if (i != viewModel.dietList.size - 1) builder.append(",")
                }
                binding?.label61?.text = builder.toString()


                // The check is a substring test on the joined label text. When it fails, the
                // location row is hidden and its district selections and text are cleared.
                if (builder.contains("India")) {
                    binding?.l63?.visibility = View.VISIBLE
                    binding?.label63?.visibility = View.VISIBLE
                } else {
                    binding?.l63?.visibility = View.GONE
                    binding?.label63?.visibility = View.GONE

                    viewModel.selectedDistricts.clear()
                    viewModel.setSelectedDistrictModels(null)
                    binding?.label63?.setText("")
                }
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label61?.text = item.fieldValue
            }
        }, isMultiSelect = true, isClearVisible = true, selectionMode = 2).show(childFragmentManager, "")
    }

    /**
     * Compares against employedIn, which setEmployed is passed on a pick in showEmployedFilter.
     */
    private fun matchesSelectedValue(it: CommonKeyValueImageModel): Boolean {
        return viewModel.employedIn?.fieldValue == it.fieldValue
    }

    /**
     * Matches by fieldName in getSelectedStates, unlike most checks here, which compare
     * fieldValue.
     */
    private fun isOccupationSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedStates().contains(model.fieldName)
    }

    /**
     * haveChildren stores the picked fieldValue, so the flag compares the display values.
     */
    private fun isHaveChildrenSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.haveChildren == model.fieldValue
    }

    /**
     * Flags occupation rows whose value is in selectedEducations, the list set on the last
     * confirm.
     */
    private fun isEducationSelected2(model: CommonKeyValueEducationModel): Boolean {
        return viewModel.selectedEducations.any { it.fieldValue == model.fieldValue }
    }

    /**
     * Compares against physicalStatus, the field a physical status pick writes.
     */
    private fun isSelectedPhysicalStatus(model: CommonKeyValueImageModel): Boolean {
        return viewModel.physicalStatus?.fieldValue == model.fieldValue
    }

    /**
     * Compares against selectedCity, the field a smoking pick writes.
     */
    private fun isSelectedCaste(model: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedCity?.fieldValue == model.fieldValue
    }

    /**
     * Compares against getSelectedDiet, which a drinking habit pick sets through setSelectedDiet.
     */
    private fun isDrinkingHabitSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedDiet()?.fieldValue == model.fieldValue
    }

    /**
     * castesLive entries are appended to drinkingList while RESUMED.
     */
    private fun appendPendingItems(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            drinkingList.addAll(list)
        }
    }

    /**
     * casteLiveData entries are appended to countryList while RESUMED; showCountryPicker lists
     * them.
     */
    private fun appendLoadedItems(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            countryList.addAll(list)
        }
    }

    /**
     * The caste sheet's listener and task run outside this class; they reach the picked castes,
     * the view model and the caste label through these.
     */
    internal fun getImageModelMap(): HashMap<String, CommonKeyValueImageModel> = imageCache

    /**
     * Exposes the fragment's view model to the caste selection listener and task.
     */
    internal fun casteViewModel(): SearchViewModel = viewModel

    /**
     * Returns null once the view is gone, so callers must handle a missing label.
     */
    internal fun casteLabel(): TextView? = binding?.label58

    /**
     * Exposes the imageCache key check used by isFieldSelected.
     */
    internal fun isImageModelSelected(model: CommonKeyValueImageModel): Boolean = isFieldSelected(model)
}
