/*
 * Builds the list of residential-status options for a filter screen by combining master data from
 * the search repository with the caller's current filter items. setFilters must supply those items
 * before fetchRsData runs, since fetchRsData reads them after the repository call returns. The
 * built list is posted to results, led by an All entry and followed by one entry per master value
 * that a filter item matches.
 */
package com.renvofen.m4marry.ui.main.royalFilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import residential.ResidentialItem

class ResidentialViewModel(private val stringHelper: StringHelper,
                           private val _repository: SearchRepository) : BaseViewModel() {

    private var filters: ArrayList<ResidentialItem> = arrayListOf()
    private val mutableResults = MutableLiveData<ArrayList<CommonKeyValueImageModel>>()
    val results: LiveData<ArrayList<CommonKeyValueImageModel>>
        get() = mutableResults

    /**
     * If master data is null or empty or there are no filter items, this returns without posting,
     * so results keeps whatever it held before.
     */
    private fun buildResultList(
        filterData: ArrayList<ResidentialItem>,
        masterData: ArrayList<CommonKeyValueModel>?
    ) {
        val tempList: ArrayList<CommonKeyValueImageModel> = arrayListOf()

        if(masterData.isNullOrEmpty() || filterData.isEmpty()) return

        // The "All" option is selected only when no filter item is selected
        val checked = filterData.firstOrNull { it.selection }
        // Both branches put the All entry first in the list; they differ only in its isSelected
        // flag.
        if (checked == null) {
            tempList.add(createAllOption())
            tempList.lastOrNull()?.isSelected = true
        } else {
            tempList.add(createAllOption())
            tempList.lastOrNull()?.isSelected = false
        }
        addSelectedOptions(tempList, filterData, masterData)
        mutableResults.value = tempList
    }

    /**
     * Master entries keep their order; one with an empty fieldName or fieldValue, no matching
     * residentialId, or a null residentialValue adds nothing. Example: fieldName R1 and fieldValue
     * Citizen, with a filter whose residentialId is R1, residentialValue 2 and selection true, add
     * a selected entry labelled Citizen (2) with key R1.
     */
    private fun addSelectedOptions(tempList: java.util.ArrayList<CommonKeyValueImageModel>, filterData: java.util.ArrayList<residential.ResidentialItem>, masterData: java.util.ArrayList<CommonKeyValueModel>) {
        for (filter in masterData) {
            val filterId = filter.fieldName
            val filterValue = filter.fieldValue

            if(filterId.isNullOrEmpty() || filterValue.isNullOrEmpty()) continue

            // Only the first filter item with a matching id counts, so later items with the same
            // id are ignored.
            filterData.firstOrNull { it.residentialId.isNullOrEmpty().not() && it.residentialId==filterId }?.let {
                if (it.residentialId.isNullOrEmpty().not()) {
                    it.residentialValue?.let { subValue ->
                        val formattedValue= "$filterValue ($subValue)"
                        tempList.add(
                            CommonKeyValueImageModel(
                                filterId,
                                formattedValue
                            ).apply { isSelected = it.selection }
                        )
                    }
                }
            }
        }
    }

    fun fetchRsData() {
        setProgressState(true)
        // viewModelScope runs on the main thread, so assigning mutableResults.value inside
        // buildResultList is allowed, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val residentialStatus = getSearchRepository().getResidentialStatusFromMaster()
            buildResultList(getFilters(), residentialStatus)
            setProgressState(false)
        }
    }

    private fun createAllOption(): CommonKeyValueImageModel {
        return CommonKeyValueImageModel("-999", "All")
    }

    override val repository: BaseRepository get() {
        return _repository
    }


    fun getFilters(): ArrayList<ResidentialItem> {
        return filters
    }

    fun getSearchRepository(): SearchRepository {
        return _repository
    }

    /**
     * Stores the given list itself; selection flags are read from it each time fetchRsData builds
     * results.
     */
    fun setFilters(filters: ArrayList<ResidentialItem>) {
        this.filters = filters
    }
}
