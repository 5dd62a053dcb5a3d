package search

import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import app.databinding.FragmentSearchBinding

class SearchFilterFragment : HiltViewModelFragment<FragmentSearchBinding, SearchViewModel>() {

    private var adapter: RecentSearchAdapter? = null
    private var heightList: ArrayList<CommonKeyValueModel> = ArrayList()

    private var doshamModel: DoshamUIModel? = null


    // CommonKeyValueImageModel entries by key
    private var imageCache = hashMapOf<String, CommonKeyValueImageModel>()

    private var educationList: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var educationResults: ArrayList<CommonKeyValueEducationModel> = ArrayList()

    private var educationFilter: ArrayList<CommonKeyValueEducationModel>? = ArrayList()

    private var educationDegrees: ArrayList<CommonKeyValueEducationModel>? = ArrayList()


    private var isFirstLoad: Boolean = true

    private var recentSearches: ArrayList<RecentSearchModel> = ArrayList()

    companion object {

        // Maps the two thumbs of the height slider to entries of heightList and copies their parts
        // into the view model. The thumb values are used as list indices.
        private fun onHeightRangeChanged(
            self: SearchFilterFragment,
            slider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {
            // With fewer than two thumb values, max falls back to min, so both ends describe the
            // same entry.
            val min = slider.values.getOrNull(0)?.toInt() ?: 0
            val max = slider.values.getOrNull(1)?.toInt() ?: min

            // An empty heightList leaves every view model field unchanged.
            if (self.heightList.isNotEmpty()) {

                // A thumb index past the end is clamped to the last entry for display, so a slider
                // range longer than the list still shows a value.
                val minDisplay = self.heightList[
                    if (min >= self.heightList.size) self.heightList.size - 1 else min
                ].fieldValue.split("-")

                val maxDisplay = self.heightList[
                    if (max >= self.heightList.size) self.heightList.size - 1 else max
                ].fieldValue.split("-")

                self.viewModel.minHeightInCm =
                    minDisplay[0] + " - " + maxDisplay[0]

                self.viewModel.heightCmMin =
                    minDisplay[0]

                self.viewModel.heightCmMax =
                    maxDisplay[0]

                // fieldValue must contain "-", or index 1 throws. For an entry "X-163 cm", index 0
                // is "X" and minHeight becomes "163": "cm" is removed and trailing spaces trimmed.
                self.viewModel.minHeight =
                    minDisplay[1].replace("cm", "").trimEnd()

                self.viewModel.maxHeight =
                    maxDisplay[1].replace("cm", "").trimEnd()

                self.viewModel.selectedMinHeight = self.heightList[slider.values[0].toInt()]
                self.viewModel.selectedMaxHeight = self.heightList[slider.values[1].toInt()]


                self.binding?.label28?.text =
                    self.viewModel.selectedSortText
            }
        }


        private fun onAgeRangeChanged2(
            self: SearchFilterFragment,
            slider: RangeSlider,
            value: Float,
            fromUser: Boolean
        ) {

            val min =
                slider.values.getOrNull(0)?.toInt() ?: 0

            var max =
                slider.values.getOrNull(1)?.toInt() ?: min

            // Limits the span to 20 steps and pushes the corrected values back to the slider. For
            // example, thumbs at 25 and 50 become 25 and 45. Run again on those values, this makes
            // no further change.
            if (max - min > 20) {
                max = min + 20
                slider.setValues(min.toFloat(), max.toFloat())
            }

            // countryOptions must not be empty: clamping to size - 1 would then index -1 and
            // throw.
            val minModel =
                if (min < self.viewModel.countryOptions.size) {
                    self.viewModel.countryOptions[min]
                } else {
                    val index = self.viewModel.countryOptions.size - 1
                    self.viewModel.countryOptions[index]
                }

            val maxModel =
                if (max < self.viewModel.countryOptions.size) {
                    self.viewModel.countryOptions[max]
                } else {
                    val index = self.viewModel.countryOptions.size - 1
                    self.viewModel.countryOptions[index]
                }


            val minDisplay = minModel.fieldValue.split("-")
            val maxDisplay = maxModel.fieldValue.split("-")

            // A first part that is not a number gives null, which the string template below
            // renders as "null".
            val minYears = minDisplay[0].toIntOrNull()
            val maxYears = maxDisplay[0].toIntOrNull()

            self.viewModel.selectedCountryName = "$minYears - $maxYears"
            self.viewModel.selectedIncomeRange = minYears.toString()
            self.viewModel.selectedOccupationName = maxYears.toString()

            self.viewModel.setSelectedCountry(minModel)
            self.viewModel.setSelectedState(maxModel)

            self.binding?.label3?.text =
                self.viewModel.selectedCountryName
        }


        private fun onEducationsLoaded(self: SearchFilterFragment, response: ArrayList<CommonKeyValueEducationModel>) {
            // Responses that arrive while the view is not resumed are dropped. Those that arrive
            // are appended to any earlier results, not replacing them.
            if (self.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                self.educationResults.addAll(response)
            }
        }

        private fun onClearRecentClick(self: SearchFilterFragment, view: View) {
            self.recentSearches.clear()
            self.viewModel.deleteRecentSearches()
            self.adapter?.notifyDataSetChanged()
            // After clearing, label38 is shown and label12 hidden.
            self.binding?.label38?.visibility = View.VISIBLE
            self.binding?.label12?.visibility = View.GONE
        }
    }

    /**
     * Matches on fieldValue only and returns at the first hit. An empty employmentOptions always
     * gives false.
     */
    private fun hasImageInList(image: CommonKeyValueImageModel): Boolean {
        viewModel.employmentOptions.forEach {
            if (image.fieldValue == it.fieldValue) return true
        }
        return false
    }

    private fun hasImageInOtherList(image: CommonKeyValueImageModel): Boolean {
        viewModel.educationOptions.forEach {
            if (image.fieldValue == it.fieldValue) return true
        }
        return false
    }


    /**
     * Puts every filter back to its default: text labels emptied, switches unchecked, view model
     * selections nulled, option lists cleared, and each chip group's default chip checked.
     */
    private fun resetAllFilters() {

        observeOccupations()
        setupAgeRangeAndList()

        binding?.label72?.text = ""
        binding?.label70?.text = ""
        binding?.label74?.text = ""
        binding?.label59?.text = ""
        binding?.label76?.text = ""

        viewModel.religions.clear()
        viewModel.selectedMaritalStatus2 = null
        viewModel.imageMStatus = null
        viewModel.selectedHeight = null
        viewModel.selectedContactType = null

        if (binding?.switch4 != null) {
            binding?.switch4?.isChecked = false
        }

        if (binding?.switch5 != null) {
            binding?.switch5?.isChecked = false
        }
        if (binding?.switch6 != null) {
            binding?.switch6?.isChecked = false
        }
        if (binding?.switch1 != null) {
            binding?.switch1?.isChecked = false
        }

        if (binding?.switch2 != null) {
            binding?.switch2?.isChecked = false
        }

        binding?.label73?.text = ""
        binding?.label77?.text = ""
        binding?.label58?.text = ""
        binding?.label80?.text = ""

        viewModel.castes.clear()
        viewModel.setSelectedMaritalStatus(null)

        imageCache.clear()

        viewModel.incomeOptions.clear()

        // The horoscope section is hidden only when switch3 is bound and doshamModel is set.
        if (binding?.switch3 != null) {
            doshamModel?.setHoroscopeVisible(false)
        }

        // Each default chip is checked only when its group is present in the binding.
        binding?.chipGroup1?.let {
            binding?.chip1?.isChecked = true
        }


        binding?.chipGroup7?.let {
            binding?.chip19?.isChecked = true
        }

        binding?.chipGroup5?.let {
            binding?.chip13?.isChecked = true
        }

        binding?.chipGroup6?.let {
            binding?.chip16?.isChecked = true
        }

        binding?.chipGroup4?.let {
            binding?.chip10?.isChecked = true
        }

        binding?.chipGroup2?.let {
            binding?.chip4?.isChecked = true
        }

        binding?.chipGroup3?.let {
            binding?.chip7?.isChecked = true
        }

        binding?.label65?.text = ""
        // educationFilter and educationDegrees become null rather than empty, so readers must
        // handle null after a reset.
        educationFilter = null

        binding?.label75?.text = ""
        educationDegrees = null

        binding?.label66?.text = ""
        viewModel.selectedEmployment = null

        binding?.label56?.text = ""
        viewModel.selectedOccupation = null

        binding?.label62?.text = ""

        viewModel.religionOptions.clear()
        viewModel.countries.clear()

        binding?.label67?.text = ""
        binding?.label79?.text = ""
        viewModel.setSelectedCity(null)

        binding?.label64?.text = ""
        viewModel.setSelectedReligion(null)

        binding?.label61?.text = ""
        binding?.label63?.text = ""
        binding?.label78?.text = ""
        binding?.label69?.text = ""
        binding?.label68?.text = ""
        binding?.label57?.text = ""
        binding?.label60?.text = ""
        binding?.label71?.text = ""

        viewModel.educationOptions.clear()
        viewModel.casteOptions.clear()
        viewModel.maritalStatusOptions.clear()
        viewModel.statusOptions.clear()
        viewModel.cityOptions.clear()
        viewModel.motherTongueOptions.clear()
        viewModel.employmentOptions.clear()
        viewModel.occupationOptions.clear()

        showToast(getString(R.string.search_values_reset_successfully))
    }
}
