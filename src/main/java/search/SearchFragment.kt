package search

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.picker.CommonListBottomSheet
import app.picker.EducationSelectSheet
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.BindingAdapters
import java.util.ArrayList
import java.util.HashMap

class SearchFragment : BaseFragment() {

    private var searchUIModel: SearchUIModel? = null
    private var dialogListener: SearchListener? = null
    private var isFilter = false
    private var isRoyal = false
    private var adapter: RecentSearchAdapter? = null

    private var imageCache: HashMap<String, CommonKeyValueImageModel> = HashMap()
    private var ageList = ArrayList<CommonKeyValueModel>()
    private var educationList = ArrayList<CommonKeyValueEducationModel>()
    private var educationDegrees: ArrayList<CommonKeyValueEducationModel>? = ArrayList()
    private var dietList = ArrayList<CommonKeyValueModel>()
    private var incomes = ArrayList<CommonKeyValueModel>()
    private var familyStatuses = ArrayList<CommonKeyValueModel>()
    private var drinkingList = ArrayList<CommonKeyValueModel>()
    private var countryList = ArrayList<CommonKeyValueModel>()
    private var locationList = ArrayList<CommonKeyValueModel>()
    private var isFirstLoad = true
    private var recentSearches = ArrayList<RecentSearchModel>()

    private fun updateSelectedEducations(list: ArrayList<CommonKeyValueEducationModel>?) {
        // Results that arrive while the view is not RESUMED are dropped, not queued. A selection
        // made just before pausing is lost, and educationDegrees keeps its old value.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // May be set to null. isDegreeSelected then returns false for every item.
        educationDegrees = list
    }

    private fun updateAgeList(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        ageList.clear()
        ageList.addAll(list)
        showStarPicker()
    }

    private fun addToHeightList(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Appends without clearing, unlike updateAgeList, so repeated calls keep the earlier
        // entries as well.
        familyStatuses.addAll(list)
    }

    private fun showEducationDialog() {
        // Only the list is copied; the models are shared. Setting isSelected here also changes the
        // items held in educationList.
        val list = ArrayList<CommonKeyValueEducationModel>()
        list.addAll(educationList)
        for (model in list) {
            model.isSelected = isEducationSelected(model)
        }
        EducationSelectSheet(list, "education", object : EducationSelectSheet.SelectionListener {
            override fun onSelectionConfirmed(items: ArrayList<CommonKeyValueEducationModel>) {
                viewModel.apply {
                    // Cleared before the loop so educationBuilder holds only the items confirmed
                    // this time, not earlier picks.
                    educationBuilder.clear()
                    updateDegrees(items)
                }

                val sb = StringBuilder()
                for (i in items.indices) {
                    items[i].fieldName?.let {
                        viewModel.educationBuilder.add(it)
                    }
                    sb.append(items[i].fieldValue)
                    // Comma goes only between items: three picks give "A,B,C", and an empty
                    // confirmation gives an empty label.
                    if (i != items.size - 1) sb.append(",")
                }
                binding?.txtHighestEducation?.text = sb.toString()
            }
        }, isSubCaste = true).show(childFragmentManager, "")
    }

