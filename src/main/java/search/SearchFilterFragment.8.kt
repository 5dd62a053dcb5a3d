package search

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.databinding.FragmentSearchBinding
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel

// Search filter screen: observers that feed the filter lists, click handlers for the
// filter sections, expand and collapse toggles, and checks that mark a filter value
// as selected.
class SearchFilterFragment : HiltViewModelFragment<FragmentSearchBinding, SearchViewModel>() {

    companion object Factory {
        /**
         * The flag lives in the arguments Bundle, so it survives the fragment being recreated by
         * the system. Whatever reads it must use the same "isRoyal" key.
         */
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            val bundle = Bundle()
            bundle.putBoolean("isRoyal", isRoyal)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var searchUIModel: SearchUIModel? = null
    private var heightList = ArrayList<CommonKeyValueModel>()
    override val viewModelClass: Class<SearchViewModel>
        get() = SearchViewModel::class.java

    /**
     * Map from fieldName to model, which isFieldSelected uses as the set of selected fields.
     */
    private var imageCache: HashMap<String, CommonKeyValueImageModel> = HashMap()
    private var educationDegrees: ArrayList<CommonKeyValueEducationModel> = ArrayList()


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val sessionState: LiveData<Boolean>
        get() = viewModel.sessionLiveData

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchBinding {
        // The container is not passed, so the root is inflated without a parent and not attached
        // here.
        return FragmentSearchBinding.inflate(inflater)
    }

    private fun matchesSelectedHeight(it: CommonKeyValueImageModel): Boolean {
        // With no height selected the left side is null, so this is true only for an item whose
        // fieldValue is also null. The other matchesSelected methods compare the same way.
        return viewModel.selectedHeight?.fieldValue == it.fieldValue
    }

    private fun observeCountries() {
        // Observers registered with viewLifecycleOwner are removed when the view is destroyed, so
        // a recreated view does not receive each update twice. These observe methods must run
        // while a view exists, because viewLifecycleOwner throws outside that window.
        viewModel.languagesLive.observe(viewLifecycleOwner) { countries ->
            onEducationLoaded2(countries)
        }
    }

    private fun matchesSelectedReligion(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedReligion?.fieldValue == it.fieldValue
    }

    private fun matchesSelectedAge(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedAge?.fieldValue == it.fieldValue
    }

    private fun observeStarSigns() {
        viewModel.religionLiveData.observe(viewLifecycleOwner) { starSigns ->
            updateAgeList(starSigns)
        }
    }

    private fun matchesSelectedIncome(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedIncome?.fieldValue == it.fieldValue
    }

    private fun observeAges() {
        viewModel.qualificationData.observe(viewLifecycleOwner) { ages ->
            updateSelectedEducations(ages)
        }
    }

    private fun observeMaritalStatuses() {
        viewModel.recentSearchesLive.observe(viewLifecycleOwner) { maritalStatuses ->
            onRecentSearchesLoaded(maritalStatuses)
        }
    }

    private fun toggleAppearanceExpanded() {
        // The safe call makes this a no-op while searchUIModel is null, but once a model is set, a
        // null isAppearanceExpanded throws at the !! instead of being treated as collapsed. The
        // other toggle methods follow the same rule.
        searchUIModel?.let { it.isAppearanceExpanded = !it.isAppearanceExpanded!! }
    }

    private fun observeLanguages() {
        viewModel.districtsLive.observe(viewLifecycleOwner) { languages ->
            replaceOptions3(languages)
        }
    }

    private fun observeIncomeRanges() {
        viewModel.countryLiveData.observe(viewLifecycleOwner) { incomeRanges ->
            appendOptions2(incomeRanges)
        }
    }

    private fun observeSubCastes() {
        viewModel.maritalStatusLiveData.observe(viewLifecycleOwner) { subCastes ->
            appendOptions1(subCastes)
        }
    }

    private fun observeHeights() {
        viewModel.specializationData.observe(viewLifecycleOwner) { heights ->
            onEducationsLoaded(heights)
        }
    }

    private fun toggleLocationExpanded() {
        searchUIModel?.let { it.isLocationExpanded = !it.isLocationExpanded!! }
    }

    private fun toggleLifeStyleExpanded() {
        searchUIModel?.let { it.isLifeStyleExpanded = !it.isLifeStyleExpanded!! }
    }

    private fun observeSavedSearches() {
        viewModel.savedSearchesLive.observe(viewLifecycleOwner) { savedSearches ->
            onSavedSearchesLoaded(savedSearches)
        }
    }

    private fun toggleEducationDetailsExpanded() {
        searchUIModel?.let { it.isEducationDetailsExpanded = !it.isEducationDetailsExpanded!! }
    }

    private fun toggleReligiousDetailsExpanded() {
        searchUIModel?.let { it.isReligiousDetailsExpanded = !it.isReligiousDetailsExpanded!! }
    }

    private fun observeSelectedFilters() {
        viewModel.heightLive.observe(viewLifecycleOwner) { height ->
            onSecondListLoaded(height)
        }
    }

    private fun matchesSelectedOccupation(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedOccupation?.fieldValue == it.fieldValue
    }

    private fun observeFilters() {
        viewModel.imageOptionsLiveData.observe(viewLifecycleOwner) { filters ->
            onListUpdated(filters)
        }
    }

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

    private fun onSectionEightClick(view: View) {
        submitMotherTongue()
    }

    private fun onSectionNineClick(view: View) {
        showEducationPicker()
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

    private fun observeEducation() {
        viewModel.educationOptionsLive.observe(viewLifecycleOwner) { education ->
            onListLoaded(education)
        }
    }

    private fun onSectionFifteenClick(view: View) {
        showSmokingDialog()
    }

    private fun onSectionSixteenClick(view: View) {
        showDrinkingHabitPicker()
    }

    private fun observeJobs() {
        viewModel.employmentLiveData.observe(viewLifecycleOwner) { jobs ->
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

    private fun observeOccupations() {
        viewModel.citiesLiveData.observe(viewLifecycleOwner) { occupations ->
            updateHeightRange(occupations)
        }
    }

    private fun onSectionTwentySixClick(view: View) {
        showHeightPicker()
    }

    /**
     * The dialog and which parameters match a dialog button callback and are unused. Only the
     * bound id decides what gets deleted.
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
        // Cancelling only closes the dialog and leaves the saved search untouched.
        dialog.dismiss()
    }

    private fun onSearchEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent
    ): Boolean {
        // Only the search action is consumed and runs the same search as the button. Any other
        // action returns false so the view's default handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.searchWithQuery()
            true
        } else false
    }

    /**
     * Selection is keyed by fieldName, not fieldValue, so two models that share a fieldName both
     * count as selected. Only the key's presence matters; the stored model is not read here.
     */
    private fun isFieldSelected(model: CommonKeyValueImageModel): Boolean {
        return imageCache.containsKey(model.fieldName)
    }

    private fun matchesSelectedGender(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedGender?.fieldValue == it.fieldValue
    }

    private fun observeStates() {
        viewModel.castesLive.observe(viewLifecycleOwner) { states ->
            appendPendingItems(states)
        }
    }

    private fun observeDietaries() {
        viewModel.motherTongueLiveData.observe(viewLifecycleOwner) { dietaries ->
            addToHeightList(dietaries)
        }
    }

    private fun observeCastes() {
        viewModel.casteOptionsLive.observe(viewLifecycleOwner) { castes ->
            appendLoadedItems(castes)
        }
    }

    private fun observeReligions() {
        viewModel.educationLive.observe(viewLifecycleOwner) { religions ->
            onEducationLoaded(religions)
        }
    }

    private fun matchesSelectedMaritalStatus(it: CommonKeyValueImageModel): Boolean {
        return viewModel.selectedMaritalStatus2?.fieldValue == it.fieldValue
    }

    private fun observeAge() {
        viewModel.ageLiveData.observe(viewLifecycleOwner) { age ->
            onMotherTongueLoaded(age)
        }
    }

    private fun observeSearchHistory() {
        viewModel.occupationLiveData.observe(viewLifecycleOwner) { history ->
            onFirstListLoaded(history)
        }
    }

    /**
     * Same path as the keyboard search action, so both start an identical query.
     */
    private fun onSearchButtonClick(view: View) {
        viewModel.searchWithQuery()
    }

    private fun observeToast() {
        viewModel.keywordLive.observe(viewLifecycleOwner) { text ->
            openProfile(text)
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
}
