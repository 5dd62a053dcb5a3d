/*
 * Shows the view count for one match item. newInstance packs the item and a path into arguments,
 * onCreate unpacks them, and onViewCreated hands the path to PhotoViewsViewModel and asks it for
 * the count. When the count arrives, the bar is hidden, the total goes into countText and
 * matchesList gets a ProfileActivitiesAdapter over the viewers; a finished load also hides the
 * bar.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ProfileDetailsSheetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.PhotoViewCountResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesAdapter
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoViewsFragment :
    HiltFragmentBase<ProfileDetailsSheetBinding>() {

    /**
     * Null when the fragment has no arguments or lacks this key, and then no count is fetched.
     */
    private var matchesItem: MatchesItem? = null
    private var path: String? = null

    val viewModel: PhotoViewsViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProfileDetailsSheetBinding {
        return ProfileDetailsSheetBinding.inflate(inflater)
    }

    companion object Factory {
        private const val ARG_MATCH_ITEM = "param1"
        private const val ARG_PATH = "param2"

        /**
         * Fragments are recreated from their arguments bundle, so both values travel there rather
         * than through constructor parameters.
         */
        fun newInstance(param1: MatchesItem, path: String): PhotoViewsFragment {
            val fragment = PhotoViewsFragment()
            val bundle = Bundle()
            bundle.putParcelable(getMatchItemArgKey(), param1)
            bundle.putString(getPathArgKey(), path)
            fragment.arguments = bundle
            return fragment
        }

        fun getMatchItemArgKey() = ARG_MATCH_ITEM
        fun getPathArgKey() = ARG_PATH
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchesItem = it.getParcelable(ARG_MATCH_ITEM)
            path = it.getString(ARG_PATH)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // path may be null here; the view model turns it into an empty string only when calling
        // the repository.
        viewModel.lastId = path
        binding?.inputLayout?.visible(false)
        binding?.searchInput?.visible(false)
        binding?.item = matchesItem
        // Without an item id no request is made.
        matchesItem?.id?.let {
            viewModel.fetchPhotoViewCount(it, path)
        }
        // The success branch of fetchPhotoViewCount never clears the progress state, so the bar is
        // hidden here when a count arrives.
        viewModel.viewCount.observe(viewLifecycleOwner) {
            binding?.progressBar?.visible(false)
            showViewCount(it)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { loading ->
            if (!loading) binding?.progressBar?.visible(false)
        }
        binding?.actionButton?.singleClickListener {
            dismiss()
        }
    }

    private fun showViewCount(viewCount: PhotoViewCountResponse) {
        // For example, a total of 12 becomes the total_views string followed by " 12"; a null
        // total leaves countText as it was.
        viewCount.total?.toInt()?.let {
            binding?.countText?.text = "${getString(R.string.total_views)} $it"
        }
        // A null views list gives a null adapter, which clears any list shown before.
        val adapter = viewCount.views?.let {
            ProfileActivitiesAdapter(it, object : AdapterListener<String>{
                override fun onAdapterItemClicked(item: String) {

                }
            })
        }
        binding?.matchesList?.adapter = adapter
    }
}
