package com.renvofen.m4marry.ui.main.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchFilterBinding

// Search filter screen: watches the search view model's option lists and actions, handles the
// expand and collapse toggles, checks which options match the current selection, and responds
// to the two button clicks.
@AndroidEntryPoint
class SearchFilterFragment :
    BaseFragment<SearchFilterBinding, SearchViewModel>() {

    private var searchUiModel: SearchUIModel? = null
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance, and it
     * outlives this fragment's view.
     */
    val filterViewModel by activityViewModels<FilterViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchFilterBinding {
        return SearchFilterBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Session state comes from the search view model, not from filterViewModel.
     */
    override fun getSessionState(): LiveData<Boolean?> {
        return getViewModel().getSessionLiveData()
    }

    private fun toggleFamilyExpanded() {
        searchUiModel?.isFamilyExpanded = !searchUiModel?.isFamilyExpanded!!
    }

    private fun toggleAppearanceExpanded() {
        searchUiModel?.isAppearanceExpanded = !searchUiModel?.isAppearanceExpanded!!
    }

    private fun toggleBasicDetailsExpanded() {
        searchUiModel?.isBasicDetailsExpanded = !searchUiModel?.isBasicDetailsExpanded!!
    }

    /**
     * Matches on fieldValue only. With no income selected the left side is null, so any option
     * whose fieldValue is also null counts as matched.
     */
    private fun isFirstOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedIncome()?.fieldValue == uiModel.fieldValue
    }

    private fun observeFirstList(){
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate observers or get updates after its binding is
        // gone.
        getViewModel().getQualificationData().observe(viewLifecycleOwner){
            updateSelectedEducations(this, it)
        }
    }

    /**
     * Same null rule as the income check, against the selected age.
     */
    private fun isSecondOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedAge()?.fieldValue == uiModel.fieldValue
    }

    private fun observeSecondList(){
        getViewModel().getMotherTongueLiveData().observe(viewLifecycleOwner){
            appendOptionList(this, it)
        }
    }
    private fun isThirdOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedOccupation()?.fieldValue == uiModel.fieldValue
    }
    private fun observeThirdList(){
        getViewModel().getReligionLiveData().observe(viewLifecycleOwner){
            onCasteListChanged(this, it)
        }
    }

    private fun observeActions() {
        getViewModel().getActionLiveData().observe(viewLifecycleOwner) {
            onActionRequested(this, it)
        }
    }

    private fun observeDoshamModel() {
        getViewModel().getDoshamLiveData().observe(viewLifecycleOwner) {
            onDoshamUpdated(this, it)
        }
    }

    /**
     * Same null rule as the income check; the fourth to seventh checks differ only in which
     * selection they read.
     */
    private fun isFourthOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedGender()?.fieldValue == uiModel.fieldValue
    }

    private fun isFifthOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedFifthOption()?.fieldValue == uiModel.fieldValue
    }

    private fun isSixthOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedSixthOption()?.fieldValue == uiModel.fieldValue
    }

    private fun isSeventhOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedCity()?.fieldValue == uiModel.fieldValue
    }
    
    private var educationList2 = arrayListOf<CommonKeyValueEducationModel>()

    override fun onDestroy(){
        super.onDestroy()
    }

    private fun onFirstButtonClicked(fragment: SearchFilterFragment, view: View) {
       fragment.showMaritalStatusDialog()
    }

    private fun onSecondButtonClicked(fragment: SearchFilterFragment, view: View) {
        fragment.showHaveChildrenDialog()
    }
}
