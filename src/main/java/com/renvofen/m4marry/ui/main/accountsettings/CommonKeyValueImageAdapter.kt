/*
 * Shows key/value rows with an image in a RecyclerView, all inflated from one data-binding layout.
 * onCreateViewHolder inflates the binding, and onBindViewHolder passes the model at that position
 * to the holder. The holder pushes the adapter, the item and an optional listener into the binding
 * by raw variable id, then runs the bindings at once. Items marked as placeholders are hidden but
 * keep their space.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener

class CommonKeyValueImageAdapter(
    private val data: List<CommonKeyValueImageModel>,
    val listener: AdapterListener<CommonKeyValueImageModel>?) :
    RecyclerView.Adapter<CommonKeyValueImageAdapter.ImageItemViewHolder>() {

    inner class ImageItemViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommonKeyValueImageModel?) {
            // A fieldName of "-1" marks a placeholder, so it is treated the same as a null item.
            if (item != null && item.fieldName != "-1") {
                // Raw data binding variable ids
                binding.setVariable(200, bindingAdapter)
                binding.setVariable(139, item)
                binding.setVariable(200, bindingAdapter)

                // The listener is bound only when present. With a null listener the binding
                // variable is left as it was.
                if (listener != null) {
                    binding.setVariable(148, listener)
                }

                // Runs pending bindings now, so the row shows the new item in this pass instead of
                // on the next frame.
                binding.executePendingBindings()
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the list.
                binding.root.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.simple_list_item_with_image, parent,
            false
        )
        return ImageItemViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The view type comes from the model, but onCreateViewHolder ignores it, so every type gets
     * the same layout.
     */
    override fun getItemViewType(position: Int): Int = data[position].itemType

}
