/*
 * Shows a swipeable set of success stories, starting at a chosen one. bindViews reads the story
 * list, start position and optional year from the launching intent, and setupPager then wraps them
 * in a StoriesPagerAdapter on the activity's fragment manager. loadData and observeData do
 * nothing, so every value shown here comes from the intent. The back text view runs the normal
 * back action.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import android.view.View
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StatusBarViewPagerBinding

@AndroidEntryPoint
class SuccessStoryDetail :
    HiltSuccessStoryDetailActivityBase<SuccessStoryDetailViewModel, StatusBarViewPagerBinding>() {

    private var stories: ArrayList<StoriesItem>? = null
    private var position: Int = 0
    private var year: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_success_story_detail
    }

    override fun getViewModelType(): Class<SuccessStoryDetailViewModel> {
        return SuccessStoryDetailViewModel::class.java
    }

    override fun loadData() {
    }

    override fun observeData() {
    }

    override fun bindViews() {
        if (intent.hasExtra("list")) {
            stories = intent.getParcelableArrayListExtra("list")
        }

        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0)
        }

        if (intent.hasExtra("year")) {
            year = intent.getStringExtra("year")
        }

        setupPager()

        AppUtils.singleClickListener(binding.txtBack) {
            onBackClick(it)
        }
    }

    private fun setupPager() {
        var adapter: StoriesPagerAdapter? = null

        // Without a list extra the adapter stays null and the pager shows no pages.
        stories?.let {
            adapter = StoriesPagerAdapter(supportFragmentManager, it, year)
        }

        binding.viewPager.adapter = adapter
        // position stays 0 when the extra is absent; it is applied after the adapter is set so it
        // refers to that adapter's pages.
        binding.viewPager.currentItem = position
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
}
