/*
 * Publishes a new list of image options to the view model, then turns off its progress state.
 */
package com.renvofen.m4marry.ui.main.search

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel

internal suspend fun SearchViewModel.searchListUpdate(list: ArrayList<CommonKeyValueImageModel>){
    mutableImageOptionsLiveData.value = list
    setProgressState(false)
}
