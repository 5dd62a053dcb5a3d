/*
 * A bottom sheet that lists CommonKeyValueImageModel items, lets the user pick one or several, and
 * reports the choice through SelectionListener. onCreate copies the caller's list into allItems,
 * collects the pre-flagged items into selectedList and trims itemList, which is the list the
 * adapter displays, to the first 30 entries. onViewCreated then builds the recycler view, the
 * search box and pagination, in that order. Search filters allItems off the main thread and swaps
 * the contents of itemList back on the main thread, while scrolling appends further pages of 30
 * from allItems into that same itemList. Clicks change the isSelected flags on the shared model
 * objects and update selectedList, which is delivered when emptyText is tapped, or right away when
 * the sheet is neither multi-select nor single-choice.
 */
package app.picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.ui.widgets.WrapLinearLayoutManager
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import app.databinding.CommonListBottomSheetBinding
import app.selectionlist.ChipImageListAdapter
import app.selectionlist.ImageTitleListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class CommonListBottomSheet() : BaseBottomSheetFragment<CommonListBottomSheetBinding>() {

    /**
     * Set only for selection modes 0 and 1.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set only for selection mode 2, the chip layout.
     */
    private var flexLayoutManager: FlexboxLayoutManager? = null
    /**
     * The adapter holds itemList itself, so every change to itemList must be followed by a notify
     * call on this adapter.
     */
    private var adapter: BaseBindingAdapter<*>? = null
    /**
     * After construction this is the caller's own ArrayList object, so the clear and refill in
     * onCreate change the caller's list as well.
     */
    private var itemList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
    private var title: String = ""
    /**
     * Holds the same model instances as allItems, so a flag change on an entry here is seen in
     * both lists.
     */
    private val selectedList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
    /**
     * The full item set and the source for both search and paging. It is filled only in onCreate
     * and never resized afterwards, which lets the background search iterate it while clicks on
     * the main thread change only flags.
     */
    private val allItems: ArrayList<CommonKeyValueImageModel> = arrayListOf()
    /**
     * The number of 30-item pages currently in itemList. Every search resets it to 1.
     */
    private var pageNumber = 1
    /**
     * The running filter job. It is cancelled whenever the text changes again.
     */
    private var searchJob: Job? = null
    private var listener: SelectionListener? = null
    private var isMultiSelect: Boolean = false
    private var isClearVisible: Boolean = false
    /**
     * 0 uses WrapLinearLayoutManager, 1 uses LinearLayoutManager, and 2 uses a wrapping Flexbox of
     * chips with no paging. Any other value leaves the adapter unset.
     */
    private var selectionMode: Int = 0
    private var isSingleChoice: Boolean = false

    /**
     * The empty primary constructor lets the framework re-create the fragment. Only this
     * constructor supplies the items, title, listener and flags.
     */
    constructor(
        _itemList: ArrayList<CommonKeyValueImageModel>,
        _title: String,
        listener: SelectionListener?,
        isMultiSelect: Boolean = false,
        isClearVisible: Boolean = false,
        selectionMode: Int = 0,
        isSingleChoice: Boolean = false
    ) : this() {
        itemList = _itemList
        title = _title
        this.listener = listener
        this.isMultiSelect = isMultiSelect
        this.isClearVisible = isClearVisible
        this.selectionMode = selectionMode
        this.isSingleChoice = isSingleChoice
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonListBottomSheetBinding {
        return CommonListBottomSheetBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // allItems is copied before itemList is cleared below. For example, 75 incoming items
        // leave allItems with 75 entries and itemList with items 0 to 29.
        allItems.addAll(itemList)
        // Items the caller already flagged as selected start out in selectedList.
        itemList.filter { it.isSelected }.apply {
            this.forEach {
                selectedList.add(it)
            }
        }
        // Only the first page of 30 items is shown initially, except for the flow layout
        if (allItems.size > 30 && selectionMode != 2) {
            // subList is a view of allItems. addAll copies its 30 elements into itemList.
            val list = allItems.subList(0, 30)
            itemList.clear()
            itemList.addAll(list)
        } else {
            itemList.clear()
            itemList.addAll(allItems)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the listener here means a later onViewCreated with saved state finds it null
        // and dismisses.
        adapter = null

        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // list and listener, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()
        // setupViews must run first, because it creates the adapter that the search and scroll
        // listeners notify.
        setupViews()
        setupSearch()
        setupPagination()
    }

    private fun setupViews() {
        setupRecyclerView()
        // Tapping the title closes the sheet without reporting anything.
        binding?.titleText?.singleClickListener {
            dismiss()
        }
        // emptyText acts as the confirm action. In single-choice mode it reports the first
        // selected model, or a model built from two empty strings when nothing is selected.
        // Otherwise it passes selectedList itself, which may be empty.
        binding?.emptyText?.singleClickListener {
            if (isSingleChoice) {
                val model: CommonKeyValueImageModel = if (selectedList.isNotEmpty()) {
                    selectedList[0]
                } else {
                    CommonKeyValueImageModel("", "")
                }
                listener?.onItemSelected(model)
            } else {
                listener?.onItemsSelected(selectedList)
            }
            dismiss()
        }
        // The confirm action is shown only in the modes where clicks gather a selection instead of
        // reporting it at once.
        binding?.emptyText?.visibility = if (isMultiSelect || isSingleChoice) View.VISIBLE else View.GONE
        binding?.titleText?.visibility = View.VISIBLE
        // The search field and its clear icon are shown or hidden together.
        binding?.searchEdit?.visibility = if (isClearVisible) View.VISIBLE else View.GONE
        binding?.clearIcon?.visibility = if (isClearVisible) View.VISIBLE else View.GONE
    }

    private fun setupPagination() {
        // This is the same condition onCreate uses to trim itemList, so paging is set up only when
        // a first page was actually cut off.
        if (allItems.size > 30 && selectionMode != 2) {
            // Appends the next page of 30 items when scrolling stops, unless a search is active
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val searchString: String = binding?.searchEdit?.text?.toString() ?: ""
                    // While search text is present, itemList holds filter results, so paging is
                    // skipped.
                    if (searchString.length <= 0) {
                        println("CommonListBottomSheet>>>onScrollStateChanged>>>newState = $newState")
                        println("onScrollStateChanged>>>page number = $pageNumber size = ${allItems.size}")
                        val size = allItems.size
                        // Any change to the idle state loads the next page, whatever the scroll
                        // position. With 75 items and pageNumber 1, index is 30 and pageNumber
                        // becomes 2; 75 > 60, so items 30 to 59 are added. On the next idle, index
                        // is 60 and pageNumber becomes 3; 75 > 90 is false, so lastIndex is 75 and
                        // 15 items are added. After that, 75 > 90 stops further loads.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && size > (pageNumber * 30)) {
                            println("Last item")
                            val index = pageNumber * 30
                            pageNumber += 1
                            val lastIndex: Int = if (size > (pageNumber * 30)) {
                                pageNumber * 30
                            } else {
                                size
                            }
                            itemList.addAll(allItems.subList(index, lastIndex))
                            // The insert position equals the old size of itemList, because
                            // itemList held exactly pageNumber * 30 items before the append.
                            adapter?.notifyItemRangeInserted(index, lastIndex - index)
                        }
                    }
                }
            }
            binding?.recyclerView?.addOnScrollListener(scrollListener)
        }
    }

    private fun setupRecyclerView() {
        // Each branch pairs an adapter with a layout manager over the same itemList and the same
        // click handler.
        when (selectionMode) {
            0 -> {
                adapter = ImageTitleListAdapter(itemList, itemClickListener)
                linearLayoutManager = WrapLinearLayoutManager(requireContext())
                binding?.recyclerView?.layoutManager = linearLayoutManager
                binding?.recyclerView?.adapter = adapter
            }
            1 -> {
                adapter = ImageTitleListAdapter(itemList, itemClickListener)
                linearLayoutManager = LinearLayoutManager(requireContext())
                binding?.recyclerView?.layoutManager = linearLayoutManager
                binding?.recyclerView?.adapter = adapter
            }
            2 -> {
                flexLayoutManager = FlexboxLayoutManager(requireContext())
                flexLayoutManager?.setFlexWrap(1)
                adapter = ChipImageListAdapter(itemList, itemClickListener)
                binding?.recyclerView?.layoutManager = flexLayoutManager
                binding?.recyclerView?.adapter = adapter
            }
        }
    }

    private fun setupSearch() {
        binding?.searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @Synchronized
            override fun afterTextChanged(s: Editable?) {
                binding?.clearIcon?.visibility = View.INVISIBLE
                binding?.progressBar?.visibility = View.VISIBLE
                // Cancelling the previous job stops an older search from overwriting a newer one's
                // results.
                searchJob?.cancel()
                // Filtering runs on Default and only reads allItems. It builds a separate
                // filteredList so that itemList is not touched off the main thread.
                searchJob = lifecycleScope.launch(Dispatchers.Default) {
                    val searchString = s.toString()
                    val length = searchString.length
                    val filteredList = arrayListOf<CommonKeyValueImageModel>()

                    println("Search text changed ")
                    // This is a case-insensitive substring match on fieldValue: "ab" matches
                    // "Cab". All matches are shown at once, without paging.
                    if (length > 0) {
                        val ds = allItems.iterator()
                        while (ds.hasNext()) {
                            val model = ds.next()
                            if (model.fieldValue.lowercase(Locale.ROOT)
                                    .contains(searchString.lowercase(Locale.ROOT))
                            ) {
                                filteredList.add(model)
                            }
                        }
                    } else {
                        // Clearing the text restores only the first page, the same view that
                        // onCreate produced.
                        if (allItems.size > 30 && selectionMode != 2) {
                            val list = allItems.subList(0, 30)
                            filteredList.addAll(list)
                        } else {
                            filteredList.addAll(allItems)
                        }
                    }
                    // itemList is mutated only on the main thread, because the adapter reads it
                    // during layout.
                    withContext(Dispatchers.Main) {
                        itemList.clear()
                        itemList.addAll(filteredList)
                        // Resetting to 1 lets scrolling resume paging from index 30 once the text
                        // is empty again.
                        pageNumber = 1
                        adapter?.notifyDataSetChanged()
                        binding?.progressBar?.visibility = View.GONE
                        binding?.clearIcon?.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * This one handler is shared by both adapter types. It reads the selection flags on the
     * clicked model to decide what to do.
     */
    private val itemClickListener = object : AdapterListener<CommonKeyValueImageModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
            when {
                // Item type 2 clears every other selection and selects only this item
                item.itemType == 2 -> {
                    // Every flag is cleared before the clicked item is set, so exactly one item
                    // stays selected.
                    itemList.forEach { model ->
                        model.isSelected = false
                    }
                    allItems.forEach { model ->
                        model.isSelected = false
                    }
                    selectedList.clear()
                    item.isSelected = true
                    selectedList.add(item)
                }
                // Item type 1 is not selectable
                item.itemType == 1 -> {

                }
                else -> {
                    // In multi-select mode a click only toggles the item, and the result is
                    // reported later through emptyText.
                    if (isMultiSelect) {
                        // Drop any "-1" entry from the selection before toggling the clicked item
                        val itr = selectedList.iterator()
                        while (itr.hasNext()) {
                            val model = itr.next()
                            // Entries with fieldName "-1" are removed from the selection and
                            // unflagged in allItems before the click is applied, so they never
                            // stay selected alongside a toggled item.
                            if (model.fieldName == "-1") {
                                allItems.filter { it ->
                                    it.fieldName == "-1"
                                }.run {
                                    this.forEach {
                                        it.isSelected = false
                                    }
                                }
                                itr.remove()
                            }
                        }
                        // This is computed before any flags change. True means the clicked item is
                        // about to become selected.
                        val selectionFlag = item.isSelected.not()
                        // The deselect path removes the item from selectedList and unflags it in
                        // both lists. Matching is by fieldName, so every model that shares that
                        // fieldName is affected.
                        if (item.isSelected) {
                            itemList.forEach { model ->
                                if (item.fieldName == model.fieldName) {
                                    model.isSelected = selectionFlag
                                }
                            }
                            // selectedList is rebuilt from a copy, keeping only entries whose
                            // fieldName differs. For example, with A and B selected, a click on B
                            // leaves only A.
                            val tempList = arrayListOf<CommonKeyValueImageModel>()
                            tempList.addAll(selectedList)
                            selectedList.clear()
                            val iterator = tempList.iterator()
                            while (iterator.hasNext()) {
                                val selectedModel = iterator.next()
                                if (item.fieldName != selectedModel.fieldName) {
                                    selectedList.add(selectedModel)
                                }
                            }

                            allItems.forEach { model ->
                                if (item.fieldName == model.fieldName) {
                                    model.isSelected = false
                                }
                            }
                        } else {
                            // The select path simply appends the clicked instance.
                            selectedList.add(item)
                        }
                        // The clicked instance itself gets the new flag, even if no entry in
                        // itemList matched it.
                        item.isSelected = selectionFlag
                    } else {
                        println("Adapter item click : $item")
                        // A plain list reports the clicked item and closes at once, leaving
                        // selectedList unchanged.
                        if (!isSingleChoice) {
                            listener?.onItemSelected(item)
                            dismiss()
                        } else {
                            // Clicking the selected item again leaves the selection empty. Every
                            // other item in allItems is unflagged.
                            val selectionFlag = item.isSelected.not()
                            selectedList.clear()
                            if (selectionFlag) {
                                selectedList.add(item)
                            }
                            // Matching is by fieldName. For example, clicking the already selected
                            // B sets selectionFlag to false, empties selectedList and leaves every
                            // flag false.
                            allItems.forEach { model ->
                                if (model.fieldName
                                        .equals(item.fieldName)
                                ) {
                                    model.isSelected = selectionFlag
                                } else {
                                    model.isSelected = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onItemsSelected has an empty default body, so callers that take one result need to implement
     * only onItemSelected.
     */
    interface SelectionListener {
        fun onItemSelected(item: CommonKeyValueImageModel)
        fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {}
    }
}
