/*
 * Shows one story as a page of the detail pager. newInstance packs the StoriesItem into arguments,
 * and onCreate unpacks it and asks the view model to fetch the full detail by the story's id.
 * onViewCreated starts observing and binds an empty placeholder story. When the fetched story
 * arrives, onStoryChanged replaces the local copy, rebinds the layout and builds the image pager.
 * The play button opens the video player with whichever story is current at click time.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SuccessStoryDetailPagerBinding

@AndroidEntryPoint
class SuccessStoryDetailFragment : HiltSuccessStoryDetailFragmentBase<SuccessStoryDetailViewModel, SuccessStoryDetailPagerBinding>() {

    private var story: StoriesItem? = null

    companion object {
        fun newInstance(item: StoriesItem): SuccessStoryDetailFragment {
            val fragment = SuccessStoryDetailFragment()
            val args = Bundle()
            // The key "param1" must match the one read back in onCreate.
            args.putParcelable("param1", item)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SuccessStoryDetailPagerBinding {
        return SuccessStoryDetailPagerBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<SuccessStoryDetailViewModel> {
        return SuccessStoryDetailViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            story = it.getParcelable("param1")
        }

        story?.let {
            // The fetch starts before any view exists; LiveData holds the result and delivers it
            // once observeViewModel registers in onViewCreated.
            viewModel.loadSuccessStoryData(it.id.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        // An empty StoriesItem gives the layout something to bind until the fetched story replaces
        // it.
        val currentStory = StoriesItem()
        binding?.setStory(currentStory)

        binding?.playButton?.let {
            AppUtils.singleClickListener(it) {
                onPlayClick(it)
            }
        }
    }

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    private fun bindStory(data: StoriesItem) {

        binding?.let {
            // A story missing either images or path gets a null adapter, which also clears any
            // adapter set by an earlier story.
            val pagerAdapter = if (data.images != null && data.path != null) {
                ImagesPagerAdapter(
                    data.path!!,
                    data.images!!,
                    childFragmentManager
                )
            } else {
                null
            }
            // The play button is visible only when the story has a non-empty videoId.
            it.playButton?.let { playButton ->
                AppUtils.visible(playButton, !data.videoId.isNullOrEmpty())
            }
            it.dateText?.movementMethod = ScrollingMovementMethod()
            it.pager?.adapter = pagerAdapter
            // Links the tab strip to the pager so it shows one tab per image page.
            it.tabs?.setupWithViewPager(it.pager)
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            progressLiveData.observe(viewLifecycleOwner) {
                onLoadingChanged(it)
            }

            story.observe(viewLifecycleOwner) {
                onStoryChanged(it)
            }
        }
    }

    private fun onStoryChanged(it: StoriesItem) {
        // Replacing the story from arguments means later play clicks send the fetched data.
        story = it
        binding?.setStory(it)
        bindStory(it)
    }

    private fun onLoadingChanged(it: Boolean) {
        binding?.let { binding ->
            binding.progressBar?.let { progressBar ->
                AppUtils.visible(progressBar, it)
            }
        }
    }

    private fun onPlayClick(view: View) {
        val intent = Intent(requireActivity(), YoutubePlayerActivity::class.java)
        // Before the fetch succeeds, this sends the story from arguments, which is null if the
        // arguments held none.
        intent.putExtra("param1", story)
        startActivity(intent)
    }
}
