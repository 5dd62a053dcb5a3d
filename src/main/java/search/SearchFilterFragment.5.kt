package search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSearchBinding
import com.google.android.material.chip.ChipGroup
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils

class SearchFilterFragment :
    BaseFragment<FragmentSearchBinding, SearchViewModel>() {

    private var dialogListener: SavedSearchAdapter? = null
    private var locationList = ArrayList<CommonKeyValueModel>()
    private var heightList = ArrayList<CommonKeyValueModel>()
    private var countries = ArrayList<CommonKeyValueModel>()
    private var doshamModel: DoshamUIModel? = null
    private var savedSearches = ArrayList<SavedSearchListResponse>()
    private var hobbyOptions = ArrayList<CommonKeyValueModel>()
    private var isRoyal: Boolean = false
    companion object {
        /**
         * isRoyal is stored in the fragment arguments under "isRoyal", so the flag is restored
         * along with the fragment.
         */
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            val bundle = Bundle()
            bundle.putBoolean("isRoyal", isRoyal)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The tints apply only when isRoyal is set. Otherwise the sliders keep their layout colors.
     */
    private fun applyRoyalSliderTints() {
        if (isRoyal) {
            binding?.rangeSlider1?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.slider_track_active_color_royale,
                    R.color.slider_track_inactive_color_royale,
                    R.color.slider_thumb_color_royale
                )
            }

            binding?.rangeSlider2?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.slider_track_active_color_royale,
                    R.color.slider_track_inactive_color_royale,
                    R.color.slider_thumb_color_royale
                )
            }
        }
    }

    /**
     * The same six switches get the selector tints, and only when isRoyal is set.
     */
    private fun applySwitchTints() {
        if (isRoyal) {
            binding?.switch4?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch5?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch6?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch1?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch2?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
            binding?.switch3?.let {
                AppUtils.applyTintColors(
                    it,
                    R.color.switch_track_selector,
                    R.color.switch_thumb_selector
                )
            }
        }
    }

    /**
     * Each chip maps to index 0..2. Any other id, including none checked, leaves the current value
     * unchanged.
     */
    private fun onRdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rd_chip1 -> {
                viewModel.setMinHeight(0)
            }

            R.id.rd_chip2 -> {
                viewModel.setMinHeight(1)
            }

            R.id.rd_chip3 -> {
                viewModel.setMinHeight(2)
            }
        }
    }

    private fun onNdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.nd_chip1 -> {
                viewModel.setMaxHeight(0)
            }

            R.id.nd_chip2 -> {
                viewModel.setMaxHeight(1)
            }

            R.id.nd_chip3 -> {
                viewModel.setMaxHeight(2)
            }
        }
    }

    private fun onKdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.kd_chip1 -> {
                viewModel.setResultCount(0)
            }

            R.id.kd_chip2 -> {
                viewModel.setResultCount(1)
            }

            R.id.kd_chip3 -> {
                viewModel.setResultCount(2)
            }
        }
    }

    private fun onMdChipChanged(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.md_chip1 -> {
                viewModel.setPageSize(0)
            }

            R.id.md_chip2 -> {
                viewModel.setPageSize(1)
            }

            R.id.md_chip3 -> {
                viewModel.setPageSize(2)
            }
        }
    }

    /**
     * Hides the filter rows and shows linearLayout1 in their place.
     */
    private fun hideFilterViews() {
        binding?.recyclerView1?.visibility = View.GONE
        binding?.label12?.visibility = View.GONE
        binding?.label38?.visibility = View.GONE
        binding?.image3?.visibility = View.GONE
        binding?.image2?.visibility = View.GONE
        binding?.label54?.visibility = View.GONE
        binding?.label46?.visibility = View.GONE
        binding?.image15?.visibility = View.GONE
        binding?.image12?.visibility = View.GONE
        binding?.linearLayout1?.visibility = View.VISIBLE
    }

    /**
     * Each country option becomes one slider step. With more than 20 options, the thumbs start at
     * 0 and 20. For example, 25 options give a range of 0..24 with values 0 and 20. Otherwise both
     * thumbs sit at 0 and the label shows "not selected". An empty list skips the slider and the
     * selection, but the saved-search list is still set up.
     */
    private fun setupAgeRangeAndList() {
        val countries = viewModel.getCountryOptions()
        if (countries.isNotEmpty()) {
            binding?.rangeSlider1?.apply {
                valueFrom = 0f
                valueTo = (countries.size - 1).toFloat()
                setValues(
                    0f,
                    if (countries.isNotEmpty() && countries.size > 20) 20f else 0f
                )
            }
            // Both bounds come from the text before the first "-" in fieldValue: the lower one
            // from entry 0, the upper one from entry 20, or entry 0 when the list has 20 or fewer
            // entries.
            val range = countries[0].fieldValue.split("-")
            val range2 =
                countries[if (countries.isNotEmpty() && countries.size > 20) 20 else 0].fieldValue.split(
                    "-"
                )
            val fromAge = (range[0]).toIntOrNull()
            val toAge = (range2[0]).toIntOrNull()

            val value = if (countries.isNotEmpty() && countries.size > 20) {
                "$fromAge - $toAge"
            } else {
                getString(R.string.txt_not_selected)
            }
            viewModel.apply {
                setSelectedCountryName(value)
                setSelectedIncomeRange(range[0])
                setSelectedOccupationName(range2[0])
                setSelectedCountry(countries[0])
                setSelectedState(countries[if (countries.isNotEmpty() && countries.size > 20) 20 else 0])
            }
            binding?.label3?.text = value
        }

        val layoutManager = LinearLayoutManager(context)
        dialogListener = SavedSearchAdapter(
            savedSearches,
            object : AdapterListener<SavedSearchListResponse> {
                // Items without an id can't be deleted or loaded, so they are ignored.
                override fun onAdapterAction(item: SavedSearchListResponse, position: Int) {
                    item.id?.let { id -> confirmDelete(id) }
                }

                override fun onAdapterItemClicked(item: SavedSearchListResponse) {
                    item.id?.let { id ->
                        viewModel.loadSavedSearch(id, item.name)
                    }
                }
            }
        )

        // The `!!` throws if the binding is null, so this must run only while the view exists.
        binding!!.recyclerView2.apply {
            this.layoutManager = layoutManager
            adapter = dialogListener
        }
    }

    /**
     * Height data only applies while the view is RESUMED. A list that arrives in any other state
     * is dropped, and so is an empty list. A non-empty list replaces heightList.
     */
    private fun updateHeightRange(list: java.util.ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (list.isNotEmpty()) {
                heightList.clear()
                heightList.addAll(list)
                binding?.rangeSlider2?.valueFrom = 0f
                // The range ends at size - 1 so each slider value is a list index. For example, 10
                // heights give 0..9.
                binding?.rangeSlider2?.valueTo = (list.size - 1).toFloat()
                var minHeightIndex = 0
                var maxHeightIndex = 0

                for ((index, model) in heightList.withIndex()) {
                    if (model.fieldName == "") {
                        minHeightIndex = index
                    }

                    if (model.fieldName == "") {
                        maxHeightIndex = index
                    }
                }
                // No upper bound found: fall back to the last entry
                if (maxHeightIndex == 0 && heightList.isNotEmpty()) {
                    maxHeightIndex = heightList.size - 1
                }
                binding?.rangeSlider2?.setValues(
                    minHeightIndex.toFloat(),
                    maxHeightIndex.toFloat()
                )
                viewModel.apply {
                    val range = list[minHeightIndex].fieldValue.split("-")
                    val range2 = list[maxHeightIndex].fieldValue.split("-")
                    setSelectedHeightText(range[0] + " - " + range2[0])
                    setSelectedHeightFrom(heightList[minHeightIndex])
                    setSelectedHeightTo(heightList[maxHeightIndex])
                }
                // The label shows "not selected" only when both thumbs end up on index 0.
                binding?.label28?.text =
                    if (minHeightIndex == 0 && maxHeightIndex == 0) getString(R.string.txt_not_selected) else viewModel.getSelectedSortText()

            }
        }
    }

    /**
     * This appends rather than replaces, so repeated calls while RESUMED add the same entries
     * again. Calls in any other state are ignored.
     */
    private fun appendOptions1(list: java.util.ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            countries.addAll(list)
        }
    }

    /**
     * Unlike the append methods, this always replaces the whole list, whatever the lifecycle
     * state.
     */
    private fun replaceOptions3(list: java.util.ArrayList<CommonKeyValueModel>) {
        locationList.clear()
        locationList.addAll(list)
    }

    private fun appendOptions2(list: java.util.ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            hobbyOptions.addAll(list)
        }
    }

    /**
     * Matches on fieldValue alone. It returns false when there are no mother tongue options.
     */
    private fun containsCommonValue(model: CommonKeyValueImageModel): Boolean {
        viewModel.getMotherTongueOptions().forEach {
            if (model.fieldValue == it.fieldValue) {
                return true
            }
        }
        return false
    }
}
