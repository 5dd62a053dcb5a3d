/*
 * Hosts the search filter screen: copies the optional map and filterMap extras from the launching
 * intent into the view model, then places a SearchFilterFragment flagged with filter=true into the
 * container.
 */
package com.renvofen.m4marry.ui.main.filter

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.renvofen.m4marry.R
import app.databinding.FilterContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import search.SearchFilterFragment

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity<FilterViewModel, FilterContainerBinding>() {

    override fun getViewModelType(): Class<FilterViewModel> = FilterViewModel::class.java
    override fun getLayout(): Int = R.layout.activity_filter
    override fun observeData() {}

    override fun bindViews() {
        // Without this extra, map keeps whatever value the view model already holds.
        if (intent.hasExtra("map")) {
            viewModel.map =
                intent.getSerializableExtra("map") as HashMap<String, String?>
        }

        if (intent.hasExtra("filterMap")) {
            // A failed cast of filterMap is caught and ignored, leaving filterMap unchanged.
            try {
                viewModel.filterMap = intent.getSerializableExtra("filterMap") as HashMap<String, String>
            } catch (e: Exception) {

            }
        }
        val fragment: Fragment = SearchFilterFragment()
        val bundle = Bundle().apply {
            putBoolean("filter", true)
        }
        fragment.arguments = bundle
        replaceFragment(fragment, R.id.lyt_filter_container)
    }

    override fun loadData() {}

}
