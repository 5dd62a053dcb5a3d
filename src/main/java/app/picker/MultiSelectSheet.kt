/*
 * Shows a bottom sheet of chips in which the user toggles any number of items, then hands the
 * selected ones back through OnSelectedListener. The list and callback arrive only through the
 * secondary constructor. onCreate copies the list into allItems, and the chip adapter is built on
 * the same item objects. Taps flip isSelected on those shared objects in place, so on confirm
 * notifySelection finds the chosen items by filtering allItems. Cancel closes the sheet without
 * calling back.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetInterestsBinding
import app.selectionlist.ChipListAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils

class MultiSelectSheet() : BaseBottomSheetFragment<BottomSheetInterestsBinding>() {

    private val clickListener = SelectionClickListener()
    private var adapter: ChipListAdapter? = null

    /**
     * Filled only by the secondary constructor; with the no-arg constructor it stays empty.
     */
    private var itemList: List<CommonKeyValueModel> = kotlin.collections.ArrayList()
    private var allItems: ArrayList<CommonKeyValueModel> = kotlin.collections.ArrayList()
    private var callback: OnSelectedListener? = null
    private var requestKey = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addAll copies references, not items, so allItems and the adapter's list point at the
        // same model objects and see the same isSelected toggles.
        allItems.addAll(itemList)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetInterestsBinding =
        BottomSheetInterestsBinding.inflate(inflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback here stops the sheet from holding on to the caller's listener
        // after its view is gone.
        adapter = null
        callback = null
    }

    interface OnSelectedListener {
        fun onSelected(data: ArrayList<CommonKeyValueModel>, key: String)
    }

    constructor(_itemList: List<CommonKeyValueModel>, _title: String, callback: OnSelectedListener?) : this() {
        this.itemList = _itemList
        this.title = _title
        this.callback = callback

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // list and callback, so it closes.
        if (savedInstanceState != null && callback == null) return dismiss()
        setupRecycler()
        setupClickListeners()
    }

    private fun setupRecycler() {
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            // ROW_REVERSE lays the chips out from right to left within each wrapped row.
            this.flexDirection = FlexDirection.ROW_REVERSE
        }
        adapter = ChipListAdapter(itemList, clickListener)
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = this@MultiSelectSheet.adapter
        }
        binding?.negativeText?.text = title
    }

    private fun setupClickListeners() {
        // titleText confirms the selection and descriptionText cancels; both paths close the
        // sheet.
        binding?.titleText?.let { button -> AppUtils.singleClickListener(button) { notifySelection(it) } }
        binding?.descriptionText?.let { button -> AppUtils.singleClickListener(button) { onCancelClicked(it) } }
    }

    private fun notifySelection(view: View?) {
        val items = kotlin.collections.ArrayList<CommonKeyValueModel>()
        // The result keeps the order of the original list, not the order of taps, and an empty
        // list is still delivered when nothing is selected.
        allItems.forEach {
            if(it.isSelected) items.add(it) }
        callback?.onSelected(items, requestKey)
        dismiss()
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    class SelectionClickListener : AdapterListener<CommonKeyValueModel> {

        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            println("Adapter item click : $item")
            // Only the model flag is flipped here; this listener does not tell the adapter about
            // the change.
            item.isSelected = !item.isSelected
        }
    }
}
