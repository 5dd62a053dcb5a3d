/*
 * Renders filter header labels from a list of arbitrary objects, showing each through toString.
 * The first and last items are styled as actions with blue 12-size text on white, and the middle
 * items as gray 14-size chips on a drawable background. A tap on the first item resets filtering
 * on the NotificationHubActivity by calling performFilter and then clearFilter; a tap on the last
 * calls showFrag. Taps on middle items do nothing.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.NotificationHubActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class for Dynamic filter Header recycler view; listens to the header item click
 */

public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.MyViewHolder> {

    ArrayList<Object> propertyTypes;

    private Context context;
    public interface DynamicListAdapterListener {
        void onPropertyTypeSelected(String item);
    }

    /**
     * The activity is held directly and its own methods are called on click.
     */
    private final NotificationHubActivity listener;

    public DynamicListAdapter(Context context, NotificationHubActivity PropertyFilterListener, ArrayList<Object> data ) {
        this.context=context;
        this.propertyTypes = data;
        listener=PropertyFilterListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_header_filter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches set text color, size and background, so a recycled holder never keeps the
        // other branch's styling; with a single item, position 0 is also the last one and gets the
        // action style.
        if (position == 0 || position == getItemCount() - 1) {
            holder.textViewTitle.setTextColor((context.getResources().getColor(R.color.blue_fiter)));
            holder.textViewTitle.setTextSize(12);
            holder.ConstraintLayoutHeader.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.textViewTitle.setTextColor((context.getResources().getColor(R.color.Gray_17)));
            holder.ConstraintLayoutHeader.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.filter_header_background));
            holder.textViewTitle.setTextSize(14);
        }

        holder.textViewTitle.setText(propertyTypes.get(position).toString());

        // add click listener to each item of the recycler view
        holder.view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // first item resets the filter, last item opens the filter screen
                if (position == 0) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    // The reset request holds only "offset", given as the string "1";
                    // performFilter runs before clearFilter.
                    params.put("offset", "1");
                    listener.performFilter(params);

                    listener.clearFilter();
                } else if (position == getItemCount() - 1) {
                    listener.showFrag();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return propertyTypes.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;
        ConstraintLayout ConstraintLayoutHeader;

        View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewTitle = (TextView) itemView.findViewById(R.id.textViewHeader);
            ConstraintLayoutHeader = (ConstraintLayout) itemView.findViewById(R.id.ConstraintLayoutHeader);
            view = itemView;
        }
    }
}
