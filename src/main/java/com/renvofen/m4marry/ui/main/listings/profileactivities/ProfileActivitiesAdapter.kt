/*
 * Shows a list of strings as rows of one layout. Each value is formatted with
 * AppUtils.getDateTimeSeconds when it is read, and the optional listener is passed on through
 * getItemsHeader.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import com.renvofen.m4marry.util.AppUtils

class ProfileActivitiesAdapter(
    private val data: List<String>,
    private val listener: AdapterListener<String>?
) : BaseBindingAdapter<String>() {

    override fun getLayoutId(position: Int): Int  = R.layout.profile_activities_row_item

    override fun getItemCount()= data.size

    override fun getItemsHeader(): AdapterListener<String>?  = listener

    /**
     * The conversion runs on every call, and a position outside data throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): String  = AppUtils.getDateTimeSeconds(data[position])

}
