/*
 * Runs the screen where birth date, time, place and chart options are entered for a horoscope.
 * onViewCreated binds the view model, registers observers on its LiveData, then asks it to load
 * time corrections, languages, chart formats and stored details. The loaded lists are copied into
 * local fields that the bottom-sheet pickers read when they open. The view model drives the screen
 * through integer action codes that open pickers, show or hide progress, clear coordinates and
 * switch between the generate and save layouts. Picker and place selections write text into the
 * inputs and, for some fields, values back into the view model.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.myaccount.horoscope.BirthPlaceModel
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeResponse
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import app.databinding.GenerateHoroscopeBinding
import app.picker.CommonListBottomSheet
import app.timepicker.TimePickerDialog

class GenerateHoroscopeFragment() : BaseManageHoroscopeFragment<GenerateHoroscopeViewModel, GenerateHoroscopeBinding>() {

    private var myAccountActivity: MyAccountActivity? = null
    private val timeCorrectionList = arrayListOf<CommonKeyValueModel>()
    private val languageList = arrayListOf<CommonKeyValueModel>()
    private val chartFormatList = arrayListOf<String>()
    private val birthPlaceList = arrayListOf<BirthPlaceModel>()
    private var birthPlaceAdapter: BirthPlaceAdapter? = null
    /**
     * Read from the arguments on each access rather than cached, so it always matches the bundle
     * the constructor set.
     */
    private val isEditMode get() = arguments?.getBoolean("isEditMode", true) ?: true

    /**
     * The mode lives in the arguments, which the system keeps when it rebuilds the fragment through
     * the no-argument constructor. Without arguments isEditMode is true.
     */
    constructor(isEditMode : Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isEditMode", isEditMode) }
    }

    override fun getViewModelClass(): Class<GenerateHoroscopeViewModel> {
        return GenerateHoroscopeViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GenerateHoroscopeBinding {
        return GenerateHoroscopeBinding.inflate(inflater)
    }

    override fun getSessionState(): MutableLiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        // The first pass writes the view model's (still empty) fields into the inputs and installs the inverse
        // listeners; run now, not on a later frame, where it would wipe the birth details the loads below fill in.
        binding?.executePendingBindings()
        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.hideShimmerLoading()
        myAccountActivity?.disablePullToRefresh()
        applySwitchTint()
        setupBirthPlaceSearch()
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again when the view is rebuilt.
        observeActions()
        observeTimeCorrections()
        observeLanguages()
        observeChartFormats()
        observeBirthPlaces()
        observeAstroDetails()
        observeMessages()
        observeProgress()
        observeErrors()
        // These loads fill the lists the pickers use and the astro details shown in the inputs; a
        // picker opened before its list arrives shows no rows.
        viewModel.loadBirthTimeCorrections()
        viewModel.loadLorbeNoLanguages()
        viewModel.loadChartFormat()
        viewModel.loadHoroscope()
        // Outside edit mode the toggle is switched off, free generation is disabled in the view
        // model, and the form starts in the save layout with the detail and chart sections hidden.
        if(!isEditMode){
            binding?.toggle?.isChecked = false
            viewModel.disableFreeGeneration()
            showSaveButton()
        }
    }

    private fun observeAstroDetails() {
        viewModel.astroDetails.observe(viewLifecycleOwner) { populateAstroDetails(it) }
    }

    private fun observeLanguages() {
        viewModel.languages.observe(viewLifecycleOwner) { setLanguageList(it) }
    }

    private fun observeBirthPlaces() {
        viewModel.birthPlaceLiveData.observe(viewLifecycleOwner) { setBirthPlaces(it) }
    }

    private fun observeTimeCorrections() {
        viewModel.birthTimeCorrections.observe(viewLifecycleOwner) { setTimeCorrectionList(it) }
    }

    private fun observeChartFormats() {
        viewModel.chartFormats.observe(viewLifecycleOwner) { setChartFormatList(it) }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { showMessage(it) }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { toggleProgress(it) }
    }

    private fun observeErrors() {
        viewModel.messageLiveData.observe(viewLifecycleOwner) { showErrorMessage(it) }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { handleActionCode(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MyAccountActivity; any other activity makes this cast throw.
        myAccountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        // Cleared when detached, so a view rebuilt from the back stack still reaches the activity.
        myAccountActivity = null
        super.onDetach()
    }

    private fun applySwitchTint() {
        // Checked once, when the view is created: only a true value tints the switch, and a later
        // change of royaleStatus does not retint it.
        if (viewModel.royaleStatus.value == true) {
            binding?.toggle?.let {
                with(AppUtils) {
                    it.applyTintColors(
                        R.color.switch_track_selector,
                        R.color.switch_thumb_selector
                    )
                }
            }
        }
    }

    private fun populateAstroDetails(details: HoroscopeResponse.AstroDetails) {
        with(binding!!) {
            // Always bind plain text
            dateOfBirthInput.setText(details.dateOfBirth)
            timeOfBirthInput.setText(details.timeOfBirth)
            birthTimeCorrectionInput.setText(details.birthTimeCorrection ?: "")
            cityInput.setText(details.placeOfBirth ?: "")

            // Coordinates and time zone are written only when a place is present. For example,
            // with placeOfBirth empty the city input is cleared, but latitude, longitude and time
            // zone keep whatever they held.
            if (details.placeOfBirth != null && details.placeOfBirth != "") {
                latitudeInput.setText(details.latitude ?:"")
                longitudeInput.setText(details.longitude ?:"")
                timeZoneInput.setText(details.timeZone ?:"")
            }

            chartFormatInput.setText(details.chartFormat)
            languageInput.setText(details.language)
        }
    }

    private fun setLanguageList(list: ArrayList<CommonKeyValueModel>) {
        languageList.clear()
        languageList.addAll(list)
    }

    private fun setBirthPlaces(list: ArrayList<BirthPlaceModel>) {
        birthPlaceList.clear()
        birthPlaceList.addAll(list)
        // The adapter copies the entries into its own list; notifyDataSetChanged then makes an
        // open dropdown show the new entries.
        birthPlaceAdapter?.setPlaces(birthPlaceList)
        birthPlaceAdapter?.notifyDataSetChanged()
    }

    private fun setTimeCorrectionList(list: ArrayList<CommonKeyValueModel>) {
        timeCorrectionList.clear()
        timeCorrectionList.addAll(list)
    }

    private fun setChartFormatList(list: ArrayList<String>) {
        chartFormatList.clear()
        chartFormatList.addAll(list)
    }

    private fun toggleProgress(loading: Boolean) {
        if (loading) {
            myAccountActivity?.showRefreshing()
        } else {
            myAccountActivity?.hideRefreshing()
        }
    }

    private fun showErrorMessage(message: String) {
        // Errors arriving while the view is not resumed are dropped; a shown error also leaves the
        // screen.
        if (viewLifecycleOwner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED) {
            showMessage(message)
            goBack()
        }
    }

    // Action codes posted by the view model
    private fun handleActionCode(action: Int?) {
        // Codes arriving while the view is not resumed are ignored, as are null and any code not
        // listed. Both 999 and 12 leave the screen.
        if (viewLifecycleOwner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.RESUMED) {
            when (action) {
                999 -> goBack()
                1 -> showTimeCorrectionPicker()
                2 -> showLanguagePicker()
                5 -> showTimePicker()
                3 -> showChartFormatPicker()
                // Codes 6 and 7 drive the layout's own progress bar, apart from the activity
                // refresh indicator that progressLiveData controls.
                6 -> binding?.progressBar?.visibility =
                    View.VISIBLE

                7 -> binding?.progressBar?.visibility =
                    View.GONE

                8 -> clearAstroFields()
                10 -> showGenerateButton()
                11 -> showSaveButton()
                12 -> goBack()
            }
        }
    }
    /**
     * Generate layout: the detail, chart format and language fields are shown and the button is
     * labelled for generating; showSaveButton hides the same views and relabels the button.
     */
    private fun showGenerateButton() {
        with(binding!!) {
            detailsLayout.visibility = View.VISIBLE
            chartFormatInput.visibility = View.VISIBLE
            chartFormatLayout.visibility = View.VISIBLE
            languageInput.visibility = View.VISIBLE
            saveButton.text = getString(R.string.txt_generate)
        }
    }
    private fun showSaveButton() {
        with(binding!!) {
            detailsLayout.visibility = View.GONE
            chartFormatInput.visibility = View.GONE
            chartFormatLayout.visibility = View.GONE
            languageInput.visibility = View.GONE
            saveButton.text = getString(R.string.txt_save_astro_details)
        }
    }

    /**
     * Only coordinates and time zone are cleared; the city text stays.
     */
    private fun clearAstroFields() {
        binding?.latitudeInput?.setText("")
        binding?.longitudeInput?.setText("")
        binding?.timeZoneInput?.setText("")
    }

    private fun setupBirthPlaceSearch() {
        birthPlaceAdapter = BirthPlaceAdapter(
            requireContext(),
            R.layout.spinner_item_simple_list,
            birthPlaceList
        )

        binding?.cityInput?.apply {
            // Suggestions appear only once three characters have been typed.
            threshold = 3
            setAdapter(birthPlaceAdapter)
            // A selection goes through onBirthPlaceSelected, which replaces the typed text with
            // the chosen place.
            setOnItemClickListener { parent, view, position, id ->
                onBirthPlaceSelected(parent, view, position, id)
            }
        }
    }

    private fun onBirthPlaceSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The item comes from the adapter's getItem, so it is the entry at that row of the
        // adapter's current places list.
        val selected = parent.getItemAtPosition(position) as BirthPlaceModel

        // The view model gets the place and the latitudeVal and longitudeVal fields, while the
        // inputs show the latitude and longitude fields; the time zone goes only to its input
        // here.
        viewModel.placeOfBirth = selected.place ?: ""
        viewModel.latitude = selected.latitudeVal
        viewModel.longitude = selected.longitudeVal

        binding?.cityInput?.setText(selected.place)
        binding?.latitudeInput?.setText(selected.latitude)
        binding?.longitudeInput?.setText(selected.longitude)
        binding?.timeZoneInput?.setText(selected.timeZone)
    }

    private fun showLanguagePicker() {
        val commonListBottomSheet = CommonListBottomSheet(
            ArrayList(
                languageList.map {
                    // Each language becomes a row with no image; choosing one shows its fieldValue
                    // and stores its fieldName as the language code.
                    CommonKeyValueImageModel(it.fieldName, it.fieldValue,null)
                }
            ),
            "Astro match languages",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(model: CommonKeyValueImageModel) {
                    binding?.languageInput?.setText(model.fieldValue)
                    viewModel.languageCode = model.fieldName
                }
            }
        )
        commonListBottomSheet.show(childFragmentManager, "")
    }

    private fun showTimeCorrectionPicker() {
        val commonListBottomSheet = CommonListBottomSheet(
            ArrayList(
                timeCorrectionList.map {
                    CommonKeyValueImageModel(it.fieldName, it.fieldValue,null)
                }
            ),
            "Birth time correction",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(model: CommonKeyValueImageModel) {
                    // Only the input text changes; no value is passed to the view model here.
                    binding?.birthTimeCorrectionInput?.setText(model.fieldValue)
                }
            }
        )
        commonListBottomSheet.show(childFragmentManager, "")
    }

    private fun showChartFormatPicker() {
        val commonListBottomSheet = CommonListBottomSheet(
            ArrayList(
                chartFormatList.map {
                    // A format string serves as both key and label, so region receives the same
                    // text the input shows.
                    CommonKeyValueImageModel(it, it,null)
                }
            ),
            "Astro match languages",
            object : CommonListBottomSheet.SelectionListener {

                override fun onItemSelected(model: CommonKeyValueImageModel) {
                    binding?.chartFormatInput?.setText(model.fieldValue)
                    viewModel.region = model.fieldName
                }

                override fun onItemsSelected(models: ArrayList<CommonKeyValueImageModel>) {
                    // Multi-selection is only printed to standard output; no field changes.
                    println("showChartFormat>>>>Multi select $models")
                }
            }
        )
        commonListBottomSheet.show(childFragmentManager, "")
    }

    private fun showTimePicker() {
        val timePickerDialog =
            TimePickerDialog(object : TimePickerDialog.TimeSelectedCallback {
                override fun onTimeSelected(
                    hour: Int,
                    minute: Int,
                    second: Int,
                    amPm: String
                ) {
                    // Parts are not zero-padded: 9, 5, 0 and "AM" give "9 : 5 : 0 AM". The view
                    // model receives the numbers separately.
                    val time = "$hour : $minute : $second $amPm"
                    binding?.timeOfBirthInput?.setText(time)
                    viewModel.setTimeOfBirthParts(hour, minute, second, amPm)
                }
            })
        // Shown through the child fragment manager, like the pickers, so the dialog belongs to
        // this fragment.
        timePickerDialog.show(childFragmentManager, TimePickerDialog::class.java.simpleName)
    }
}
