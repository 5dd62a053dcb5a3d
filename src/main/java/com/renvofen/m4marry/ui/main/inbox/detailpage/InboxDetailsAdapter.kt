/*
 * Shows the messages of one inbox thread in a RecyclerView, with one data-binding row per
 * InboxDetailsItemModel. Each item's itemType is also its view type, so onCreateViewHolder picks
 * the row layout from it. onBindViewHolder stamps first and last flags on the model, and
 * ItemViewHolder then hands the model and the action listener to the layout as binding variables.
 * The adapter keeps the list object it was given rather than a copy, so the caller's later edits
 * to that list reach the rows when they are next bound.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel

class InboxDetailsAdapter(
  _list: ArrayList<InboxDetailsItemModel>,
  val listener: InboxDetailsActionListener?,
) : RecyclerView.Adapter<InboxDetailsAdapter.ItemViewHolder>() {

  private val items = _list

  /**
   * Holds one callback per row action. The adapter never calls any of them itself; it only passes
   * the listener to the layouts, so which ones fire depends on each row layout's click bindings.
   */
  interface InboxDetailsActionListener {
    fun onAcceptClicked(model: InboxDetailsItemModel)
    fun onDeclineClicked(model: InboxDetailsItemModel)
    fun onReplyClicked(model: InboxDetailsItemModel)
    fun onDeleteClicked(model: InboxDetailsItemModel)
    fun onViewClicked(model: InboxDetailsItemModel)
    fun onCancelClicked(model: InboxDetailsItemModel)
    fun onRemindClicked(model: InboxDetailsItemModel)
    fun onSendClicked(model: InboxDetailsItemModel)
    fun onShareClicked(model: InboxDetailsItemModel)
    fun onBlockClicked(model: InboxDetailsItemModel)
    fun onReportClicked(model: InboxDetailsItemModel)
    fun onOpenClicked(model: InboxDetailsItemModel)
    fun onMarkClicked(model: InboxDetailsItemModel)
  }

  override fun onBindViewHolder(
    holder: ItemViewHolder,
    position: Int
  ) {
    // The first and last flags are written onto the model at bind time, before bind, so the layout
    // can read them. Both flags are recomputed for the bound position on every bind.
    if (items.isNotEmpty()) {
      items[position].isFirstItem = position == 0
    }
    if (items.isNotEmpty()) {
      // Other rows are not rebound here, so after an append the former last row keeps isLastItem
      // true until it is bound again. For example, with three items, position 2 gets isFirstItem
      // false and isLastItem true.
      items[position].isLastItem = position == items.size - 1
    }
    holder.bind(items[position])
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ) = ItemViewHolder(
    DataBindingUtil
      .inflate(
        LayoutInflater.from(parent.context),
        when (viewType) {
          // Several types share a layout: 4 and 5, 7 to 10, and 11 and 12. Any unmapped type, such
          // as 0 or 17, falls back to the simple communication layout that type 6 uses.
          1 -> R.layout.list_item_interest_received
          2 -> R.layout.list_item_sent_communication
          3 -> R.layout.list_item_send_reminder
          4,
          5
          -> R.layout.list_item_send_password
          6 -> R.layout.list_item_simple_communication
          7,
          8,
          9,
          10 -> R.layout.list_item_inbox_detail_view_action
          11,
          12 -> R.layout.list_item_respond_to_request
          13 -> R.layout.list_item_royal_match_received
          14 -> R.layout.list_item_hidden_profile_communication
          15 -> R.layout.list_item_virtual_detail_view_cancel_action
          //virtual meet interest received
          16 -> R.layout.list_virtual_meet_interest_received
          else -> R.layout.list_item_simple_communication
        }, parent, false
      )
  )

  override fun getItemCount() = items.size

  /**
   * Types that share a layout still count as different view types, so a holder inflated for type 7
   * is never recycled for a type 8 item.
   */
  override fun getItemViewType(position: Int) = items[position].itemType

  inner class ItemViewHolder(private val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InboxDetailsItemModel?) {
      item?.let {
        // binding variable ids of the item and the listener
        binding.setVariable(139, it)
        // A null listener leaves that variable as it was. executePendingBindings then applies the
        // changes at once, so the row is measured with this item's data instead of waiting for the
        // next frame.
        if (listener != null) binding.setVariable(148, listener)
        binding.executePendingBindings()
      }
    }

  }
}
