/*
 * Shows option labels in a RecyclerView, makes the tick image visible on each row whose label
 * equals one stored value, and passes taps to the owning BottomListMenu. The menu hands in
 * parallel label and id lists, can call setChecked with its current value, and gets onEvent when a
 * row is tapped. setChecked keeps only the string, so rows on screen change only after the menu
 * triggers a rebind.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;

import java.util.ArrayList;

public class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuAdapter.ViewHolder> {

    /**
     * Labels by row; entry i goes with entry i of idKeys, so idKeys must have at least as many
     * entries as this list or a tap on a later row throws.
     */
    private ArrayList<String> mData;
    private final ArrayList mSelectedPositions;
    private ArrayList<String> idKeys;
    private BottomListMenu bottomListMenu;
    private String selectedVal = "";

    // data is passed into the constructor
    public BottomMenuAdapter(ArrayList data, ArrayList<String> idKey, BottomListMenu bottomListMenu) {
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
        View view = mInflater.inflate(R.layout.bottomlist_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.optionTxt.setText(mData.get(position));

        // The match is exact and case-sensitive: a stored "Yes" ticks a row labelled "Yes" but not
        // "yes" or " Yes"; a null value ticks no row.
        if (selectedVal != null && selectedVal.equals(mData.get(position))) {
            holder.tickImage.setVisibility(View.VISIBLE);
        } else {
            // Both branches run on every bind because holders are reused for other rows; INVISIBLE
            // keeps the tick's space in the layout.
            holder.tickImage.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            // The same id is passed as both the first and the third argument, with the label
            // between them.
            bottomListMenu.onEvent(idKeys.get(position), mData.get(position),
                    idKeys.get(position));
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
        ImageView tickImage;

        public ViewHolder(View itemView) {
            super(itemView);

            optionTxt = itemView.findViewById(R.id.list_item_txt);
            tickImage = itemView.findViewById(R.id.tick_image);
        }
    }

    public interface EventListener {
        public void onEvent(String id, String value, String key);
    }
}
