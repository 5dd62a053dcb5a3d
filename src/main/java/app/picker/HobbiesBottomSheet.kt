/*
 * Shows hobbies in a list where each tap flips the tapped model's isSelected flag; confirming
 * gathers every flagged model from itemList and passes them to the listener. onCreate copies the
 * incoming list into selectedItems, and once the view exists setupRecycler and then setupClicks
 * attach the adapter and the confirm and close handlers. With multiSelect false, confirming with
 * nothing flagged shows a toast and keeps the sheet open. The adapter and listener are cleared
 * when the view is destroyed.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HobbiesBottomSheetBinding
import app.selectionlist.HobbiesListAdapter
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import java.util.LinkedList

class HobbiesBottomSheet(
    private var itemList: List<HobbiesKeyValueModel> = arrayListOf(),
    private var title: String = "",
    private var listener: HobbiesListener? = null,
    private var multiSelect: Boolean = false
) :
    BaseBottomSheetFragment<HobbiesBottomSheetBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HobbiesBottomSheetBinding {
        return HobbiesBottomSheetBinding.inflate(inflater)
    }

    private var adapter: HobbiesListAdapter? = null
    private var selectedItems: LinkedList<HobbiesKeyValueModel> = LinkedList()
    private val itemClickListener = HobbiesItemListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedItems.addAll(itemList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // list and listener, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()
        setupRecycler()
        setupClicks()
    }

    private fun setupRecycler() {
        adapter = HobbiesListAdapter(itemList, itemClickListener)

        binding?.let {
            it.hobbiesList.let { rv ->
                rv.setHasFixedSize(true)
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = adapter
            }
        }
    }

    private fun setupClicks() {
        binding?.let {
            // titleText acts as the confirm control, while closeText dismisses without reporting
            // anything.
            it.titleText.let { tv ->
                tv.singleClickListener {
                    onConfirmClicked(it)
                }
            }
        }

        binding?.let {
            it.closeText.let { tv ->
                tv.singleClickListener {
                    onCloseClicked(it)
                }
            }
        }
    }

    /**
     * The selection is read from the models' isSelected flags, not from a separate list, so flags
     * already set before the sheet opened also count. For example, with five hobbies of which the
     * second and fourth are flagged, the listener gets those two in list order.
     */
    private fun onConfirmClicked(view: View) {
        val selectedList: LinkedList<HobbiesKeyValueModel> = LinkedList()
        itemList.forEach {
            if (it.isSelected) {
                selectedList.add(it)
            }
        }
        if (selectedList.isNotEmpty()) {
            listener?.onItemsSelected(selectedList)
            dismiss()
        } else if (multiSelect) {
            listener?.onItemsSelected(selectedList)
            dismiss()
        } else {
            showToast(getString(R.string.text_please_select_hobbies))
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The toggle changes the shared model object itself, so the caller's items keep the new flag
     * even if the sheet is closed without confirming.
     */
    class HobbiesItemListener : AdapterListener<HobbiesKeyValueModel> {
        override fun onAdapterItemClicked(item: HobbiesKeyValueModel) {
            println("Adapter item click : $item")
            item.isSelected = !item.isSelected
        }
    }

    interface HobbiesListener {
        fun onItemsSelected(itemList: LinkedList<HobbiesKeyValueModel>)
    }
}
