package app.picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.CommonListBottomSheetBinding
import app.selectionlist.ImageTitleListAdapter
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import java.util.Locale

/**
 * Bottom sheet for selecting from a common list, with an optional search field and an optional done button
 */
class CommonListBottomSheet1(
    private var itemList: ArrayList<CommonKeyValueImageModel> = arrayListOf(),
    private var title: String = "",
    private var listener: CommonListListener? = null,
    private var multiSelect: Boolean = false,
    private var hasNoneOption: Boolean = false,
    private var searchEnabled: Boolean = true,
    private var singleSelect: Boolean = false
) :
    BaseBottomSheetFragment<CommonListBottomSheetBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonListBottomSheetBinding {
        return CommonListBottomSheetBinding.inflate(inflater)
    }

    private var adapter: ImageTitleListAdapter? = null
    private val selectedItems: ArrayList<CommonKeyValueImageModel> = arrayListOf()
    private val allItems: ArrayList<CommonKeyValueImageModel> = arrayListOf()
    private var searchJob: Job? = null

    // Listener for handling item click events in the list
    private val itemClickListener = object : AdapterListener<CommonKeyValueImageModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
            if (multiSelect) {
                if (hasNoneOption) {
                    // Tapping an unselected None entry (fieldName "-1") clears every other choice
                    // first. Tapping it again while selected falls to the plain toggle below.
                    if (item.fieldName == "-1" && !item.isSelected) {
                        // Handle the case where "None" option is selected
                        val items = arrayListOf<CommonKeyValueImageModel>()
                        // The copy holds the same model objects, so clearing flags here also
                        // clears them in itemList before the refresh.
                        items.addAll(itemList)
                        items.forEach {
                            it.isSelected = false // Deselect all items
                        }

                        itemList.clear()
                        itemList.addAll(items)
                        adapter?.notifyDataSetChanged()

                        // The loop above reset this item too, so toggling always leaves None
                        // selected.
                        item.isSelected = !item.isSelected // Select the "None" option
                    } else if (item.fieldName != "-1" && allItems.any { it.fieldName == "-1" && it.isSelected }) {
                        // Handle the case where a regular item is selected and "None" is selected
                        val items = arrayListOf<CommonKeyValueImageModel>()
                        // Picking a regular item while None is selected, shown or hidden by a
                        // search, drops None first.
                        items.addAll(itemList)
                        allItems.forEach { if (it.fieldName == "-1") it.isSelected = false } // Deselect "None"
                        itemList.clear()
                        itemList.addAll(items)
                        adapter?.notifyDataSetChanged()

                        item.isSelected = !item.isSelected // Select the regular item
                    } else {
                        item.isSelected = !item.isSelected // Toggle regular item selection
                    }

                    // Update selectedItems list
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                    }
                    // Each tapped item is kept once and moved to the end, whether it was just
                    // selected or deselected. Its isSelected flag tells which.
                    selectedItems.add(item)
                } else {
                    // For multi-select, toggle the selection of the item
                    if (selectedItems.contains(item)) {
                        // Re-adding after the toggle keeps one entry per item, ordered by last
                        // tap.
                        selectedItems.remove(item)
                        item.isSelected = !item.isSelected
                        selectedItems.add(item)
                    } else {
                        item.isSelected = !item.isSelected
                        selectedItems.add(item)
                    }
                }
            } else {
                println("Adapter item click : $item")
                // Handle selection in a non-multi-select scenario
                if (!singleSelect) {
                    // Single selection, process the selection and dismiss the dialog
                    listener?.onItemSelected(item)
                    // The listener is called before dismiss, since onDestroyView later nulls it.
                    dismiss()
                } else {
                    // Tapping the chosen item again clears the choice, so selectedItems holds at
                    // most one entry.
                    val isSelected = !item.isSelected
                    selectedItems.clear()
                    if (isSelected) {
                        selectedItems.add(item)
                    }
                    // Matching is by fieldName, so every entry sharing the tapped key takes the
                    // new state.
                    allItems.forEach {
                        if (it.fieldName == item.fieldName) {
                            it.isSelected = isSelected
                        } else {
                            it.isSelected = false
                        }
                    }
                }

            }
        }
    }

    /**
     * The adapter and listener are dropped with the view, so nothing holds the fragment's
     * callbacks past it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        listener = null
    }

    // Called when the view is created, setup views and listeners
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // list and listener, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()
        setupViews()
        onSearchAction()
    }

    // Setup the RecyclerView, close and done buttons
    private fun setupViews() {
        // The adapter shares itemList, so filtering that list in place and notifying is enough to
        // redraw.
        adapter = ImageTitleListAdapter(itemList, itemClickListener)

        binding?.let {
            it.recyclerView.let { rv ->
                rv.setHasFixedSize(true)
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = adapter
            }
        }

        // Dismiss the dialog on click
        binding?.let {
            it.titleText.let { tv ->
                tv.singleClickListener {
                    onCloseClicked(it)
                }
            }
        }

        // If there's a 'done' button, handle its click to notify the selected items
        binding?.let {
            it.emptyText.let { tv ->
                tv.singleClickListener {
                    onDoneClicked(it)
                }
            }
        }

        // Hide/show buttons and search based on selection mode and search flag
        binding?.emptyText?.visibility =
            if (multiSelect || singleSelect) View.VISIBLE else View.GONE
        // titleText serves as the close control and only shows in multi-select. emptyText is the
        // done control.
        binding?.titleText?.visibility = if (multiSelect) View.VISIBLE else View.GONE
        binding?.searchEdit?.visibility = if (searchEnabled) View.VISIBLE else View.GONE
        binding?.clearIcon?.visibility = if (searchEnabled) View.VISIBLE else View.GONE
    }

    // Handle 'done' button click, notify selected items and dismiss
    private fun onDoneClicked(view: View) {
        if (singleSelect) {
            // With nothing chosen, a model with empty key and value is passed instead of null.
            val selectedItem = if (selectedItems.isNotEmpty()) selectedItems[0] else CommonKeyValueImageModel("", "")
            listener?.onItemSelected(selectedItem)
        } else {
            // This is the live selectedItems list, not a copy.
            listener?.onItemsSelected(selectedItems)
        }
        dismiss()
    }

    // Handle close click, dismiss the dialog
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    // Setup search functionality, filtering items based on search text
    private fun onSearchAction() {
        binding?.let {
            it.searchEdit.let { et ->
                et.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // No implementation needed
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // No implementation needed
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The spinner replaces the clear icon until filtering finishes.
                        binding?.clearIcon?.visibility = View.INVISIBLE
                        binding?.progressBar?.visibility = View.VISIBLE
                        // Each text change launches its own filter job off the main thread.
                        val scope = CoroutineScope(Dispatchers.Default)
                        searchJob?.cancel()
                        searchJob = scope.launch {
                            val newText = s.toString()
                            val newTextLength = newText.length
                            val updatedItems: ArrayList<CommonKeyValueImageModel> =
                                arrayListOf()
                            println("Search text changed ")
                            // This is a case-insensitive substring match on fieldValue: typing
                            // "ker" keeps "Kerala". Empty text restores the full list.
                            if (newTextLength > 0) {
                                allItems.forEach { item ->
                                    if (item.fieldValue.lowercase(Locale.ROOT).contains(
                                            newText.lowercase(Locale.ROOT)
                                        )
                                    ) {
                                        updatedItems.add(item)
                                    }
                                }
                            } else {
                                updatedItems.addAll(allItems)
                            }
                            // The filter always starts from allItems, so narrowing a search never
                            // compounds earlier results.
                            // RecyclerView and view visibility must be changed on the main thread.
                            withContext(Dispatchers.Main) {
                                itemList.clear()
                                itemList.addAll(updatedItems)
                                // Update UI on the main thread
                                adapter?.notifyDataSetChanged()
                                binding?.progressBar?.visibility = View.GONE
                                binding?.clearIcon?.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
        }
    }


    // Called when the bottom sheet is being created, keep a copy of all items for search filtering
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a snapshot taken once, before any filtering. It holds the same objects, so
        // selection flags survive a search.
        allItems.addAll(itemList)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Interface for listening to item selection events
    interface CommonListListener {
        fun onItemSelected(item: CommonKeyValueImageModel)
        /**
         * The empty default lets single-select callers implement only onItemSelected.
         */
        fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {}
    }
}
