package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

/*
this adapter is used to display the home page chips
* */
class HomeChipAdapter(
    /*
     * key value model data
     * */
    private val data: List<CommonKeyValueModel>,
    /*
     * adapter listener to handle click events.
     * */
    private val listener: AdapterListener<CommonKeyValueModel>?
) : BaseBindingAdapter<CommonKeyValueModel>() {
    /**
     * every item uses the same chip layout
     * */
    override fun getLayoutId(position: Int): Int = R.layout.chip_list_item_home

    override fun getItemCount(): Int = data.size

    /**
     * A null listener is passed through unchanged, so chips are shown without click handling.
     */
    override fun getItemsHeader(): AdapterListener<CommonKeyValueModel>? = listener

    /**
     * Valid only for positions 0 until data.size, which getItemCount guarantees.
     */
    override fun getItem(position: Int): CommonKeyValueModel = data[position]
}
