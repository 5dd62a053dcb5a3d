/*
 * Adapts a map of string maps to a RecyclerView, inflating one ProfileGridListItemBinding per view
 * holder. The item count is the outer map's size, read from the text property, which the init
 * block copies from the constructor argument.
 */
package com.renvofen.m4marry.views.bottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvofen.m4marry.databinding.ProfileGridListItemBinding

class AdapterOptionsGrid(
    var context: Context?,
    text: Map<String, Map<String, String>>?
) : RecyclerView.Adapter<AdapterOptionsGrid.MyViewHolder>() {
    var text: Map<String, Map<String, String>>?
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        val profileGridListItemBinding: ProfileGridListItemBinding =
            ProfileGridListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )


        return MyViewHolder(profileGridListItemBinding)
    }

    override fun getItemCount(): Int {
        // Requires text to be non-null, since the !! throws NullPointerException when it is null.
        return text!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    }

    inner class MyViewHolder(val binding: ProfileGridListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    init {
        this.text = text

    }
}
