/*
 * Supplies birth place suggestions to a dropdown, showing each entry's place text in a
 * spinner_item_simple_list row. It keeps its own list, places, apart from the list given to
 * ArrayAdapter. getItem and getCount read only places, so calling setPlaces and then
 * notifyDataSetChanged changes what the dropdown shows.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.horoscope.BirthPlaceModel

class BirthPlaceAdapter(
    private val _context: Context,
    private val layoutResId: Int,
    placeList: ArrayList<BirthPlaceModel>
) : ArrayAdapter<BirthPlaceModel>(_context, layoutResId, placeList) {

    /**
     * Filled at construction with the entries of the passed list; later changes to that list are
     * not seen until setPlaces is called.
     */
    private var places = arrayListOf<BirthPlaceModel>()

    init {
        places.addAll(placeList)
    }

    fun setPlaces(placeList: ArrayList<BirthPlaceModel>) {
        places.clear()
        places.addAll(placeList)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_item_simple_list, parent, false)
        }
        val textView = view!!.findViewById<View>(R.id.related_textview) as TextView
        textView.text = getItem(position).place
        return view
    }

    override fun getItem(position: Int): BirthPlaceModel {
        return places.get(position)
    }

    override fun getCount(): Int {
        return places.size
    }
}
