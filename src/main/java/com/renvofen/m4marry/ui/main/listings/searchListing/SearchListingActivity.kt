/*
 * Hosts the search listing screen and keeps its search state in the activity's view model.
 * Start-up state comes from intent extras, where both maps arrive as serialized HashMaps. On save,
 * the two maps are written as JSON strings beside the plain text fields. On restore they are
 * parsed back into the view model, and triggerAction then signals observers. Because
 * onRestoreInstanceState runs after onCreate, restored values replace any values taken from the
 * intent.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import android.os.Bundle
import com.google.gson.Gson
import com.renvofen.m4marry.R
import app.databinding.FrameContainerBinding

class SearchListingActivity : HiltSearchListingActivityBase<SearchListingActivityViewModel, FrameContainerBinding>() {
    override fun getLayout(): Int = R.layout.activity_search_listing

    override fun bindViews() {
        // The fragment is added on every bindViews call and gets its state from the view model,
        // not from arguments.
        replaceFragment(SearchListingFragment(), R.id.container)
    }

    override fun getViewModelType(): Class<SearchListingActivityViewModel> = SearchListingActivityViewModel::class.java
    override fun observeData() {}
    override fun loadData() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("filterMap")) {
            val filterMap = intent.getSerializableExtra("filterMap") as HashMap<String, String>
            // The incoming map replaces the reference, so the clear empties the old map object
            // before it is dropped.
            viewModel.filterMap?.clear()
            viewModel.filterMap = filterMap
        }
        if (intent.hasExtra("map")) {
            val map = intent.getSerializableExtra("map") as HashMap<String, String>
            viewModel.mapFilters?.clear()
            viewModel.mapFilters = map
        }
        if (intent.hasExtra("keyword")) {
            val keyword = intent.getStringExtra("searchText")
            viewModel.searchText = keyword
        }
        if (intent.hasExtra("searchType")) {
            val searchType = intent.getStringExtra("searchType")
            viewModel.searchType = searchType
        }
        // A missing title is stored as "" rather than left as the previous value.
        if (intent.hasExtra("savedSearchTitle")) {
            val savedSearchTitle = intent.getStringExtra("savedSearchTitle")
            viewModel.savedSearchTitle= savedSearchTitle
        } else {
            viewModel.savedSearchTitle= ""
        }
    }

    override fun onRestart() {
        // Set before super so observers see the refresh request as the activity comes back from
        // being stopped.
        viewModel.refreshing.setValue(true)
        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restoring first means observers of the action see the restored filters and text when it
        // fires.
        restoreSearchState(savedInstanceState)
        viewModel.triggerAction()
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(savedInstanceBundle: Bundle) {
        // The maps go in as JSON, not as Serializable, and restoreSearchState parses them back
        // with Gson.
        savedInstanceBundle.putString("map", Gson().toJson(viewModel.mapFilters).toString())
        savedInstanceBundle.putString("filterMap", Gson().toJson(viewModel.filterMap).toString())
        savedInstanceBundle.putString("searchText", viewModel.searchText)
        savedInstanceBundle.putString("searchType", viewModel.searchType)
        savedInstanceBundle.putString("savedSearchTitle", viewModel.savedSearchTitle)
        super.onSaveInstanceState(savedInstanceBundle)
    }


    private fun restoreSearchState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("filterMap")) {
            val gson = Gson()
            val json = savedInstanceState.getString("filterMap")
            // Entries are copied into the existing view model map, so a null map there receives
            // nothing.
            val map: HashMap<String, String> = gson.fromJson(json, HashMap<String, String>().javaClass)
            viewModel.filterMap?.clear();
            for (entry in map.entries)
                viewModel.filterMap?.put(entry.key, entry.value)
        }
        if (savedInstanceState.containsKey("map")) {
            val gson = Gson()
            val json = savedInstanceState.getString("map")
            val map: HashMap<String, String> = gson.fromJson(json, HashMap<String, String>().javaClass)
            viewModel.mapFilters?.clear();
            for (entry in map.entries)
                viewModel.mapFilters?.put(entry.key, entry.value)

        }
        if (savedInstanceState.containsKey("searchText")) {
            viewModel.searchText = savedInstanceState.getString("searchText")
        }
        if (savedInstanceState.containsKey("searchType")) {
            viewModel.searchType = savedInstanceState.getString("searchType")
        }
        if (savedInstanceState.containsKey("savedSearchTitle")) {
            viewModel.savedSearchTitle = savedInstanceState.getString("savedSearchTitle")
        } else
            viewModel.savedSearchTitle = ""

    }

}
