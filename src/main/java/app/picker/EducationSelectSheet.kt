/*
 * A bottom sheet lets the user pick education entries from a list the caller supplies. Rows can be
 * grouped under headers, and the sheet offers a None entry keyed "-1", a single-choice mode, a
 * selected-only filter mode, text search and loading in pages of 30 rows. init copies the
 * constructor arguments into fields. onViewCreated then builds initialItems, the fieldName copies
 * in itemsByFieldName and groupIndexMap from allItems, shows the first page and wires up buttons,
 * search and scrolling. Taps go to toggleGroupItem for headers or to onItemSelected for other
 * rows, and both change isSelected on the shared row objects and on the separate copies.
 * onConfirmClicked sends either the tracked selectedItems or the selected copies to the listener.
 */
package app.picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetEducationListBinding
import app.selectionlist.EducationSectionAdapter
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.ui.widgets.WrapLinearLayoutManager
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class EducationSelectSheet(
    itemList: ArrayList<CommonKeyValueEducationModel> = arrayListOf(),
    _title: String = "",
    listener: SelectionListener? = null,
    hasNoneOption: Boolean = false,
    showTitle: Boolean = false,
    filterSelectedOnly: Boolean = false,
    singleChoice: Boolean = false,
    groupedSelection: Boolean = false,
    errorMessage : String = ""
) :
    BaseBottomSheetFragment<BottomSheetEducationListBinding>() {

    /**
     * Created in initViews over visibleItems, so changing that list and calling a notify method
     * refreshes the rows; cleared in onDestroyView.
     */
    private var adapter: EducationSectionAdapter? = null
    /**
     * The caller's list. initialItems holds these same objects, so a selection change on an
     * initialItems row also shows in allItems.
     */
    private var allItems = ArrayList<CommonKeyValueEducationModel>()
    private var title = ""
    /**
     * Text of the most recent search run by launchSearch; afterTextChanged skips a search when the
     * new text equals it.
     */
    private var searchText = ""
    /**
     * Latest typed text, written on every edit. When a search finishes and this differs from the
     * searched text, the field is set back to it so that a new search runs.
     */
    private var lastSearchText = ""
    /**
     * True while a search is running; edits made in that time start no search of their own.
     */
    private var searchPending = false
    /**
     * Rows handed to the adapter: a window of whole pages from initialItems, or the current search
     * results.
     */
    private val visibleItems = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Every row, headers included, in allItems order; pagination, search and group walks all index
     * into it.
     */
    private var initialItems = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Tracks the selected row objects only while filterSelectedOnly is on; otherwise
     * onConfirmClicked rebuilds it from itemsByFieldName.
     */
    private var selectedItems = ArrayList<CommonKeyValueEducationModel>()
    /**
     * One copy per fieldName, in list order. A later entry with the same fieldName replaces the
     * earlier one, and entries with a null fieldName or fieldValue, and group headers, are left out.
     */
    private val itemsByFieldName = linkedMapOf<String, CommonKeyValueEducationModel>()
    /**
     * Filled only with grouped selection; the index is shared by allItems and initialItems because
     * every source row is appended in order.
     */
    private val groupIndexMap =
        linkedMapOf<String, Int>()   // group name -> header index in initialItems

    /**
     * Count of 30-row pages already in visibleItems; an empty search resets it to 1.
     */
    private var pageNumber = 1
    /**
     * When empty, onConfirmClicked shows the default "please select" string instead.
     */
    private var errorMessage = ""

    private var listener: SelectionListener? = null
    /**
     * Turns on the "-1" None handling in onItemSelected.
     */
    private var hasNoneOption = false
    private var showTitle = false
    /**
     * Switched by the filter button, and switched off when None is picked.
     */
    private var filterSelectedOnly = false
    /**
     * Forced off in initViews when groupedSelection is on.
     */
    private var singleChoice = false
    private var groupedSelection = false

    /**
     * The errorMessage on the right-hand side is the constructor parameter, which shadows the
     * field.
     */
    init {
        allItems = itemList
        this.title = _title
        this.errorMessage = errorMessage
        this.listener = listener
        this.hasNoneOption = hasNoneOption
        this.showTitle = showTitle
        this.filterSelectedOnly = filterSelectedOnly
        this.singleChoice = singleChoice
        this.groupedSelection = groupedSelection
    }

    /**
     * onSelectionModeChanged does nothing by default and is called only when the title is shown;
     * it receives the filter state at the moment of confirming.
     */
    interface SelectionListener {
        fun onSelectionConfirmed(items: ArrayList<CommonKeyValueEducationModel>)
        fun onSelectionModeChanged(isEnabled: Boolean) {}
    }


    /**
     * A tapped row with a non-empty group is handled as a group header; any other row goes to
     * onItemSelected.
     */
    private val itemClickListener = object : AdapterListener<CommonKeyValueEducationModel> {
        override fun onAdapterAction(item: CommonKeyValueEducationModel, position: Int) {
            super.onAdapterAction(item, position)
            println("Adapter item click action : $item")

            // Handle group toggle
            val group = item.group
            if (!group.isNullOrEmpty()) {
                toggleGroupItem(item)
            } else {
                onItemSelected(item)
            }

            // Refreshes the whole list because one tap can change the header, its children and the
            // None row together.
            adapter?.notifyDataSetChanged()

        }

        // Only logs; all selection work happens in onAdapterAction.
        override fun onAdapterItemClicked(item: CommonKeyValueEducationModel) {
            println("Adapter item click : $item")

        }
    }


    /**
     * Does nothing outside filter mode. remove drops the first element that equals the model.
     */
    private fun updateSelectedItems(selected: Boolean, model: CommonKeyValueEducationModel) {
        if (filterSelectedOnly) {
            if (selected) selectedItems.add(model)
            else selectedItems.remove(model)
        }
    }

    /**
     * Grouped selection always allows several choices.
     */
    private fun initViews() {
        if (groupedSelection) singleChoice = false
        if (showTitle) {
            binding?.layoutTitle?.visibility = View.VISIBLE
            binding?.textTitle?.text = title
            if (filterSelectedOnly) {
                binding?.imageFilterActive?.visibility = View.VISIBLE
            } else {
                binding?.imageFilterActive?.visibility = View.GONE
            }
        } else {
            binding?.layoutTitle?.visibility = View.GONE
        }
        adapter = EducationSectionAdapter(

            visibleItems,
            itemClickListener)

        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = WrapLinearLayoutManager(context)
            adapter = this@EducationSelectSheet.adapter
        }
        // Builds the lists in a main-thread coroutine with no suspension point, so under
        // lifecycleScope's immediate dispatch the block runs to completion before launch returns
        // on the main thread, and setupPagination sees the filled list.
        lifecycleScope.launch {
            var firstItem = true
            var groupName = ""
            initialItems.clear()
            allItems.forEachIndexed { index, m ->
                val key = m.fieldName ?: ""
                // A separate copy holding fieldName, fieldValue and the source's selection.
                // itemsByFieldName stores these copies, so their isSelected is kept apart from the
                // displayed rows.
                val pureModel = CommonKeyValueEducationModel(
                    m.fieldName,
                    m.fieldValue,
                    "")
                pureModel.isSelected = m.isSelected
                // Grouping never applies to the None row.
                if (groupedSelection && key != "-1") {
                    when {

                        // A row with an empty or null fieldName and a non-empty group is a header.
                        key.isEmpty() && !m.group.isNullOrEmpty() -> {
                            when {
                                // Only a header whose group differs from the previous header's
                                // starts a group. A repeated header with the same name is not
                                // registered, though it is still added to initialItems.
                                groupName != m.group -> {
                                    groupName = m.group ?: ""

                                    m.isSelected = true

                                    // Pre-select the group header
                                    pureModel.isSelected = true
                                    groupIndexMap[groupName] = index
                                    // firstItem re-arms the unselected-child check for the new
                                    // group.
                                    firstItem = true
                                }

                                else -> {

                                }
                            }
                        }

                        else -> {
                            // Every non-header row gets the current group name; rows before any
                            // header get "".
                            m.groupName = groupName
                            pureModel.groupName = groupName

                            // An unselected first child clears its group header's selection
                            if (!m.isSelected && firstItem) {
                                // firstItem stays true until an unselected child is seen, so the
                                // first unselected child anywhere in the group deselects the
                                // header. Example: children selected, selected, unselected clear
                                // the header at the third child.
                                val groupStartIndex = getGroupIndex(m.groupName)
                                if (groupStartIndex != -1) {
                                    if (initialItems.size > groupStartIndex) {
                                        initialItems[groupStartIndex].isSelected = false
                                    }

                                    if (allItems.size > groupStartIndex) {
                                        allItems[groupStartIndex].isSelected = false
                                    }
                                }
                                firstItem = false
                            }
                        }


                    }
                }

                // Headers are kept out of itemsByFieldName, and so are rows with a null name or
                // value; the None row with key "-1" is kept.
                if (pureModel.fieldName != null && pureModel.fieldValue != null && !(key.isEmpty() && !m.group.isNullOrEmpty())) {
                    itemsByFieldName[key] = pureModel
                }
                if (groupedSelection) {
                    m.headerCheckBoxVisibility = true
                }
                // Adds the source object itself, not the copy.
                initialItems.add(m)
            }
            // Seeds filter mode from the source rows. Headers have an empty fieldName and are
            // never included.
            selectedItems.clear()
            if (filterSelectedOnly) {
                allItems.forEach {
                    if (it.isSelected && !it.fieldName.isNullOrEmpty())
                        selectedItems.add(it)
                }
            }
            // First page only. Example: with 75 rows, visibleItems gets rows 0 to 29.
            if (initialItems.size > 30) {
                val list = initialItems.subList(
                    0, 30
                )
                visibleItems.clear()
                visibleItems.addAll(
                    list
                )
            } else {
                visibleItems.clear()

                visibleItems.addAll(
                    initialItems
                )
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupClickListeners() {
        // Filter toggle button
        binding?.imageFilter?.let { filterImageView ->
            filterImageView.singleClickListener { view ->
                toggleFilterClicked(view)
            }
        }

        binding?.buttonConfirm?.let { confirmButton ->
            confirmButton.singleClickListener { view ->
                onConfirmClicked(view)
            }
        }

        binding?.buttonCancel?.let { cancelButton ->
            cancelButton.singleClickListener { view ->
                onCancelClicked(view)
            }
        }
    }

    /**
     * Entering filter mode rebuilds selectedItems from the current row selections. Leaving it
     * empties the list, because confirming outside filter mode reads the copies instead.
     */
    private fun toggleFilterClicked(view: View) {
        filterSelectedOnly = !filterSelectedOnly
        binding?.imageFilterActive?.visibility = if (filterSelectedOnly) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (filterSelectedOnly) {
            selectedItems.clear()
            initialItems.forEach {
                if (it.isSelected && !it.fieldName.isNullOrEmpty())
                    selectedItems.add(it)
            }

        } else {
            selectedItems.clear()
        }
    }

    /**
     * Outside filter mode the result is the selected copies in list order; in filter mode it is
     * the tracked row objects.
     */
    private fun onConfirmClicked(view: View) {

        if (!filterSelectedOnly) {
            selectedItems.clear()
            itemsByFieldName.forEach {
                if (it.value.isSelected) {
                    selectedItems.add(it.value)
                }
            }

        }
        if (selectedItems.size > 0) {
            var isPrioritySelected = false
            selectedItems.forEach {
                if (it.fieldName == "-1") {
                    isPrioritySelected = true
                }
            }
            // In filter mode a selection that contains None is refused with a toast, and the sheet
            // stays open.
            if (isPrioritySelected && filterSelectedOnly) {
                showToast(getString(R.string.prioritycannot_set_with))
            } else {
                listener?.onSelectionConfirmed(selectedItems)
                if (showTitle) {
                    listener?.onSelectionModeChanged(filterSelectedOnly)
                }
                dismiss()
            }

        } else {
            // Runs when nothing is selected; an empty errorMessage falls back to the default
            // string.
            val message = if (errorMessage == "") getString(R.string.text_please_select_education)else errorMessage
            showToast(message)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }


    /**
     * Adds a page each time scrolling comes to rest, but only while the search box is empty. The
     * insert position assumes visibleItems holds exactly the first startSize rows, which the
     * empty-search reset keeps true.
     */
    private fun setupPagination() {


        // initialItems.size is checked once here; lists of 30 rows or fewer get no scroll
        // listener.
        if (initialItems.size > 30) {
            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This local reads the text box and shadows the searchText property.
                    val searchText = binding?.editSearch?.text?.toString() ?: ""
                    val isFiltered = searchText.length > 0

                    if (!isFiltered) {

                        println("CommonListBottomSheet>>>onScrollStateChanged>>>newState = $newState")
                        println("onScrollStateChanged>>>page number = $pageNumber size = ${(pageNumber * 30)}")
                        println("onScrollStateChanged>>initialList size = ${(initialItems.size)}")

                        if (newState == RecyclerView.SCROLL_STATE_IDLE && initialItems.size > (pageNumber * 30)) {
                            println("onScrollStateChanged>>>page number = $pageNumber")
                            // Example with 75 rows: on page 1, start is 30, pageNumber becomes 2
                            // and end is 60, so rows 30 to 59 are inserted at 30. The next pass
                            // covers 60 to 75, and then 75 > 90 is false, so loading stops.
                            val startSize = pageNumber * 30
                            pageNumber++
                            val endSize = if (initialItems.size > (pageNumber * 30)) {
                                pageNumber * 30
                            } else {
                                initialItems.size
                            }
                            visibleItems.addAll(
                                initialItems.subList(
                                    startSize, endSize
                                )
                            )
                            adapter?.notifyItemRangeInserted(startSize, endSize - startSize)
                        }
                    }
                }
            })
        }
    }

    /**
     * Flips the copy stored under fieldName. A null name or a missing key changes nothing.
     */
    private fun toggleFieldSelected(fieldName: String?) {
        val selected = fieldName?.let { itemsByFieldName[it]?.isSelected } == true
        fieldName?.let { itemsByFieldName[it]?.isSelected = !selected }
    }

    /**
     * A null name or a missing key is a no-op, so headers and rows without values are skipped.
     */
    private fun setFieldSelected(fieldName: String?, isSelected: Boolean) {
        fieldName?.let { itemsByFieldName[it]?.isSelected = isSelected }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): BottomSheetEducationListBinding =
        BottomSheetEducationListBinding.inflate(inflater)

    /**
     * With listener set to null, a view recreated from saved state closes itself in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        listener = null
    }

    /*** Deselects the None ("-1") entry at the top of [initialItems] and removes it from [selectedItems]
     * so a regular item can be selected instead. */
    fun clearNoneOption() {
        // Assumes row 0 is the None row; callers check that initialItems is not empty and that row
        // 0 has fieldName "-1".
        initialItems[0].isSelected = false

        val toRemove = selectedItems
            .indexOfFirst { it.fieldName == "-1" }

        if (toRemove >= 0) {
            selectedItems.removeAt(toRemove)
        }

        setFieldSelected("-1", false)
    }

    /*** Deselects the selected header of the group that [item] belongs to. */
    fun deselectGroupSibling(item: CommonKeyValueEducationModel) {
        // Compares item.groupName with each row's group and clears only the first selected match.
        initialItems.firstOrNull {
            item.groupName == it.group && it.isSelected
        }?.isSelected = false
    }

    /*** Sets the group header of [item] to the item's selection, and selects the header when
     * every child of the group that follows it is selected. */
    fun syncGroupSelection(item: CommonKeyValueEducationModel) {

        // The mirror step runs only when the header row's own groupName equals the item's. The
        // all-children step below sets the header whatever its groupName is.
        val groupName = item.groupName
        val groupIndex = getGroupIndex(groupName)
        if (groupIndex != -1) {

            // Group header mirrors the item's selection
            if (initialItems.size > groupIndex && initialItems[groupIndex]
                    .groupName == groupName
            ) {
                initialItems[groupIndex].isSelected =
                    item.isSelected
            }

            // Select group header when all children selected
            if (item.isSelected) {
                var allSelected = true

                run loop@{
                    // Walks the rows after the header until the first row with another groupName.
                    // One unselected child ends the walk with allSelected false; for example, a
                    // header at 4 with children 5 to 7 all selected gets selected.
                    for (i in groupIndex + 1 until initialItems.size) {
                        if (initialItems[i].groupName != groupName) return@loop
                        if (!initialItems[i].isSelected) {
                            allSelected = false
                            return@loop
                        }
                    }
                }
                if (allSelected) {
                    // Touches visibleItems only when the same object sits at that index, so search
                    // results whose indices don't line up are left alone.
                    if (visibleItems.size > groupIndex && visibleItems[groupIndex] === initialItems.getOrNull(groupIndex)) {
                        visibleItems[groupIndex].isSelected =
                            true
                    }

                    if (initialItems.size > groupIndex) {
                        initialItems[groupIndex].isSelected =
                            true
                    }

                }
            }
        }

    }

    /*** 
     * Returns the index of the group-header entry for [groupName] in [initialItems], or -1 when the group is not registered. */
    fun getGroupIndex(groupName: String?): Int =
        groupName?.let { groupIndexMap[it] } ?: -1

    /*** 
     * Toggles a group header, clears the None ("-1") option if it was selected, and with grouped
     * selection applies the header's state to every item of its group. */
    fun toggleGroupItem(item: CommonKeyValueEducationModel) {

        // Flips the header row itself. Headers have no copy in itemsByFieldName, so only the row
        // changes.
        item.isSelected = !item.isSelected

        // Any header tap clears a selected None row first.
        if (item.fieldName != "-1" && initialItems.isNotEmpty() && initialItems[0].fieldName == "-1" && initialItems[0].isSelected) {
            clearNoneOption()
        }

        if (groupedSelection) {
            val group = item.group
            val isSelected = item.isSelected
            if (isSelected) {
                // When a header is selected, tracked entries of that group are dropped first, so
                // the children that updateSelectedItems adds back are not listed twice.
                val filteredList = selectedItems.filter {
                    it.groupName != item.group
                }
                selectedItems.clear()
                selectedItems.addAll(filteredList)
            }

            val groupIndex = getGroupIndex(group)
            if (groupIndex != -1 && initialItems.size > groupIndex) {

                // Children are the rows after the header whose groupName equals the header's
                // group. Each one gets the header's state on its row and copy, and is tracked in
                // filter mode.
                var i = groupIndex + 1
                val size = initialItems.size

                while (i < size && initialItems[i].groupName == group) {
                    initialItems[i].isSelected = isSelected
                    setFieldSelected(initialItems[i]
                        .fieldName, isSelected)
                    updateSelectedItems(isSelected, initialItems[i])
                    i++
                }
            }
        }
    }

    /*** Handles taps on items without a group: the None ("-1") option, regular and single
     * choices, and syncing the group header when grouped selection is on. */
    fun onItemSelected(item: CommonKeyValueEducationModel) {
        if (hasNoneOption) {
            when {
                // Tapping an unselected None clears every row and copy, then selects only None. It
                // also leaves filter mode, because confirming in filter mode refuses a selection
                // that contains None.
                item.fieldName == "-1" && !item.isSelected -> {
                    //select none option item only

                    selectedItems.clear()
                    visibleItems.forEach { it.isSelected = false }
                    initialItems.forEach {
                        setFieldSelected(it.fieldName, false)
                        it.isSelected = false
                    }

                    item.isSelected = !item.isSelected
                    filterSelectedOnly = false
                    binding?.imageFilterActive?.visibility =
                        if (!filterSelectedOnly) View.GONE else View.VISIBLE
                    setFieldSelected(item.fieldName, true)
                }

                // Another row tapped while None is selected: None is cleared, then the tapped row
                // and its copy are flipped.
                item.fieldName != "-1" && initialItems.isNotEmpty() && initialItems[0].fieldName == "-1" && initialItems[0].isSelected -> {
                    clearNoneOption()
                    item.isSelected = !item.isSelected
                    toggleFieldSelected(item.fieldName)
                }

                else -> {
                    // Flips every visible row that shares the tapped fieldName. Tapping a selected
                    // None also ends up here and deselects it.
                    visibleItems.forEach {
                        if (item.fieldName == it.fieldName) {
                            it.isSelected = !it.isSelected
                        }
                    }
                    if (groupedSelection) {
                        deselectGroupSibling(item)
                    }
                    toggleFieldSelected(item.fieldName)
                    if (groupedSelection) {
                        syncGroupSelection(item)
                    }

                }
            }
        } else {
            // Single choice clears every row and copy before the flip. As a result, tapping an
            // already selected row leaves it selected, since it is cleared to false and then
            // flipped back to true.
            if (singleChoice) {
                selectedItems.clear()
                initialItems.forEach {
                    it.isSelected = false
                }
                itemsByFieldName.forEach {
                    it.value.isSelected = false
                }
            }
            visibleItems.forEach {
                if (singleChoice) {
                    it.isSelected = false
                    setFieldSelected(it.fieldName, false)
                }
                if (item.fieldName == it.fieldName) {
                    it.isSelected = !it.isSelected
                }
            }

            if (groupedSelection) {
                deselectGroupSibling(item)
            }
            // The copy is flipped once, however many visible rows share the name.
            toggleFieldSelected(item.fieldName)
        }

        // Uses the row's resulting state to track it in filter mode.
        updateSelectedItems(item.isSelected, item)
        if (groupedSelection) {
            syncGroupSelection(item)
        }
    }

    /**
     * Runs on the IO dispatcher after a 100 ms wait. Non-empty text matches every row whose
     * fieldValue contains it, ignoring case under Locale.ROOT, with no paging. Empty text restores
     * the first page and sets pageNumber back to 1.
     */
    private fun launchSearch(editable: Editable?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val searchText = editable.toString()
            this@EducationSelectSheet.searchText = searchText
            val length = searchText.length
            val filteredItems = ArrayList<CommonKeyValueEducationModel>()
            println("Search text changed ")
            delay(100)

            if (length > 0) {

                initialItems.forEach {
                    val fieldValue = it.fieldValue
                    if (fieldValue != null && fieldValue.lowercase(Locale.ROOT)
                            .contains(searchText.lowercase(Locale.ROOT))
                    ) {
                        filteredItems.add(it)
                    }
                }
            } else {
                pageNumber = 1
                if (initialItems.size > 30) {
                    filteredItems.addAll(initialItems.subList(0, 30))
                } else {
                    filteredItems.addAll(initialItems)
                }
            }
            // List and view changes go back to the main thread. Example: the user types "b", then
            // "ba" while the first search runs; "ba" is skipped, and then setText("ba") fires the
            // watcher again, which searches for "ba".
            withContext(Dispatchers.Main) {
                visibleItems.clear()

                visibleItems.addAll(filteredItems)
                adapter?.notifyDataSetChanged()

                binding?.progressSearch?.let { AppUtils.visible(it, false) }
                binding?.imageSearch?.let {

                    AppUtils.visible(it, true)
                }
                searchPending = false
                if (this@EducationSelectSheet.searchText != lastSearchText) {
                    binding?.editSearch?.setText(lastSearchText)
                    binding?.editSearch?.setSelection(lastSearchText.length)
                }
            }
        }

    }

    private fun setupSearch() {
        // Each edit records lastSearchText, then starts a search unless one is pending or the text
        // equals the last searched text.
        binding?.editSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @Synchronized
            override fun afterTextChanged(editable: Editable?) {
                lastSearchText = editable?.toString() ?: ""
                lifecycleScope.launch {
                    if (searchPending || (editable?.toString() ?: "") == searchText) {
                        return@launch
                    }
                    searchPending = true
                    binding?.imageSearch?.let { AppUtils.visible(it, false) }
                    binding?.progressSearch?.let {
                        AppUtils.visible(it, true)
                    }
                    launchSearch(editable)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * initViews must run first, because the click handlers, search and pagination use the adapter
     * and lists it builds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // list and listener, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()

        initViews()

        setupClickListeners()
        setupSearch()


        setupPagination()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
