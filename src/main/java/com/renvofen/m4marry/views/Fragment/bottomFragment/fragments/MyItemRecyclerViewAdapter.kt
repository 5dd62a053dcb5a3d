/*
 * Shows a flat list of item objects as header rows or as checkable rows, toggles a row's isChecked
 * on tap and reports a running selected count to the listener. setEmployees replaces the list and
 * seeds the count, after which only row toggles change it. getSelected gathers the checked rows
 * into an id-to-name map and hands it to selectedListItem.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvofen.m4marry.Gson.menuItems.item
import com.renvofen.m4marry.R

class MyItemRecyclerViewAdapter(mListener: MyItemRecyclerViewAdapter.listInteractionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Header and item entries share this one list, so an adapter position indexes it directly.
     */
    lateinit var itemsList: ArrayList<item>
    lateinit var listener: listInteractionListener
    internal var idMap = LinkedHashMap<String, String>()
    /**
     * Never recomputed from the list: set by setEmployees, then moved by +1 or -1 on each toggle.
     */
    var count: Int = 0
    private val TYPE_ITEM = 1
    private val TYPE_HEADER = 2

    init {
        this.itemsList = ArrayList<item>()
        listener = mListener
    }

    private fun getSelectedItemCount(): Int {
        return count
    }

    /**
     * Reports the current count unchanged; the view's tag must hold an item or the cast throws.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        val item = v.tag as item
        mListener.updateSelectedCount(getSelectedItemCount())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.multi_type_list_item,
                    parent,
                    false
                )
            )
        } else {
            HeaderViewholder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.multitype_header,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The view type is derived the same way as in onCreateViewHolder, so each cast matches the
     * holder created for it.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == TYPE_ITEM) {
            (viewHolder as ItemViewHolder).setItemView(itemsList.get(position))
        } else {
            (viewHolder as HeaderViewholder).setHeader(itemsList.get(position))
        }

    }

    override fun getItemCount(): Int {
        return this.itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemsList!![position]
        // A non-empty itemHeader makes the entry a header row; any other entry is a checkable row.
        return if (item.itemHeader != "") TYPE_HEADER else TYPE_ITEM
    }

    /**
     * Keeps the caller's list itself, so later isChecked changes are visible to the caller;
     * selectedCount should equal the number of checked entries.
     */
    fun setEmployees(items: ArrayList<item>, selectedCount: Int) {
        this.itemsList = java.util.ArrayList()
        this.itemsList = items
        count = selectedCount
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView!!.findViewById<View>(R.id.textView) as TextView

        val checkBox: RadioButton =
            itemView.findViewById<View>(R.id.checkBox) as RadioButton

        fun setItemView(item: item) {
            checkBox.isChecked = item.isChecked
            textView.text = item.itemName
            // Each bind attaches new listeners bound to this item, so a recycled view toggles its
            // current entry. For example, with count 2, tapping an unchecked row checks it, count
            // becomes 3 and the listener gets 3.
            itemView.setOnClickListener {
                item.isChecked = !item.isChecked
                checkBox.isChecked = item.isChecked
                if (item.isChecked) {
                    count += 1
                    listener.updateSelectedCount(count)
                } else {
                    count -= 1
                    listener.updateSelectedCount(count)
                }
            }
            // The radio button repeats the row's toggle, so tapping either one changes the count
            // by exactly one.
            checkBox.setOnClickListener {
                item.isChecked = !item.isChecked
                checkBox.isChecked = item.isChecked
                if (item.isChecked) {
                    count += 1
                    listener.updateSelectedCount(count)
                } else {
                    count -= 1
                    listener.updateSelectedCount(count)
                }
            }
        }
    }

    inner class HeaderViewholder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtName: TextView =
            itemView!!.findViewById<TextView>(R.id.textView)

        fun setHeader(item: item) {
            txtName.text = item.itemHeader
        }
    }

    fun getSelected() {
        // A fresh map is built on each call, in list order; a repeated id keeps its first position
        // but the last name.
        idMap = LinkedHashMap()
        for (item1 in itemsList!!) {
            if (item1.isChecked) {
                idMap.put(item1.id, item1.itemName)
            }
        }
        listener.selectedListItem(idMap)
    }


    interface listInteractionListener {
        fun selectedListItem(idMap: LinkedHashMap<String, String>)
        fun updateSelectedCount(count: Int)
    }


}
