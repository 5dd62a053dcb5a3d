/*
 * Feeds server-supplied place suggestions to an auto-complete field. Count, items and rows are
 * read from placesList, the caller's list kept by reference, rather than from ArrayAdapter's own
 * storage, which the constructor leaves empty. The filter passes the list through unchanged and
 * only triggers a refresh, so the caller updates placesList and the next filtering pass shows it.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.R;

import java.util.ArrayList;

public class AutoCompleteAdapter extends ArrayAdapter implements Filterable {

    Context context;
    ArrayList<PostCallback.Places> placesList;

    /**
     * The layout id goes to ArrayAdapter, but getView below inflates spinner_text instead.
     */
    public AutoCompleteAdapter(@NonNull Context context, int layout, ArrayList<PostCallback.Places> places) {
        super(context, layout);
        this.placesList = places;
    }

    public int getCount() {
        return placesList.size();
    }

    public PostCallback.Places getItem(int position) {
        return placesList.get(position);
    }

    /**
     * The places come already matched by the server, so the filter keeps placesList as it is
     * and reports its size.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = placesList;
                results.count = placesList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_text, parent, false);

        PostCallback.Places object = placesList.get(position);

        TextView relatedText = view.findViewById(R.id.related_textview);
        relatedText.setText(object.getPlace());

        return view;
    }
}
