/*
 * Shows a four-page intro pager before login. onCreate first measures the display in dp to get a
 * height-to-width ratio, which may hide a bottom margin and is passed to IntroPagerAdapter, then
 * builds the pager from the view model's items and stores a first-install flag. The last page
 * swaps the title text for a button, and either one opens login and finishes this activity.
 */
package com.renvofen.m4marry.ui.main.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.IntroScreenBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.ui.main.login.LoginActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class IntroScreenActivity : BaseIntroScreenActivity<IntroScreenViewModel, IntroScreenBinding>() {

    private var pagerAdapter: IntroPagerAdapter? = null

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * The 2f start value is replaced by adjustForScreenSize before the adapter reads it.
     */
    private var ratio = 2f

    /**
     * Computes the screen ratio in dp and hides the bottom margin on screens
     * that are not tall enough relative to their width.
     */
    private fun adjustForScreenSize() {
        // Pixels divided by density give dp: 1080 px at density 2.75 is about 393 dp, which is
        // COMPACT.
        val width= getDisplay()!!.width / resources.displayMetrics.density
        val widthWindowSizeClass =
            when {
                width < 600f -> IntroSize.COMPACT
                width < 840f -> IntroSize.MEDIUM
                else -> IntroSize.EXPANDED
            }

        val height= getDisplay()!!.height / resources.displayMetrics.density
        val heightWindowSizeClass =
            when {
                height < 480f -> IntroSize.COMPACT
                height < 900f -> IntroSize.MEDIUM
                else -> IntroSize.EXPANDED
            }

        // With 2340 px of height at the same density, height is about 851 dp and ratio about 2.17.
        ratio= height/width
        println("IntroScreenActivity>>>>>>>>>>>>>>>")
        println("IntroScreenActivity>>>>>>>>widthDp>>>>>>>$width")
        println("IntroScreenActivity>>>>>>>>heightDp>>>>>>>$height")
        println("IntroScreenActivity>>>>>>>>heightDp>>>>>>>$height")
        println("IntroScreenActivity>>>>>>>>widthWindowSizeClass>>>>>>>$widthWindowSizeClass")
        println("IntroScreenActivity>>>>>>>>heightWindowSizeClass>>>>>>>$heightWindowSizeClass")
        println("IntroScreenActivity>>>>>>>>>>>>>>>ratio=$ratio")


        when {
            // Only screens less than 1.75 times taller than wide lose the bottom margin: 800 by
            // 1280 dp gives 1.6 and removes it, while 2.17 keeps it.
            ratio < 1.75f -> {
                binding.viewBottomMargin.visibility = View.GONE
            }

        }


    }

    private fun setupViewPager() {


        pagerAdapter =
            IntroPagerAdapter(
                this,
                viewModel.getIntroItems(),
               ratio
            )

        binding.viewPager.apply {
            adapter = pagerAdapter

            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 3 is the last of the four items from getIntroItems, so only there
                    // does the button replace the title text.
                    if(position==3){
                        binding.button.visibility=View.VISIBLE
                        binding.titleText.visibility=View.INVISIBLE
                    } else {
                        binding.button.visibility=View.INVISIBLE
                        binding.titleText.visibility=View.VISIBLE
                    }
                }
            })
        }

        // The empty configurer yields one unlabeled tab per page, so the tab layout acts as a page
        // indicator.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
        }.attach()

        // finish removes the intro from the back stack, so back from login does not return here.
        binding.button.setOnClickListener {
            startActivity(LoginActivity.createIntent(this.applicationContext))
            finish()
        }
        binding.titleText.setOnClickListener {
            startActivity(LoginActivity.createIntent(this.applicationContext))
            finish()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setupViewPager, because the adapter is built with the ratio value current
        // at that moment.
        adjustForScreenSize()
        binding.setViewModel(viewModel)
        setupViewPager()
        // Written on lifecycleScope, so the write is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("first_time_install", true)
        }
    }

    override fun bindViews() {}

    override fun loadData() {}

    override fun observeData() {}

    override fun getViewModelType(): Class<IntroScreenViewModel> {
        return IntroScreenViewModel::class.java
    }


    companion object {


        /**
         * Method to generate new intent required to trigger this activity
         * @param context context of calling class
         */
        fun newIntent(context: Context): Intent {
            return Intent(
                context,
                IntroScreenActivity::class.java
            )
        }


    }

    override fun getLayout(): Int = R.layout.activity_intro_screen

    /**
     * Both the field and the pager's adapter are cleared before super.onDestroy so neither keeps
     * the adapter alive.
     */
    override fun onDestroy() {
        pagerAdapter = null
        binding.viewPager.adapter = null
        super.onDestroy()
    }


}
