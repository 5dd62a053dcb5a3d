/*
 * Base RecyclerView adapter that uses each item's layout resource id as its view type.
 * getItemViewType asks the subclass for a layout id, and onCreateViewHolder inflates it and hands
 * the view to getViewHolder. onBindViewHolder then passes the item to the holder, which must
 * implement Binder.
 */
package com.renvofen.m4marry.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T>(var listItems: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor() : this(emptyList())

    protected abstract fun getLayoutId(position: Int, obj: T): Int

    abstract fun getViewHolder(
        view: View,
        viewType: Int
    ): RecyclerView.ViewHolder

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        return getViewHolder(view, viewType)
    }

    interface Binder<T> {
        fun bind(data: T, position: Int)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as Binder<T>).bind(
            listItems[position],
            position
        )
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, listItems[position])
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Replaces the whole list and redraws every row, with no item animations.
     */
    fun setItems(listItems: List<T>){
        this.listItems=listItems
        notifyDataSetChanged()
    }

}
