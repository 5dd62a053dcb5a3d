/*
 * Holds the two filter maps handed in by FilterActivity and exposes the search list repository as
 * the base repository.
 */
package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.SearchListRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class FilterViewModel(private val _repository: SearchListRepository) : BaseViewModel() {

    var map: HashMap<String, String?>? = null
    var filterMap: HashMap<String, String>? = null
    override val repository: BaseRepository get() = _repository

}
