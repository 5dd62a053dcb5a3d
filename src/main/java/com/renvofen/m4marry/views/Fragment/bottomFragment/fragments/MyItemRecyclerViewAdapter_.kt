/*
 * Shows a selectable list of items split into section headers, an "any" row and ordinary choice
 * rows, and lets the user filter it by name. The caller loads the data with setEmployees, and
 * getItemViewType then picks one of three holders per row. Taps change the isChecked flag on the
 * shared item objects, so "any" and specific choices exclude each other. getSelected later gathers
 * the checked rows into an id-to-label map and hands it to the listener.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.Gson.menuItems.item
import com.renvofen.m4marry.R

class MyItemRecyclerViewAdapter_(mListener: listInteractionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable{
    private val mOnClickListener: View.OnClickListener
    /**
     * The list currently on screen; after filtering it is a subset of itemsListConstant holding
     * the same item objects.
     */
    lateinit var itemsList:ArrayList<item>
    /**
     * The full list, used to restore the view and as the source for filtering.
     */
    lateinit var itemsListConstant:ArrayList<item>
    lateinit var listener:listInteractionListener
    /**
     * Filled by getSelected with checked id to label. Insertion order follows list order, and a
     * repeated id keeps its first position but takes the later label.
     */
    internal var idMap : LinkedHashMap<String,String> = LinkedHashMap()
    private val TYPE_ITEM = 1
    private val TYPE_HEADER = 2
    private val TYPE_HEADER_ANY = 3
    /**
     * Set only by setEmployees and read back by getSelectedItemCount; the toggle handlers here
     * leave it unchanged.
     */
    var count = 0
    init {
        itemsList = ArrayList()
        listener = mListener
        mOnClickListener = View.OnClickListener { v ->
            val item1 = v.tag as item
            mListener.updateSelectedCount(getSelectedItemCount())
        }
    }

    private fun getSelectedItemCount(): Int {
        return count
    }


    /**
     * Any viewType other than TYPE_ITEM or TYPE_HEADER_ANY falls through to the plain header
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType === TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.multi_type_list_item, parent, false)
            return ItemViewHolder(view)

        } else if (viewType === TYPE_HEADER_ANY) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_item_any, parent, false)
            return HeaderViewholderAny(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.multitype_header, parent, false)
            return HeaderViewholder(view)
        }
    }

    /**
     * Re-derives the row type so the cast matches the holder made in onCreateViewHolder for the
     * same position.
     */
    override fun onBindViewHolder(holderMain: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) === TYPE_ITEM) {

            val holder = holderMain as ItemViewHolder
            val inspectorItem = itemsList!![position]
            holder.setItemView(inspectorItem, position)
        } else if (getItemViewType(position) === TYPE_HEADER_ANY) {

            val holder = holderMain as HeaderViewholderAny
            val inspectorItem = itemsList!![position]
            holder.setItemViewAny(inspectorItem, position)
        } else {
            val holder = holderMain as HeaderViewholder
            val inspectorItem = itemsList!![position]
            holder.setHeader(inspectorItem, position)

        }

    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    // A row with a header text and no id is a section header; id "-1" marks the "any" row
    override fun getItemViewType(position: Int): Int {
        return if (itemsList[position].itemHeader != "" && itemsList[position].id == "") {
            TYPE_HEADER
        } else if (itemsList[position].id == "-1") {
            TYPE_HEADER_ANY
        } else {
            TYPE_ITEM
        }
    }
    /**
     * Both fields end up pointing at the same list passed in, so the two fresh ArrayLists are
     * discarded and check changes made through either field are seen by both.
     */
    fun setEmployees(items: ArrayList<item>,selectedCount:Int) {

        itemsListConstant = ArrayList<item>()
        itemsList = ArrayList<item>()
        this.itemsList = items
        this.itemsListConstant = items
        count = selectedCount
        this.notifyDataSetChanged()
    }

    /**
     * Restores the full list before collecting, so checked rows hidden by a filter are still
     * counted. The "any" row is labelled by its header text and every other row by its name. If
     * anything throws, the exception is caught and the listener is not called.
     */
    fun getSelected() {
        try {
            itemsList = itemsListConstant
            notifyDataSetChanged()
            idMap.clear()

            for (item in itemsList) {
                if(item.isChecked && item.id.equals("-1")){
                    idMap.put(item.id, item.itemHeader)
                }else  if(item.isChecked) {
                    idMap.put(item.id, item.itemName)
                }

            }

            listener.selectedListItem(idMap)
        }catch (e:Exception){

        }

    }
    override fun getFilter(): Filter? {
        return object : Filter() {

            /**
             * Runs on the Filter worker thread. An empty constraint returns the full list
             * unchanged. Otherwise rows whose name contains the text, ignoring case, are kept, so
             * "ab" keeps both "ABC" and "Cab". Headers are dropped unless their name matches.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val resultList: ArrayList<item>
                if (charString.length == 0) {
                    resultList = this@MyItemRecyclerViewAdapter_.itemsListConstant
                } else {
                    val filteredList = ArrayList<item>()
                    for (row in itemsListConstant!!) {

                        // case-insensitive match on the item name
                        if (row.itemName!!.lowercase().contains(charString.lowercase())) {
                            filteredList.add(row)
                        }
                    }

                    resultList = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            /**
             * Runs on the UI thread and swaps the visible list for the filtered one without
             * touching itemsListConstant.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                itemsList = filterResults?.values as ArrayList<item>
                this@MyItemRecyclerViewAdapter_.notifyDataSetChanged()
            }
        }
    }
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<TextView>(R.id.textView)
        val checkBox: RadioButton = itemView.findViewById<RadioButton>(R.id.checkBox)

        /**
         * Listeners are set again on every bind because holders are recycled, and each closure
         * must act on the item bound here. The row and the radio button run the same toggle logic.
         */
        fun setItemView(item: item, position: Int) {
            try {
                checkBox.isChecked = item.isChecked

                textView.text = item.itemName
                itemView.setOnClickListener { view ->
                    item.isChecked =
                        !item.isChecked!!
                    checkBox.isChecked = item.isChecked!!
                    // Choosing a specific item clears the "any" row. itemsListConstant.first() is
                    // checked as well because an active filter may have hidden the "any" row from
                    // itemsList. This only works when "any" is the first row of the full list.
                    if (item.isChecked!!) {
                        for (item1 in itemsList) {
                            if (item1.id == "-1") {
                                item1.isChecked = false
                            }
                        }
                        // Tells the listener "any" is no longer selected, whichever row was
                        // tapped.
                        listener.isAnyClicked(false)
                        if (itemsListConstant.first().id == "-1" && itemsListConstant.first().isChecked!!) {
                            itemsListConstant.first().isChecked = false
                        }

                        notifyDataSetChanged()

                    } else {
                        // Unchecks every visible row sharing this id, including this one, so
                        // duplicates of the same id stay in step.
                        for (item1 in itemsList) {
                            if (item1.id == item.id) {
                                item1.isChecked = false
                            }
                        }
                        // Rebinds all rows so checkboxes reflect flags changed on items other than
                        // the tapped one.
                        notifyDataSetChanged()

                    }


                }
                checkBox.setOnClickListener { view ->
                    item.isChecked =
                        !item.isChecked!!
                    checkBox.isChecked = item.isChecked!!
                    if (item.isChecked!!) {
                        for (item1 in itemsList) {
                            if (item1.id == "-1") {
                                item1.isChecked = false
                            }
                        }
                        listener.isAnyClicked(false)
                        if (itemsListConstant.first().id == "-1" && itemsListConstant.first().isChecked!!) {
                            itemsListConstant.first().isChecked = false
                        }

                        notifyDataSetChanged()



                    } else {
                        for (item1 in itemsList) {
                            if (item1.id == item.id) {
                                item1.isChecked = false
                            }
                        }
                        notifyDataSetChanged()

                    }

                }

            } catch (e: Exception) {

            }
        }

    }

    inner class HeaderViewholderAny(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById<TextView>(R.id.textView)
        val checkBox:RadioButton = itemView.findViewById<RadioButton>(R.id.checkBox)

        /**
         * Selecting "any" clears every other visible row. Deselecting it clears all visible rows.
         * Either way the listener learns the new "any" state.
         */
        fun setItemViewAny(item: item, pos: Int) {
            try {
                checkBox.isChecked = item.isChecked!!

                txtName.text = item.itemHeader
                itemView.setOnClickListener { view ->
                    item.isChecked =
                        !item.isChecked!!
                    checkBox.isChecked = item.isChecked!!
                    if (item.isChecked!!) {

                        // Every row with id "-1" is checked, not only the tapped one, and all
                        // others are unchecked. Rows hidden by a filter keep their flags.
                        for (item1 in itemsList) {
                            if (item1.id == "-1") {
                                item1.isChecked = true
                            }else{
                                item1.isChecked = false
                            }
                        }

                        listener.isAnyClicked(true)

                        notifyDataSetChanged()

                    } else {
                        // Clears all visible rows, but the tapped row was already unchecked above,
                        // so other rows keep no selection after "any" is turned off.
                        for (item1 in itemsList) {
                            item1.isChecked = false
                        }
                        listener.isAnyClicked(false)

                        notifyDataSetChanged()
                    }

                }
                checkBox.setOnClickListener { view ->
                    item.isChecked =
                        !item.isChecked!!
                    checkBox.isChecked = item.isChecked!!
                    if (item.isChecked!!) {

                        for (item1 in itemsList) {
                            if (item1.id == "-1") {
                                item1.isChecked = true
                            }else{
                                item1.isChecked = false
                            }

                        }
                        listener.isAnyClicked(true)

                        notifyDataSetChanged()

                    } else {

                        for (item1 in itemsList) {
                            item1.isChecked = false

                        }
                        listener.isAnyClicked(false)

                        notifyDataSetChanged()

                    }

                }

            } catch (e: Exception) {
            }
        }

    }

    /**
     * Plain section header; it only shows text and has no click handling.
     */
    inner class HeaderViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtName: TextView = itemView.findViewById<View>(R.id.textView) as TextView

        fun setHeader(item: item, pos: Int) {
            txtName.text = item.itemHeader

        }

    }
    /**
     * Callbacks to the host: the final id-to-label map, the selected count, and whether "any" is
     * now chosen.
     */
    interface listInteractionListener {
    fun selectedListItem(idMap: LinkedHashMap<String,String>)
    fun updateSelectedCount(count: Int)
    fun isAnyClicked(isChecked: Boolean)

    }
}
