/*
 * Edits the location part of a profile: the view model supplies the data as LiveData, and the
 * fragment writes each value into the bound views and opens pickers when told to. A broadcast
 * receiver is registered for the whole fragment lifetime, from onCreate to onDestroy. It hands
 * search-list picks to searchCallback, which passes them to the matching view model selector by
 * event type. Navigation ids from the view model open full-screen search lists or bottom sheets,
 * and their picks go back to the view model, which updates the observed LiveData. The first
 * fetches run once per fragment instance. If a containerId argument is present, the scroll view
 * moves to that field after a delay.
 */
package editprofile.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.EditLocationBinding
import app.picker.CommonListBottomSheet
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.location.LocationEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationEditFragment : BaseProfileFragment<LocationEditViewModel, EditLocationBinding> {

    /**
     * Set by casting the context in onAttach and cleared in onDetach, so every use is null-checked
     * and does nothing while the fragment is detached.
     */
    private var accountActivity: MyAccountActivity? = null
    /**
     * Created in onCreate, so onDestroy depends on onCreate having run to remove the listener and
     * unregister it.
     */
    private lateinit var searchReceiver: SearchEventReceiver
    /**
     * Read from arguments on every access; true when there are no arguments or the key is absent.
     */
    private val fieldsVisible get() = arguments?.getBoolean("fieldsVisible", true) ?: true
    /**
     * Cleared and refilled on each countryListData emission, so it holds only the latest list,
     * never an accumulation.
     */
    private var primaryItems = arrayListOf<CommonKeyValueModel>()
    /**
     * Mirrors nativePlacesData in the same clear-then-add way.
     */
    private var secondaryItems = arrayListOf<CommonKeyValueModel>()
    /**
     * A field, not view state, so it outlives view recreation when the fragment returns from the
     * back stack. Only a new fragment instance fetches again.
     */
    private var firstLoad = true
    /**
     * Event type strings must equal those passed to SimpleListWithSearchFragment.newInstance
     * below. An unmatched type still gets its data marked selected and the keyboard hidden, but
     * reaches no selector.
     */
    private val searchCallback = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            println("Searchlist Callback>>>>>> $event")
            // Marks the picked item selected before the view model receives it.
            event.data.isSelected = true
            when (event.type) {
                "country_edit_location" -> viewModel.selectCountry(event.data)
                "native_place_edit_location" -> viewModel.selectBelongsTo(event.data)
                "native_place_edit_current_location" -> viewModel.selectCurrentLocation(
                    event.data
                )
                "country_edit_location_permanent" -> {
                    // Only this branch also writes addressText directly instead of waiting for an
                    // observer.
                    viewModel.selectPermanentLocation(event.data)
                    binding?.addressText?.text = event.data.fieldValue
                }
            }
            // The receiver lives until onDestroy, so an event can arrive after the view is gone;
            // view is then null and the keyboard step is skipped.
            view?.let { hideKeyboard(it) }
        }
    }
    /**
     * containsKey is checked because getInt returns 0 for a missing key, which would look like a
     * real id. A missing key gives null.
     */
    private val containerId get() = arguments?.takeIf { it.containsKey("containerId") }?.getInt("containerId")

    /**
     * Only sets the result on the host activity. Leaving the screen is done separately by the
     * caller, as navigation id 1000 shows.
     */
    fun finishWithSuccess() {
        val intent = Intent()
        intent.putExtra("edit_location", "success")
        activity?.setResult(Activity.RESULT_OK, intent)
    }


    /**
     * Inflated without the container, so the layout is not attached to a parent here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EditLocationBinding.inflate(inflater)

    override fun getViewModelClass() = LocationEditViewModel::class.java

    /**
     * The receiver is tied to the fragment, not its view, so picks made in a search list added
     * over this fragment still arrive. RECEIVER_NOT_EXPORTED limits it to broadcasts from this
     * app.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchReceiver = SearchEventReceiver()
        ContextCompat.registerReceiver(
            requireContext(),
            searchReceiver,
            IntentFilter("simple_search_intent_filter"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchReceiver.addListener(searchCallback)
    }

    /**
     * The listener is removed before unregistering. requireContext still works here because detach
     * comes after onDestroy.
     */
    override fun onDestroy() {
        searchReceiver.removeListener(searchCallback)
        requireContext().unregisterReceiver(searchReceiver)
        super.onDestroy()
    }

    override fun onDetach() {
        accountActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.locationViewModel = viewModel
        accountActivity?.hideBottomNavigation()
        accountActivity?.disablePullToRefresh()

        // Runs the four fetches on the first view creation only.
        if (firstLoad) {
            viewModel.fetchResidentialStatus()
            viewModel.loadProfileDetails()
            viewModel.fetchCountry()
            viewModel.fetchCurrentLocation()
            firstLoad = false
        }

        // Observers are bound to viewLifecycleOwner, so re-registering them on each view creation
        // does not stack duplicates; old ones are dropped when the previous view is destroyed.
        applyFieldVisibility()
        observeProgress()
        observeNavigation()
        observeMessages()
        observeProfile()
        observeLocationList()
        observeCommonList()
        observeLocationField()
        observeTitleText()
        observeSubtitleText()
        observeHeaderText()
        observeCurrentLocation()
        observeEditText()
        observeSelectedItem()

        // Scoped to the fragment lifecycle rather than the view, so every binding access is
        // null-checked in case the view is destroyed during the delay.
        lifecycleScope.launch {
            // Give the layout time to settle before scrolling to the requested field
            delay(500)
            if (containerId != null) {
                val container = binding?.scrollView?.findViewById<View>(containerId!!)
                if (container != null) {
                    // top is measured from the view's parent, so the scroll lands on the field
                    // when that parent is the scroll view's content.
                    val location = container.top
                    binding?.scrollView?.smoothScrollTo(0, location)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not MyAccountActivity.
        accountActivity = context as MyAccountActivity
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::onProgressChanged)
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun observeProfile() {
        viewModel.myProfileLive.observe(viewLifecycleOwner, ::onProfileLoaded)
    }

    private fun observeLocationList() {
        viewModel.nativePlacesData.observe(viewLifecycleOwner, ::setSecondaryList)
    }

    private fun observeCommonList() {
        viewModel.countryListData.observe(viewLifecycleOwner, ::setPrimaryList)
    }

    private fun observeLocationField() {
        viewModel.countrySelected.observe(viewLifecycleOwner, ::onLocationFieldChanged)
    }

    private fun observeCurrentLocation() {
        viewModel.currentLocationSelected.observe(viewLifecycleOwner, ::setCurrentLocationText)
    }

    private fun observeEditText() {
        viewModel.locationTextData.observe(viewLifecycleOwner, ::setEditTextValue)
    }

    private fun observeHeaderText() {
        viewModel.belongsToSelected.observe(viewLifecycleOwner, ::setHeaderText)
    }

    private fun observeTitleText() {
        viewModel.parentLocationSelected.observe(viewLifecycleOwner, ::setTitleText)
    }

    private fun observeSubtitleText() {
        viewModel.permanentLocationSelected.observe(viewLifecycleOwner, ::setSubtitleText)
    }

    private fun observeSelectedItem() {
        viewModel.residentialStatusSelected.observe(viewLifecycleOwner, ::setSelectedText)
    }

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    /**
     * All four views share the one flag. With fieldsVisible false, all four are hidden together.
     */
    private fun applyFieldVisibility() {
        binding?.countryText?.let { AppUtils.visible(it, fieldsVisible) }
        binding?.labelTen?.let { AppUtils.visible(it, fieldsVisible) }
        binding?.searchIcon?.let { AppUtils.visible(it, fieldsVisible) }
        binding?.emptyView?.let { AppUtils.visible(it, fieldsVisible) }
    }

    private fun setSecondaryList(list: ArrayList<CommonKeyValueModel>) {
        secondaryItems.clear()
        secondaryItems.addAll(list)
    }

    /**
     * Messages that arrive while the fragment is not resumed are dropped, not queued.
     */
    override fun showMessage(message: String?) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            super.showMessage(message)
        }
    }

    private fun setPrimaryList(list: ArrayList<CommonKeyValueModel>) {
        primaryItems.clear()
        primaryItems.addAll(list)
    }

    /**
     * The shimmer is hidden only when isActive() is true, but the profile is bound to the layout
     * either way.
     */
    private fun onProfileLoaded(entity: MyProfileEntity) {
        if (isActive()) {
            accountActivity?.hideShimmerLoading()
        }

        binding?.profile = entity
    }

    /**
     * labelThree goes INVISIBLE so it keeps its space while loading. The progress bar goes GONE
     * when idle.
     */
    private fun onProgressChanged(progress: Boolean) {
        binding?.labelThree?.visibility = if (progress) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility = if (progress) View.VISIBLE else View.GONE
    }

    /**
     * fieldName "101" shows the read-only addressText with its clear icon and hides the free-text
     * edit. Any other value, for example "102", shows the edit and hides the other two.
     */
    private fun onLocationFieldChanged(location: CommonKeyValueModel) {
        binding?.subtitleText?.text = location.fieldValue
        if (location.fieldName == "101") {
            binding?.locationEdit?.visibility = View.GONE
            binding?.addressText?.visibility = View.VISIBLE
            binding?.clearIcon?.visibility = View.VISIBLE
        } else {
            binding?.locationEdit?.visibility = View.VISIBLE
            binding?.addressText?.visibility = View.GONE
            binding?.clearIcon?.visibility = View.GONE
        }
    }

    /**
     * Ids that arrive when the view is not resumed are ignored, as are null and unlisted ids. For
     * 1000, the event is tracked and the result set before the back press removes the screen.
     */
    private fun handleNavigation(id: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        when (id) {
            87 -> showCountryPicker()
            4 -> showCountryLocation()
            5 -> showLocationPicker("native_place_edit_location")
            6 -> showPermanentCountryLocation()
            7 -> showPhysicalStatusPicker()
            8 -> showCurrentLocationPicker("native_place_edit_current_location")
            999 -> accountActivity?.onBackPressed()
            1000 -> {
                LensTracker.trackGenericEvent(this, "Edited Profile")
                finishWithSuccess()
                accountActivity?.onBackPressed()
            }
        }
    }

    /**
     * The search list answers by broadcast with type "country_edit_location", which searchCallback
     * routes to selectCountry.
     */
    private fun showCountryLocation() {
        addFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                "country_edit_location",
                viewModel.countryOptions()
            ), R.id.fragment_container
        )
    }

    /**
     * Picks come back as "country_edit_location_permanent" and go to selectPermanentLocation,
     * which also sets addressText.
     */
    private fun showPermanentCountryLocation() {
        addFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                "country_edit_location_permanent",
                viewModel.permanentLocationOptions()
            ), R.id.fragment_container
        )
    }


    /**
     * The caller's type string is what the pick is broadcast back with, so it must match a branch
     * in searchCallback.
     */
    private fun showCurrentLocationPicker(type: String) {
        addFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                type,
                viewModel.currentLocationOptions()
            ), R.id.fragment_container
        )
    }

    /**
     * Offers the belongs-to options; with type "native_place_edit_location" the pick reaches
     * selectBelongsTo.
     */
    private fun showLocationPicker(type: String) {
        addFragmentWithBack(
            SimpleListWithSearchFragment.newInstance(
                type,
                viewModel.belongsToOptions()
            ), R.id.fragment_container
        )
    }

    /**
     * Unlike the search lists, the bottom sheet replies through a direct listener, not a
     * broadcast. The image model is reduced to name and value, dropping the image, before reaching
     * selectParentLocation.
     */
    private fun showCountryPicker() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                val selectedObject = CommonKeyValueModel(
                    selectedItem.fieldName,
                    selectedItem.fieldValue
                )
                viewModel.selectParentLocation(selectedObject)
            }
        }
        CommonListBottomSheet(
            viewModel.parentLocationOptions(),
            "country",
            selectionListener,
            false,
            true,
            0
        ).show(childFragmentManager, "")
    }

    private fun showPhysicalStatusPicker() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                val selectedObject = CommonKeyValueModel(
                    selectedItem.fieldName,
                    selectedItem.fieldValue
                )
                viewModel.selectResidentialStatus(selectedObject)
            }
        }

        // The list is rebuilt on each opening, so the marked item follows the current
        // residentialStatusSelected value. If nothing is selected yet, no item is marked.
        val listItems = arrayListOf<CommonKeyValueImageModel>()
        viewModel.residentialStatuses.forEach { item ->
            val listItem = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            val selectedItem = viewModel.residentialStatusSelected.value
            if (selectedItem?.fieldName == item.fieldName) {
                listItem.isSelected = true
            }
            listItems.add(listItem)
        }

        CommonListBottomSheet(
            listItems,
            "Edit Personal physical status",
            selectionListener
        ).show(childFragmentManager, "")
    }

    private fun setCurrentLocationText(data: CommonKeyValueModel) {
        // fieldValue is parsed as HTML, so markup in it is rendered rather than shown as text.
        binding?.addressText?.text = AppUtils.textFromHtml(data.fieldValue)
    }

    private fun setEditTextValue(value: String?) {
        // A null value empties the edit field.
        binding?.locationEdit?.setText(value)
    }

    private fun setHeaderText(value: CommonKeyValueModel) {
        binding?.stateText?.text = value.fieldValue
    }

    /**
     * parentLocationSelected feeds countryText. The view names here do not follow the LiveData
     * names: permanentLocationSelected feeds pinText and belongsToSelected feeds stateText.
     */
    private fun setTitleText(value: CommonKeyValueModel) {
        binding?.countryText?.text = value.fieldValue
    }

    private fun setSubtitleText(value: CommonKeyValueModel) {
        binding?.pinText?.text = value.fieldValue
    }

    private fun setSelectedText(value: CommonKeyValueModel) {
        binding?.labelTwo?.text = value.fieldValue
    }

    constructor()

    /**
     * The values live in the arguments, which the system keeps when it recreates the fragment
     * through the no-argument constructor. Without arguments fieldsVisible is true and containerId
     * null.
     */
    constructor(
        showFields: Boolean,
        containerId: Int?,
    ) : this() {
        // containerId is stored only when it is non-null. That is what lets the containsKey check
        // in its getter tell "none" apart from a real id.
        arguments = Bundle().apply {
            putBoolean("fieldsVisible", showFields)
            containerId?.let { putInt("containerId", it) }
        }
    }

}
