/*
 * Shows a sheet that lists the user's saved searches and lets them apply one, delete one after
 * confirming, or save the current filters. onViewCreated copies any caller-supplied filters into
 * SearchViewModel, sets up the list and observers, then asks the view model for the saved list.
 * The list observer switches the layout between an empty state, a state below three entries and a
 * state at three or more. Integer action codes from the view model close the sheet, clear the
 * input, hide the keyboard, or return the chosen params through SearchSelectionListener. Each
 * observer ignores emissions that arrive while the view lifecycle is not RESUMED.
 */
package search

import android.app.AlertDialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetSavedSearchBinding
import javax.inject.Inject

@AndroidEntryPoint
class SavedSearchFragment() : ViewBindingHiltFragment<BottomSheetSavedSearchBinding>() {

    /* ---------- ViewModels ---------- */
    @Inject
    lateinit var stringHelper: StringHelper

    // Sheet-scoped VM (holds filters/keyword/actions)
    val searchViewModel: SearchViewModel by viewModels()

    // Activity-scoped VM
    private val listingViewModel: SearchListingActivityViewModel by activityViewModels()

    /**
     * Created in setupRecyclerView; stays null until then, so callers use safe calls.
     */
    private var adapter: SavedSearchAdapter2? = null

    /**
     * The adapter holds this same list instance, so the observer refills it in place rather than
     * replacing it.
     */
    private val savedSearches = arrayListOf<SavedSearchListResponse>()

    /**
     * Gates whether the save input, button, info text and icon are made visible in the empty and
     * below-limit states.
     */
    private var showSaveInfo: Boolean = true



    /**
     * Set only through the secondary constructor; a null value skips seeding the view model in
     * onViewCreated.
     */
    private var filters: HashMap<String, String>? = hashMapOf()

    private var listener: SearchSelectionListener? = null

    /**
     * Takes the starting filters and the callback that receives the chosen search.
     */
    constructor(filters: HashMap<String, String>?, listener: SearchSelectionListener?) : this() {
        this.filters = filters
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = searchViewModel
        // The entries are copied into a new map, so later edits through the view model do not
        // touch the caller's map.
        filters?.let { initialFilters ->
            val fresh = HashMap<String, String>()
            initialFilters.forEach { (k, v) -> fresh[k] = v }
            searchViewModel.searchParams = fresh
        }



        // The adapter must exist before the list observer fires, and the fetch is issued only
        // after all observers are attached.
        setupRecyclerView()
        observeViewModel()
        observeSavedList()
         searchViewModel.getSavedSearchList()


    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetSavedSearchBinding {
        // Inflated without a parent container.
        return BottomSheetSavedSearchBinding.inflate(inflater)
    }




    /* ---------- Saved Searches ---------- */


    /** RecyclerView + adapter setup */
    private fun setupRecyclerView() {
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            // ROW_REVERSE lays the saved-search items out from right to left, wrapping onto new
            // lines.
            flexDirection = FlexDirection.ROW_REVERSE
        }

        val savedSearchclickListener = object : AdapterListener<SavedSearchListResponse> {
            override fun onAdapterItemClicked(item: SavedSearchListResponse) {
                // Items without an id are ignored; otherwise the view model loads that search's
                // details along with its name.
                item.id?.let { searchViewModel.getSavedSearchDetails(it, item.name) }
            }

            override fun onAdapterAction(item: SavedSearchListResponse, actionId: Int) {
                // Every action id, whatever its value, opens the delete confirmation for that
                // item.
                item.id?.let { confirmDelete(it) }
            }
        }

        adapter = SavedSearchAdapter2(savedSearches, savedSearchclickListener)


        // The non-null assertion holds here because this runs from onViewCreated, after the
        // binding is created.
        binding!!.savedSearchList.apply {
            this.layoutManager = layoutManager
            this.adapter =
                this@SavedSearchFragment.adapter
        }

    }