    fun confirmDelete(id: String) {
        val alert = AlertDialog.Builder(activity)
        alert.setMessage(getString(R.string.txt_alert_delete))
        alert.setPositiveButton(getString(R.string.text_yes)) { di: DialogInterface, i: Int ->
            onDeleteConfirmed(id, di, i)
        }
        alert.setNegativeButton(getString(R.string.text_no)) { di: DialogInterface, i: Int ->
            onDialogDismiss(di, i)
        }
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        binding?.setIsFilter(isFilter)
        // Search options are loaded only the first time the view is created
        if (isFirstLoad) {
            viewModel.loadSearchOptions()
            observeSearchOptions()
            // The flag lives on the fragment, not the view. When the view is destroyed and rebuilt
            // from the back stack, loadSearchOptions and observeSearchOptions are not called
            // again.
            isFirstLoad = false
        }
        setupClickListeners()
        setupSliders()
        setupRecentSearchList()
        setupSearchUIModel()
        observeRecentSearches()
        observeActions()
        observeSearchResult()
        observeDosham()
        observeCountries()
        observeAgeList()
        observeReligions()
        observeCastes()
        observeOccupations()
        observeSelectedEducations()
        observeEducations()
        observeFamilyStatuses()
        observeDiets()
        observeDrinkingHabits()
        observeIncomes()
        observeLocations()
        observeHeights()
        observeMaritalStatuses()
        observeMotherTongues()
        observeStars()
        observeSmokingHabits()
        observeSubCastes()
        observePhysicalStatuses()
        observeDeleteResult()
        setupSearchButton()
        setupResetButton()
        observeSearchCount()
        viewModel.loadRecentSearches()
        viewModel.refreshSearch()
        // isRoyal decides which host type is assumed. Showing the fragment in the other activity
        // throws ClassCastException here.
        if (isRoyal) {
            (activity as RoyalDashboardActivity).setCurrentFragment(SearchFragment::class.java.simpleName)
        } else {
            (activity as HomeActivity).setCurrentFragment(SearchFragment::class.java.simpleName)
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { integer -> handleActionEvent(integer) }
    }

    private fun toggleFamilyExpanded() {
        val model = searchUIModel
        if (model != null) {
            // No-op while searchUIModel is null. Throws if isFamilyExpanded is null.
            model.isFamilyExpanded = !model.isFamilyExpanded!!
        }
    }

    private fun observeDosham() {
        viewModel.doshamLiveData.observe(viewLifecycleOwner) { model -> onDoshamChanged(model) }
    }

    private fun showLocationPicker() {
        // The sheet gets new CommonKeyValueImageModel objects with no image. Toggling them never
        // changes locationList.
        CommonListBottomSheet(ArrayList(locationList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = hasImageInOtherList(item)
            }
        }, "location", object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(selectedItems: ArrayList<CommonKeyValueImageModel>) {
                // Emptied before being refilled in the loop below, so earlier district picks do
                // not accumulate.
                viewModel.selectedDistricts.clear()

                val filters = ArrayList(selectedItems.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue)
                })

                viewModel.setSelectedDistrictModels(filters)

                val builder = StringBuilder()
                for (i in viewModel.religionOptions.indices) {
                    viewModel.selectedDistricts.add(viewModel.religionOptions[i].fieldName)
                    builder.append(viewModel.religionOptions[i].fieldValue)
                    if (i != viewModel.religionOptions.size - 1) builder.append(",")
                }

                // Throws NullPointerException if the binding is gone when the sheet returns.
                BindingAdapters.setHtmlTextValue(binding?.label63!!, builder.toString())
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label63?.text = item.fieldValue
            }
        }, isMultiselect = true).show(childFragmentManager, "")
    }

    private fun isPreferred(item: CommonKeyValueImageModel): Boolean {
        for (it in viewModel.castes) {
            if (item.fieldValue == it.fieldValue) return true
        }
        return false
    }

    private fun isDegreeSelected(item: CommonKeyValueEducationModel): Boolean {
        educationDegrees?.let { degrees ->
            for (degree in degrees) {
                // Matching is by fieldValue only, so two degrees with equal values count as the
                // same selection.
                if (item.fieldValue == degree.fieldValue) return true
            }
        }
        return false
    }

    private fun showDrinkingHabitPicker() {
        for (em in drinkingList) {
            val isSelected = viewModel.selectedReligion != null && em.fieldValue == viewModel.selectedReligion?.fieldValue
            em.isSelected = isSelected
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
        CommonListBottomSheet(ArrayList(dietList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = isStarSelected(item)
            }
        }, "diet", object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(selectedDiets: ArrayList<CommonKeyValueImageModel>) {
                viewModel.summaryBuilder.clear()

                val filters = ArrayList(selectedDiets.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue)
                })

                viewModel.setSelectedDiets(filters)

                val selectedDietIds = StringBuilder()
                for (i in viewModel.casteOptions.indices) {
                    selectedDietIds.append(viewModel.casteOptions[i].fieldValue)
                    viewModel.summaryBuilder.append(viewModel.casteOptions[i].fieldName)
                    if (i != viewModel.casteOptions.size - 1) {
                        selectedDietIds.append(",")
                        viewModel.summaryBuilder.append(",")
                    }
                }

                viewModel.setSelectedOccupationText(selectedDietIds.toString())

                binding?.label62?.text = selectedDietIds.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label62?.text = item.fieldValue
            }
        }, true).show(childFragmentManager, "")
    }

    private fun isMaritalStatusSelected(item: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedIncome?.fieldValue == item.fieldValue
    }

    private fun isCasteSelected(item: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedSecondCaste?.fieldValue == item.fieldValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Both flags default to false. newInstance sets only "isRoyal", so fragments made by it
        // always start with isFilter false.
        if (args != null) {
            isFilter = args.getBoolean("filter", false)
            isRoyal = args.getBoolean("isRoyal", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped with the view, so neither holds on to the old view hierarchy while the
        // fragment sits on the back stack.
        adapter = null
        dialogListener = null
    }

    companion object Factory {
        fun newInstance(isRoyal: Boolean): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putBoolean("isRoyal", isRoyal)
            fragment.arguments = args
            return fragment
        }
    }

    private fun showCountryPicker() {
        CommonListBottomSheet(ArrayList(countryList.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
        }).apply {
            forEach { item ->
                item.isSelected = isSelectedCaste(item)
            }
        }, "country", object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(selectedItems: ArrayList<CommonKeyValueImageModel>) {
                viewModel.recentTerms.clear()

                val filters = ArrayList(selectedItems.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue)
                })

                viewModel.setIncomeOptions(filters)

                val builder = StringBuilder()
                // recentTerms is rebuilt from educationOptions after setIncomeOptions. Names go to
                // recentTerms and values, comma-joined, go to the label. For example, two entries
                // give "X,Y".
                for (i in viewModel.educationOptions.indices) {
                    viewModel.recentTerms.add(viewModel.educationOptions[i].fieldName)
                    builder.append(viewModel.educationOptions[i].fieldValue)
                    if (i != viewModel.educationOptions.size - 1) builder.append(",")
                }
                binding?.label61?.text = builder.toString()


                // Substring test on the joined values, so any selected country value containing
                // "India" keeps the district row visible.
                if (builder.contains("India")) {
                    binding?.l63?.visibility = View.VISIBLE
                    binding?.label63?.visibility = View.VISIBLE
                } else {
                    binding?.l63?.visibility = View.GONE
                    binding?.label63?.visibility = View.GONE

                    viewModel.selectedDistricts.clear()
                    // Passing null also clears the district models held by the view model.
                    viewModel.setSelectedDistrictModels(null)
                    binding?.label63?.setText("")
                }
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label61?.text = item.fieldValue
            }
        }, isMultiselect = true, isReligion = true, selectionCount = 2).show(childFragmentManager, "")
    }
}
