/*
 * Lists success stories page by page and lets the user filter them by year with a spinner.
 * bindViews creates the adapter and the back button, and loadData starts an unfiltered load with a
 * null year. observeData watches the repository's years to build the spinner once, and watches the
 * adapter's load states to switch between the progress bar, an empty message and error messages.
 * Its load-state collection only runs if setupAdapter has already assigned the adapter, because a
 * null adapter skips it. Each spinner change after the first calls getData, which sends new paging
 * data to the same adapter.
 */
package com.renvofen.m4marry.ui.main.listings.successStory

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetail
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarRecyclerBinding
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class SuccessStoryListingActivity : HiltSuccessStoryActivityBase<SuccessStoryListingViewModel, ToolbarRecyclerBinding>() {
    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Ensures the spinner is built from the first years list only.
     */
    private var yearsInitialized = false
    /**
     * Last year picked in the spinner, sent to the detail screen; it stays empty until a selection
     * happens.
     */
    private var year = ""
    private var isFirstLoad = true
    private var adapter: SuccessStoryAdapter? = null
    /**
     * Both the date text and the calendar icon open the spinner's dropdown rather than a date
     * picker.
     */
    private fun setupYearSpinner(yearList: List<String>) {
        val yearsList = ArrayList<String>()
        yearsList.addAll(yearList)
        val yearSpinnerAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, yearsList)
        yearSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = yearSpinnerAdapter
        AppUtils.singleClickListener(this.binding.textViewSelectDate) {
            onDateClick(this, it)
        }
        AppUtils.singleClickListener(
            this.binding.imageViewCalender
        ) {
            onCalendarClick(this, it)
        }
        binding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                year = binding.spinner.selectedItem.toString()
                this@SuccessStoryListingActivity.binding.textViewSelectDate.text =
                    year
                // The first selection comes from setting the adapter; the initial data is already loaded
                if (isFirstLoad) {
                    isFirstLoad = false
                } else {
                    getData(year)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    override fun observeData() {
        viewModel.successStoryRepository
            .years
            .observe(this) {
                onYearsLoaded(it)
            }
        lifecycleScope.launch {
            // collectLatest drops handling of an older state when a newer one arrives, and the
            // collection ends with the activity's lifecycle.
            adapter?.loadStateFlow?.collectLatest {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        binding.progressBar?.visible(true)
                        setNoMatchVisible(false)
                    }
                    else -> {

                        when {
                            // The empty message appears only when the refresh finished without
                            // error, the end of the data was reached and no rows exist. For
                            // example, a year with no stories gives NotLoading,
                            // endOfPaginationReached true and itemCount 0.
                            it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter!!.itemCount < 1 -> {
                                binding.progressBar?.visible(false)
                                setNoMatchVisible(true)
                            }
                            else -> {
                                binding.progressBar?.visible(false)
                                setNoMatchVisible(false)
                                // If several loads failed, the first error in this order wins:
                                // prepend, then append, then refresh.
                                val error = when {
                                    it.prepend is LoadState.Error -> it.prepend as LoadState.Error
                                    it.append is LoadState.Error -> it.append as LoadState.Error
                                    it.refresh is LoadState.Error -> it.refresh as LoadState.Error

                                    else -> null
                                }
                                error?.let {
                                    when (it.error) {
                                        is IOException -> {
                                            // I/O failures are reported as a missing connection
                                            setMessageVisible(true, getString(R.string.no_internet_connection))
                                        }
                                        is NullPointerException -> {
                                            // A null-pointer failure while loading is shown as "no
                                            // matches" rather than as an error.
                                            setNoMatchVisible(true)
                                        }
                                        is HttpException -> {
                                            // Other HTTP codes, such as 404 or 500, fall through
                                            // to the "no matches" message.
                                            var code = 0
                                            code = (it.error as HttpException).code()
                                            // 502 and 501 are reported as a missing connection
                                            if (code == 502 || code == 501) {
                                                setMessageVisible(true, getString(R.string.no_internet_connection))
                                            } else {
                                                setNoMatchVisible(true)
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Shares rootLayout and subtitleText with setMessageVisible, so whichever of the two runs last
     * decides the text shown.
     */
    private fun setNoMatchVisible(isVisible: Boolean) {
        if (isVisible) {
            binding?.rootLayout?.visible(true)
            binding?.subtitleText?.visibility = View.VISIBLE
            binding?.subtitleText?.text = getString(R.string.no_match_histories_are_available)
        } else {
            binding?.rootLayout?.visible(false)
            binding?.subtitleText?.visibility = View.GONE
        }
    }



    private fun onDateClick(activity: SuccessStoryListingActivity, view: View) {
        activity.binding.spinner.performClick()
    }

    private fun onCalendarClick(activity: SuccessStoryListingActivity, view: View) {
        activity.binding.spinner.performClick()
    }

    /**
     * The years source may emit again; later lists are ignored, so the spinner keeps its first set
     * of years.
     */
    private fun onYearsLoaded(yearList: List<String>) {
        if (!yearsInitialized) {
            yearsInitialized = true
            setupYearSpinner(yearList)
        }
    }

    /**
     * On a tap, the detail screen gets all stories loaded so far, the selected year and the tapped
     * position, so it can page through the same list.
     */
    private fun setupAdapter() {
        adapter = SuccessStoryAdapter(
            stringHelper
        ) { item, position ->
            val intent = Intent(this, SuccessStoryDetail::class.java)
            // Copied into an ArrayList because putParcelableArrayListExtra needs one, which also
            // requires StoriesItem to be Parcelable.
            val dataList = adapter!!.snapshot().items
            intent.putParcelableArrayListExtra("list", ArrayList(dataList))
            intent.putExtra("year", year)
            intent.putExtra("position", position)
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each call starts a new collection on lifecycleScope, and every PagingData it receives
     * replaces what the adapter was showing.
     */
    private fun getData(year: String?) {
        lifecycleScope.launch {

            viewModel.getListing(year).collectLatest {
                adapter?.submitData(it)
            }


        }
    }

    private fun setMessageVisible(isVisible: Boolean, text: String) {
        if (isVisible) {
            binding?.rootLayout?.visible(true)
            binding?.subtitleText?.visibility = View.VISIBLE
            binding?.subtitleText?.text = text
        } else {
            binding?.rootLayout?.visible(false)
            binding?.subtitleText?.visibility = View.GONE
        }
    }

    private fun onBackClick(activity: SuccessStoryListingActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * The adapter is created here so it exists before load states are collected and data is
     * submitted.
     */
    override fun bindViews() {
        setupAdapter()
        AppUtils.singleClickListener(this.binding.txtBack) {
            onBackClick(this, it)
        }
    }

    override fun getLayout(): Int {
        return R.layout.success_story_listing_common
    }

    override fun getViewModelType(): Class<SuccessStoryListingViewModel> {
        return SuccessStoryListingViewModel::class.java
    }

    /**
     * A null year makes the view model send no year parameter, so the first load is unfiltered.
     */
    override fun loadData() {
        getData(null)

    }
}
