/*
 * Renders option labels in a RecyclerView where each row carries a radio button, checks the button
 * on every row whose label equals one stored value, and reports taps to the owning
 * BottomDynamicItems. The menu supplies parallel label and id lists and may call setChecked with
 * its current value; that call only stores the string, so visible rows update after a rebind. A
 * tap on the row and a tap on its radio button send the identical onEvent call.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicItems;

import java.util.ArrayList;

public class BottomDynamicMenuAdapter extends RecyclerView.Adapter<BottomDynamicMenuAdapter.ViewHolder> {

    /**
     * The constructor replaces this list; entry i pairs with entry i of idKeys, which must be at
     * least as long or a tap on a later row throws.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private final ArrayList mSelectedPositions;
    private ArrayList<String> idKeys = new ArrayList<>();
    private BottomDynamicItems bottomListMenu;
    private String selectedVal = "";

    // data is passed into the constructor
    public BottomDynamicMenuAdapter(ArrayList data, ArrayList<String> idKey, BottomDynamicItems bottomListMenu) {
        this.mData = data;
        this.bottomListMenu = bottomListMenu;
        mSelectedPositions = new ArrayList();
        this.idKeys = idKey;
    }

    public void setChecked(String selected) {
        this.selectedVal = selected;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(bottomListMenu.getContext());
        View view = mInflater.inflate(R.layout.bottomlist_item_, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.optionTxt.setText(mData.get(position));

        if (selectedVal != null && selectedVal.equals(mData.get(position))) {
            // The checked state is set in both branches because a recycled holder keeps the
            // previous row's state; matching is exact and case-sensitive, and a null value leaves
            // every button unchecked.
            holder.tick.setChecked(true);
        } else {
            holder.tick.setChecked(false);
        }
        holder.itemView.setOnClickListener(view -> {
            bottomListMenu.onEvent(idKeys.get(position), mData.get(position),
                    idKeys.get(position));
        });

        // Clicking a RadioButton checks it before this listener runs, and a click cannot uncheck
        // it, so the button stays checked until the row is rebound with a different stored value.
        holder.tick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same id is passed as both the first and the third argument, with the label
                // between them.
                bottomListMenu.onEvent(idKeys.get(position), mData.get(position),
                        idKeys.get(position));
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView optionTxt;
        RadioButton tick;

        public ViewHolder(View itemView) {
            super(itemView);

            optionTxt = itemView.findViewById(R.id.list_item_txt);
            tick = itemView.findViewById(R.id.RadioButtonCaste);

        }
    }

    public interface EventListener {
        public void onEvent(String id, String value, String key);
    }
}
