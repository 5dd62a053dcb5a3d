/*
 * Edits a filter with an on/off switch, an age range slider and a height range slider, and writes
 * every slider change into the shared SearchViewModel. onViewCreated wires the views and sets the
 * age bounds, then requests heights and the saved filter. When heights arrive, onHeightsLoaded
 * sizes the height slider and reapplies the filter, and showFilter maps the stored values back
 * onto the sliders and the view model.
 */
package com.renvofen.m4marry.ui.main.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.databinding.FragmentAddFilterBinding
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel

/**
 * The "Add a filter" screen: shows the member's saved contact filter (age, height, caste) and
 * saves the edited one through [SearchViewModel.saveFilter].
 */
class FilterFragment : Hilt_FilterFragment<SearchViewModel, FragmentAddFilterBinding>() {

    companion object {
        private const val ARG_ENABLE_FILTER = "enableFilter"

        /**
         * enableFilter true opens the screen with the filter switched on (AccountSettingsFragment's
         * hide-profile "learn more"); the no-arg form (More menu) starts from the saved filter.
         */
        fun create(enableFilter: Boolean): FilterFragment = FilterFragment().apply {
            // The flag is kept in arguments, and onViewCreated reads it back with false as the
            // default.
            arguments = Bundle().apply { putBoolean(ARG_ENABLE_FILTER, enableFilter) }
        }

        // The two thumbs are ages; they go to the view model as the filter's age range.
        @JvmStatic
        fun handleAgeSlider(fragment: FilterFragment, slider: RangeSlider, value: Float, fromUser: Boolean) {
            // values holds both thumbs in order, and toInt truncates, so 24.0 becomes "24", which
            // is used as both key and label.
            val from = slider.values[0].toInt().toString()
            val to = slider.values[1].toInt().toString()
            fragment.viewModel.setAgeFrom(CommonKeyValueModel(from, from))
            fragment.viewModel.setAgeTo(CommonKeyValueModel(to, to))
        }

        // The two thumbs are positions in the height list; those entries become the height range.
        @JvmStatic
        fun handleHeightSlider(fragment: FilterFragment, slider: RangeSlider, value: Float, fromUser: Boolean) {
            val heights = fragment.heightList
            // Until heights are loaded there is no entry to map a thumb to, so slider changes are
            // ignored.
            if (heights.isEmpty()) return
            // coerceIn keeps each thumb inside the list: with 10 heights, a thumb at 12 picks
            // index 9.
            fragment.viewModel.updateHeightFrom(heights[slider.values[0].toInt().coerceIn(0, heights.size - 1)])
            fragment.viewModel.updateHeightTo(heights[slider.values[1].toInt().coerceIn(0, heights.size - 1)])
        }
    }

    private var heightList = ArrayList<CommonKeyValueModel>()

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddFilterBinding =
        FragmentAddFilterBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        binding?.executePendingBindings()
        // A missing argument bundle gives false, and the switch below starts from this value.
        viewModel.filterEnabled = arguments?.getBoolean(ARG_ENABLE_FILTER, false) ?: false
        // The layout's first switch (binding_1) turns the filter on/off.
        binding?.switchThree?.isChecked = viewModel.filterEnabled
        binding?.switchThree?.setOnCheckedChangeListener { switch, isChecked ->
            viewModel.onEnableFilterCheckedChanged(switch, isChecked)
        }

        viewModel.fetchAgeData()
        val ages = viewModel.getAgeOptions().orEmpty()
        binding?.rangeSliderOne?.apply {
            if (ages.isNotEmpty()) {
                // Each fieldName must parse as a number or toFloat throws; the first and last
                // options become the slider bounds, with both thumbs at the ends.
                valueFrom = ages.first().fieldName.toFloat()
                valueTo = ages.last().fieldName.toFloat()
                stepSize = 1f
                values = listOf(valueFrom, valueTo)
            }
            addOnChangeListener { slider, value, fromUser -> handleAgeSlider(this@FilterFragment, slider, value, fromUser) }
        }
        binding?.rangeSliderTwo?.addOnChangeListener { slider, value, fromUser ->
            handleHeightSlider(this, slider, value, fromUser)
        }
        binding?.actionButton?.setOnClickListener { viewModel.saveFilter() }

        // Height entries arrive through complexionOptions, and each emission resizes the height
        // slider.
        viewModel.complexionOptions.observe(viewLifecycleOwner) { onHeightsLoaded(it) }
        viewModel.filterMap2.observe(viewLifecycleOwner) { showFilter(it) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { loading ->
            binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { showToast(it) }

        // Both loads start after the observers are attached, and onHeightsLoaded reapplies the
        // current filter, so showFilter sees the heights whichever load finishes last.
        viewModel.fetchHeightData()
        viewModel.loadFilter()
    }

    private fun onHeightsLoaded(heights: ArrayList<CommonKeyValueModel>) {
        heightList = heights
        // With fewer than two entries the list is stored but the slider is left alone, since
        // valueFrom and valueTo would be equal.
        if (heights.size < 2) return
        binding?.rangeSliderTwo?.apply {
            valueFrom = 0f
            valueTo = (heights.size - 1).toFloat()
            stepSize = 1f
            values = listOf(valueFrom, valueTo)
        }
        viewModel.filterMap2.value?.let { showFilter(it) }
    }

    // Puts the saved filter on the screen and into the view model, so saving again keeps it.
    private fun showFilter(filter: HashMap<String, String?>) {
        // Only "1" turns the switch on; any other value leaves it as it is.
        if (filter["enableFilter"] == "1") binding?.switchThree?.isChecked = true
        val ageFrom = filter["ageFrom"]?.toFloatOrNull()
        val ageTo = filter["ageTo"]?.toFloatOrNull()
        // A stored range that falls outside the slider bounds or is reversed, such as 30 to 25, is
        // skipped and the thumbs stay where they are.
        binding?.rangeSliderOne?.let { slider ->
            if (ageFrom != null && ageTo != null && ageFrom >= slider.valueFrom && ageTo <= slider.valueTo && ageFrom <= ageTo) {
                slider.values = listOf(ageFrom, ageTo)
                handleAgeSlider(this, slider, ageFrom, false)
            }
        }
        // Stored heights are matched to list positions by fieldName; indexOfFirst returns -1 when
        // there is no match, and the check below rejects that.
        val heightFrom = heightList.indexOfFirst { it.fieldName == filter["heightFrom"] }
        val heightTo = heightList.indexOfFirst { it.fieldName == filter["heightTo"] }
        binding?.rangeSliderTwo?.let { slider ->
            if (heightList.size >= 2 && heightFrom >= 0 && heightTo >= heightFrom) {
                slider.values = listOf(heightFrom.toFloat(), heightTo.toFloat())
                handleHeightSlider(this, slider, heightFrom.toFloat(), false)
            }
        }
        filter["casteText"]?.let { binding?.textView44?.text = it }
        // The stored caste string goes back into casteIds, so the next save sends it again.
        filter["caste"]?.let { viewModel.casteIds = it }
    }
}
