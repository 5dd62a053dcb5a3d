package search

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.FragmentSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.picker.CommonListBottomSheet

class SearchFilterFragment: HiltViewModelFragment<FragmentSearchBinding, SearchViewModel>() {

    private var starList: ArrayList<CommonKeyValueModel> = arrayListOf()
    private var isFirstLoad = true
    private var adapter: RecentSearchAdapter?=null
    private var recentSearches: ArrayList<RecentSearchModel> = arrayListOf()
    private var dialogListener:SavedSearchAdapter?=null
    private var doshamModel:DoshamUIModel?=null
    private var isRoyal = false
    private var educationFilter: ArrayList<CommonKeyValueEducationModel> = arrayListOf()
    private var cachedList: ArrayList<CommonKeyValueModel> = arrayListOf()
    private var bodyTypeList: ArrayList<CommonKeyValueModel> = arrayListOf()
    private var complexionList: ArrayList<CommonKeyValueModel> = arrayListOf()
    private var savedSearches: ArrayList<SavedSearchListResponse> = arrayListOf()

    companion object {
        // The flag is kept in the arguments bundle under "isRoyal", so it is still there when the
        // framework recreates the fragment.
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            return SearchFilterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isRoyal", isRoyal)
                }
            }
        }
    }

    private fun openProfile(fragment: SearchFilterFragment, profileId: String) {
        // The detail screen opens only while the view is resumed, so a tap that is handled after
        // the fragment has paused does nothing.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The start time is taken from the monotonic clock just before the activity starts, so
            // the time measured begins at the tap.
            LensTracker.setProfileIDStartTime(SystemClock.elapsedRealtime())
            fragment.startActivity(ProfileDetailActivity.createIntent(fragment.requireContext(), profileId, true))
        }
    }

    private fun saveSelectedItems(items: ArrayList<CommonKeyValueImageModel>) {
        val listener = CasteSelectionListener(this)

        CoroutineScope(Dispatchers.Default).launch(block = CasteSelectionLambda(items, this, listener))
    }

    /**
     * Matching uses fieldValue only. Two entries that share a fieldValue but differ in fieldName
     * count as the same selection.
     */
    private fun isStarSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().religionOptions.any { it.fieldValue == model.fieldValue }

    private fun showStarPicker() {
        // Each entry is pre-marked by isStarPicked before the sheet opens. isSingleSelection
        // limits the sheet to one choice.
        val simpleFragment = CommonListBottomSheet(ArrayList(starList.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, itemType = it.itemType) }.onEach { it.isSelected = isStarPicked(it) }), "star", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                getBinding(this@SearchFilterFragment)?.label80?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

                // The builder is cleared first so that a new selection replaces the previous query
                // instead of adding to it.
                this@SearchFilterFragment.getViewModel().incomeQueryBuilder.clear()

                this@SearchFilterFragment.getViewModel().setPhysicalStatuses(ArrayList(itemList.map { CommonKeyValueModel(it.fieldName,it.fieldValue) }))

                val text = StringBuilder()
                getBinding(this@SearchFilterFragment)?.label80?.text = ""
                val size = this@SearchFilterFragment.getViewModel().incomeOptions.size
                this@SearchFilterFragment.getViewModel().incomeOptions.forEachIndexed { index, value ->

                    text.append(value.fieldValue)
                    this@SearchFilterFragment.getViewModel().incomeQueryBuilder.append(value.fieldName)
                    // A comma goes only between items, so three choices give "a,b,c". One choice
                    // gives no comma, and an empty selection leaves both the label text and the
                    // builder empty.
                    if (index < size - 1) {
                        text.append(",")
                        this@SearchFilterFragment.getViewModel().incomeQueryBuilder.append(",")
                    }
                }
                getBinding(this@SearchFilterFragment)?.label80?.text =
                    text.toString()
            }
        }, showSearchField = true, isSingleSelection = true)
        simpleFragment.show(childFragmentManager, "")
    }

    private fun onRecentSearchesLoaded(fragment: SearchFilterFragment, response: ArrayList<RecentSearchModel>?) {
        // A null or empty response returns early, so the previous recent searches and the state of
        // label38 stay as they were.
        if (response.isNullOrEmpty())
            return

        // Clearing and refilling keeps the object the adapter already holds, and
        // notifyDataSetChanged then redraws all of it.
        fragment.recentSearches.clear()
        fragment.recentSearches.addAll(response)
        fragment.adapter?.notifyDataSetChanged()
        // label38 is only hidden here and is never shown again by this method.
        if (fragment.recentSearches.isNotEmpty())
            fragment.getBinding()?.label38?.visibility = View.GONE

    }

    /**
     * When visible is true, both the saved-search list and label37 are hidden. Otherwise exactly
     * one of them is shown: the list when savedSearches has entries, label37 when it is empty.
     */
    private fun updateEmptyState(visible: Boolean) {
        if (visible) {
            getBinding()?.recyclerView2?.visibility = View.GONE
            getBinding()?.label37?.visibility = View.GONE
        } else {
            if (savedSearches.isNotEmpty()) {
                getBinding()?.recyclerView2?.visibility = View.VISIBLE
                getBinding()?.label37?.visibility = View.GONE
            } else {
                getBinding()?.recyclerView2?.visibility = View.GONE
                getBinding()?.label37?.visibility = View.VISIBLE
            }
        }
    }

    private fun isEducationSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().countries.any { it.fieldValue == model.fieldValue }

    private fun setupRecentSearchList() {
        // The adapter holds this same list object, so later loads must change it in place with
        // clear and addAll and must not assign a new list.
        adapter = RecentSearchAdapter(recentSearches, recentSearchListener)
        getBinding()?.recyclerView1?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    private fun isHeightSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().cityOptions.any { it.fieldValue == model.fieldValue }

    private fun onListLoaded(fragment: SearchFilterFragment, response: ArrayList<CommonKeyValueModel>) {
        // Results are appended to what is already cached, and only while the view is resumed.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.cachedList.addAll(response)
        }
    }

    private fun showAgeRangePicker() {
        AgeRangeDialog(
            getViewModel().selectedStarName,
            getViewModel().rangeEnd,
            getViewModel().parsePageNumber(),
            listener = object : AgeRangeDialog.OnAgeRangeSelectedListener {
                override fun onRangeSelected(min: Int, max: Int) {
                    val minIndex = getViewModel().indexOfItem(min)
                    val maxIndex = getViewModel().indexOfItem(max)
                    // Both ends must map to a slider position. If either index is negative,
                    // nothing is changed.
                    if (minIndex >= 0 && maxIndex >= 0) {
                        getBinding(this@SearchFilterFragment)?.rangeSlider1?.setValues(minIndex.toFloat(), maxIndex.toFloat())

                        // For example, min 21 and max 30 are stored and shown as "21 - 30".
                        getViewModel().setSelectedCountryName("$min - $max")

                        getViewModel().setSelectedIncomeRange(min.toString())
                        getViewModel().setSelectedOccupationName(max.toString())
                        // The size checks keep the index lookups inside ageList even when the
                        // slider positions came from indexOfItem.
                        if (getViewModel().ageList.size > minIndex) {
                            getViewModel().setSelectedCountry(getViewModel().ageList[minIndex])

                        }
                        if (getViewModel().ageList.size > maxIndex) {

                            getViewModel().setSelectedState(getViewModel().ageList[maxIndex])

                        }

                        getBinding(this@SearchFilterFragment)?.label3?.text = getViewModel().selectedCountryName
                    }
                }
            }
        ).show(childFragmentManager, "")
    }

    private fun isMaritalStatusSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().maritalStatusOptions.any { it.fieldValue == model.fieldValue }

    private fun onSavedSearchesLoaded(fragment: SearchFilterFragment, response: ArrayList<SavedSearchListResponse>) {
        // A result that arrives while the view is not resumed is dropped, and the previous saved
        // searches are kept.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.savedSearches.clear()
            fragment.savedSearches.addAll(response)
            fragment.dialogListener?.notifyDataSetChanged()
            // The empty state is only refreshed while the saved-search section is shown
            if (fragment.getBinding()?.recyclerView2?.visibility == View.VISIBLE ||
                fragment.getBinding()?.label37?.visibility == View.VISIBLE) {
                // The argument is whether contentLayout is shown. While it is, the saved-search
                // list and label37 both stay hidden.
                fragment.updateEmptyState(fragment.getBinding()?.contentLayout?.visibility == View.VISIBLE)
            }
        }
    }

    private fun isCasteSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().occupationOptions.any { it.fieldValue == model.fieldValue }

    private fun showBodyTypePicker() {
        val simpleFragment = CommonListBottomSheet(ArrayList(bodyTypeList.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, null) }.onEach { it.isSelected = containsCommonValue(it) }), "body_type", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                getBinding(this@SearchFilterFragment)?.label57?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

                // This is cleared before the rebuild so that reopening the picker never adds the
                // old selection a second time.
                this@SearchFilterFragment.getViewModel().ageQueryBuilder.clear()

                this@SearchFilterFragment.getViewModel().setCasteOptions(ArrayList(itemList.map { CommonKeyValueModel(it.fieldName,it.fieldValue) }))

                val text = StringBuilder()
                val size = this@SearchFilterFragment.getViewModel().motherTongueOptions.size
                this@SearchFilterFragment.getViewModel().motherTongueOptions.forEachIndexed { index, value ->

                    text.append(value.fieldValue)
                    this@SearchFilterFragment.getViewModel().ageQueryBuilder.append(value.fieldName)
                    // Same separator rule as the star picker: commas only between entries, none
                    // after the last.
                    if (index != size - 1) {
                        text.append(",")
                        this@SearchFilterFragment.getViewModel().ageQueryBuilder.append(",")
                    }
                }
                getBinding(this@SearchFilterFragment)?.label57?.text =
                    text.toString()
            }
        }, showSearchField = true)
        simpleFragment.show(childFragmentManager, "")
    }

    private fun onEducationLoaded2(fragment: SearchFilterFragment, response: ArrayList<CommonKeyValueEducationModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // This keeps the response list object itself, not a copy.
            fragment.educationFilter = response
        }
    }

    private fun showChildrenLivingPicker() {
        // This sheet has only the single-item callback. The choice goes to the label and to the
        // view model together.
        val simpleFragment = CommonListBottomSheet(ArrayList(getViewModel().states.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, null) }.onEach { it.isSelected = matchesSelectedValue(it) }), "children_living_with", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                getBinding(this@SearchFilterFragment)?.label59?.text = item.fieldValue
                getViewModel().setSelectedCity2(CommonKeyValueModel(item.fieldName,item.fieldValue))
            }
        })
        simpleFragment.show(childFragmentManager, "")
    }

    private fun isReligionSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().casteOptions.any { it.fieldValue == model.fieldValue }

    private fun showComplexionPicker() {
        val simpleFragment = CommonListBottomSheet(ArrayList(complexionList.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue, null) }.onEach { it.isSelected = hasImageInList(it) }), "complexion", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                getBinding(this@SearchFilterFragment)?.label60?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

                // This is reset before the rebuild so that it holds only the current selection.
                this@SearchFilterFragment.getViewModel().resultBuilder.clear()

                this@SearchFilterFragment.getViewModel().setSubcasteOptions(ArrayList(itemList.map { CommonKeyValueModel(it.fieldName,it.fieldValue) }))

                val text = StringBuilder()
                val size = this@SearchFilterFragment.getViewModel().subcasteOptions.size
                this@SearchFilterFragment.getViewModel().subcasteOptions.forEachIndexed { index, value ->

                    text.append(value.fieldValue)
                    this@SearchFilterFragment.getViewModel().resultBuilder.append(value.fieldName)
                    if (index != size - 1) {
                        text.append(",")
                        this@SearchFilterFragment.getViewModel().resultBuilder.append(",")
                    }
                }
                    getBinding(this@SearchFilterFragment)?.label60?.text =
                        text.toString()
            }
        }, showSearchField = true)
        simpleFragment.show(childFragmentManager, "")
    }

    private fun isPreferenceSelected(model: CommonKeyValueImageModel) =
        this.getViewModel().preferenceOptions.any { it.fieldValue == model.fieldValue }

}
