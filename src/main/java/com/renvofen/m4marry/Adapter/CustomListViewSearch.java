/*
 * Adapts a JSONArray of saved searches to a ListView, one row per array element showing that
 * element's "searchName" and "searchDate" values. getCount reads the length of whatever array the
 * field holds, so after clearSearch swaps the array the next count the list asks for is zero. Rows
 * are recycled through a ViewHolder kept in each view's tag.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.SearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomListViewSearch extends BaseAdapter {
    Context context;
    JSONArray search_itemList;

    public CustomListViewSearch(SearchActivity mainActivity, JSONArray search_itemList) {
        this.context = mainActivity;
        this.search_itemList = search_itemList;
    }

    public int getCount() {
        return search_itemList.length();
    }

    public Object getItem(int position) {
        // Returns the position itself, boxed, not the JSON element at that position.
        return Integer.valueOf(position);
    }

    public void clearSearch() {
        // Replaces the array instead of emptying the old one, so getCount reports zero from now
        // on.
        this.search_itemList = new JSONArray();
    }

    public long getItemId(int position) {
        return (long) position;
    }


    public class ViewHolder {
        TextView item_date;
        TextView item_name;

    }


    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when the list offers no recycled view; the holder caches both
        // TextViews in the tag so recycled rows skip findViewById.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_list_row, viewGroup,false);
            holder = new ViewHolder();
            holder.item_name = (TextView) view.findViewById(R.id.item_name);
            holder.item_date = (TextView) view.findViewById(R.id.item_date);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        try {
            JSONObject jSONObject = this.search_itemList.getJSONObject(position);
            holder.item_name.setText(jSONObject.get("searchName").toString());
            holder.item_date.setText(jSONObject.get("searchDate").toString());
        } catch (JSONException e) {

            // If the element is not an object or lacks a key, the trace is printed and any field
            // not yet set keeps the text from the row this view last showed.
            e.printStackTrace();
        }
        return view;
    }
}
