/*
 * Shows one match's view activity as a total count, a dropdown of categories and a list of the
 * entries in the chosen category. newInstance packs the match and a path into the arguments, and
 * onCreate reads them back. onViewCreated then hands the path to the view model, requests
 * activities by the match's id and observes the result. Each response fills the dropdown from the
 * keys of its views map and the list from the matching values.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.databinding.ProfileDetailsSheetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.ProfileActivityResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible

class ProfileActivityFragment : BaseProfileActivitiesFragment<ProfileDetailsSheetBinding>() {

    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     */
    val viewModel: ListingFragmentViewModel by viewModels()

    private var matchesItem: MatchesItem? = null
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both stay null without arguments; then no fetch is made and the binding gets a null
            // match.
            matchesItem = it.getParcelable(ARG_PARAM1)
            path = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before fetchProfileActivities is called below.
        viewModel.filterSubcategory = path

        binding?.viewModel = viewModel
        binding?.matchItem = matchesItem

        // Load the activities of the profile, if it has an id
        matchesItem?.id?.let { viewModel.fetchProfileActivities(it) }

        // Observe LiveData
        viewModel.profileActivitiesLiveData.observe(viewLifecycleOwner) { profileResponse ->
            binding?.progressBar?.visible(false)
            showProfileResponse(profileResponse)
        }

        binding?.actionButton?.singleClickListener {
            dismiss()
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProfileDetailsSheetBinding {
        return ProfileDetailsSheetBinding.inflate(inflater)
    }

    private fun showProfileResponse(profileResponse: ProfileActivityResponse) {
        // Initialize and populate the `total` text
        profileResponse.header?.total?.let { total ->
            val totalValue = total.toInt()
            // Skipped when header or total is null; otherwise the label is followed by the number,
            // e.g. a total of 12 shows the total_views text then 12.
            binding?.countText?.text = "${getString(R.string.total_views)} $totalValue"
        }

        // Prepare items for the adapter
        val items = arrayListOf<String>()

        // Extract keys from the `views` map for the dropdown adapter; the first key is preselected
        val dropdownItems = arrayListOf<String>()
        profileResponse.views?.keys?.forEachIndexed { index, key ->
            if (index == 0) {
                // This runs before the TextWatcher is attached, so it does not fire
                // afterTextChanged; the first category's entries are added further down instead.
                binding?.searchInput?.setText(key)
            }
            dropdownItems.add(key)
        }

        // Set up the adapter for the dropdown
        val adapter = activity?.let { activity ->
            ArrayAdapter(
                activity,
                R.layout.list_item,
                dropdownItems
            )
        }
        // If the fragment has no activity, the adapter is null and the dropdown offers nothing.
        binding?.searchInput?.setAdapter(adapter)

        // Adapter for the entries of the selected category
        val itemAdapter = ProfileActivitiesAdapter(items,
            object : AdapterListener<String> {
                override fun onAdapterItemClicked(item: String) {
                }
            })

        // Set up the RecyclerView
        binding?.matchesList?.adapter = itemAdapter

        // Populate items with the entries of the first category
        profileResponse.views?.values?.forEachIndexed { index, list ->
            if (index == 0) {
                // Keys and values come from the same map, so index 0 is the category already
                // placed in the search box.
                items.addAll(list)
            }
            itemAdapter.notifyDataSetChanged()
        }

        // Show the entries of the category entered in the search box
        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(input: Editable?) {
                // The list is rebuilt on every edit, and the text must equal a key exactly, so
                // typing only part of a category name leaves the list empty until the full name is
                // typed or picked.
                items.clear()
                profileResponse.views?.get(input.toString())?.forEach { item ->
                    items.add(item)
                }
                itemAdapter.notifyDataSetChanged()
            }
        })


    }


    companion object {
        /**
         * Keys shared by newInstance and onCreate: the match goes under ARG_PARAM1 and the path
         * under ARG_PARAM2.
         */
        val ARG_PARAM1 = "param1"
        val ARG_PARAM2 = "param2"

        fun newInstance(param1: MatchesItem, path: String) =
            ProfileActivityFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, path)
                }
            }
    }
}