    private fun observeViewModel() {
        // 999 closes the sheet, 28 clears the input, 29 returns the params, 31 hides the keyboard;
        // other codes do nothing.
        searchViewModel.getActionLiveData().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    // close the sheet
                    999 -> {
                        dismiss()
                    }

                    // clear the search input
                    28 -> binding?.searchInput?.setText("")

                    // hand the selected filters back and close
                    29 -> {

                        // Passes the view model's current params and last search name, then closes
                        // the sheet.
                        listener?.onSearchSelected(searchViewModel.searchParams, searchViewModel.lastSearchName)
                        dismiss()
                    }
                    // hide the soft keyboard
                    31 -> {
                        binding?.let {
                            AppUtils.hideKeyboard(it.root)
                        }
                    }
                }
            }
        }
        searchViewModel.messagesLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(it)
            }
        }
        searchViewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.let { progressBar -> AppUtils.visible(progressBar, it) }

            }

        }



    }

    private fun observeSavedList() {
        searchViewModel.savedSearchesLiveData.observe(viewLifecycleOwner) { list ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The list is refreshed in place, then the whole adapter is redrawn.
                savedSearches.clear()
                savedSearches.addAll(list)
                adapter?.notifyDataSetChanged()

                // For example, 0 entries hides the list and shows grey info; 2 entries shows the
                // list with an enabled save button; 3 entries disables and hides the save controls
                // and shows red info with the delete hint.
                if (list.size == 0) {
                    binding?.savedSearchList?.visibility = View.GONE
                    binding?.actionText?.visibility = View.GONE
                    updateSaveInfo(showUpdate = true)
                    if (showSaveInfo) {
                        binding?.searchButton?.let { AppUtils.visible(it, true) }
                        binding?.searchInputLayout?.let { AppUtils.visible(it, true) }
                    }

                } else if (list.size >= 3) {
                    binding?.searchButton?.isEnabled = false
                    binding?.searchButton?.isClickable =false
                    binding?.searchButton?.let { AppUtils.visible(it, false) }
                    binding?.searchInputLayout?.let { AppUtils.visible(it, false) }
                    updateSaveInfo(showUpdate = false)
                        binding?.savedSearchList?.visibility = View.VISIBLE
                        binding?.actionText?.visibility = View.VISIBLE

                } else {
                    binding?.searchButton?.isEnabled = true
                     binding?.searchButton?.isClickable =true
                    binding?.searchButton?.let { AppUtils.visible(it, true) }
                    binding?.searchInputLayout?.let { AppUtils.visible(it, true) }
                    updateSaveInfo(showUpdate = true)
                        binding?.savedSearchList?.visibility = View.VISIBLE
                        binding?.actionText?.visibility = View.VISIBLE


                }
            }
        }
    }

    /**
     * showUpdate true shows the base message in grey; false appends the delete hint after a space
     * and colours the whole text dark red.
     */
    private fun updateSaveInfo(showUpdate: Boolean) {

        var message = getString(R.string.txt_save_search_info)

        var normalText = message
        var boldText = getString(R.string.txt_save_search_info_delete)

        if (!showUpdate)
            message = "$normalText $boldText"

        val spannableString = SpannableStringBuilder(message)


        val normalTextColor: Int = if (showUpdate) {
            ContextCompat.getColor(requireContext(), R.color.text_color_grey)
        } else {
            ContextCompat.getColor(requireContext(), R.color.mm_dark_red)
        }

        // A single span covers the full message, so both parts share one colour.
        spannableString.setSpan(
            ForegroundColorSpan(normalTextColor),
            0,
            message.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding?.emptyText?.setText(spannableString, TextView.BufferType.SPANNABLE)

        // The info text and icon are only ever made visible here, never hidden.
        if (showSaveInfo) {
            binding?.emptyText?.let { AppUtils.visible(it, true) }
            binding?.icon?.let { AppUtils.visible(it, true) }
        }


    }




    /* ---------- Dialogs ---------- */
    fun confirmDelete(id: String) {
        // The delete request is sent only when the positive button is pressed; the negative button
        // just closes the dialog.
        AlertDialog.Builder(activity).apply {
            setMessage(
                getString(R.string.txt_alert_delete)
            )
            setPositiveButton(
                getString(
                    R.string.text_yes
                )
            ) { _, _ ->
                searchViewModel.savedSearchDelete(id)
            }
            setNegativeButton(getString(R.string.text_no)) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface SearchSelectionListener {
        fun onSearchSelected(filters: HashMap<String, String>, searchKeyword: String)
    }

}
