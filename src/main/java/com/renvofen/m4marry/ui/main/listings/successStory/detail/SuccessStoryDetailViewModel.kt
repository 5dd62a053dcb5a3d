/*
 * Fetches one success story's detail by id and exposes it through story, with progressLiveData
 * signalling loading. loadSuccessStoryData launches in viewModelScope, posts true, then collects
 * repository states. A success clears the flag and posts the data, an error goes to onApiError,
 * and any other state is ignored.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.SuccessStoryRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SuccessStoryDetailViewModel(private val _repository: SuccessStoryRepository) :
    BaseViewModel() {

    private val mutableStory = MutableLiveData<StoriesItem>()
    val story: MutableLiveData<StoriesItem> get() = mutableStory

    override val repository: BaseRepository get() {
        return _repository
    }

    fun getSuccessStoryRepository(): SuccessStoryRepository {
        return _repository
    }

    fun loadSuccessStoryData(id: String): Job = viewModelScope.launch {
        // postValue lets the update be made from any thread; within this method the flag is set
        // back to false only in the success branch.
        progressLiveData.postValue(true)
        // collectLatest cancels the handling of an earlier state if a newer one arrives before
        // that handling finishes.
        getSuccessStoryRepository().loadSuccessStoryDetailData(id).collectLatest { state ->
            when (state) {
                is DataState.Success -> {
                    progressLiveData.postValue(false)
                    mutableStory.postValue(state.data)
                }
                is DataState.Error -> onApiError(state)
                else -> {}
            }
        }
    }
}
