/*
 * Renders a multi-select option list in a RecyclerView, ticking each row whose exact label is in a
 * list of chosen values, and reports toggles to the owning BottomMultipleListMenu. The menu should
 * call setChecked with a mutable list before rows bind, since both binding and tapping read it and
 * taps add and remove labels in that same list object. Every bind of a ticked row also calls
 * onEvent with the clicked flag false. As a result, the menu hears about a preselected row again
 * each time it is bound, for example when it is scrolled back into view.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu;

import java.util.ArrayList;
import java.util.List;

public class BottomMultipleMenuAdapter extends RecyclerView.Adapter<BottomMultipleMenuAdapter.ViewHolder> {

    private ArrayList<String> mData;
    private final ArrayList mSelectedPositions;
    private ArrayList<String> idKeys;
    private BottomMultipleListMenu bottomListMenu;
    /**
     * Held by reference; binding tolerates null, but tapping a row needs it set.
     */
    private List<String> selectedVal;
    /**
     * Sent as the clicked flag on taps; the bind-time report sends nonClick instead.
     */
    boolean clicked = true;
    boolean nonClick = false;
    boolean select = true;
    boolean Unselect = false;

    // data is passed into the constructor
    public BottomMultipleMenuAdapter(ArrayList data, ArrayList<String> idKey, BottomMultipleListMenu bottomListMenu) {
        this.mData = data;
        this.bottomListMenu = bottomListMenu;
        mSelectedPositions = new ArrayList();
        this.idKeys = idKey;
    }

    public void setChecked(List<String> selected) {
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

        // The match is exact with no trimming; on a match, the onEvent call below parses the id
        // with Integer.valueOf outside any try, so ids must be decimal integer strings or binding
        // throws NumberFormatException.
        if (selectedVal != null && selectedVal.contains(mData.get(position))) {
            holder.tickImage.setVisibility(View.VISIBLE);
            // reports preselected items to the menu without counting as a click
            bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position),
                    idKeys.get(position), select, nonClick);
        } else {
            holder.tickImage.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ticked row's label is removed and reported with Unselect; an unticked one is
                // added and reported with select.
                if (selectedVal.contains(mData.get(position))) {
                    selectedVal.remove(mData.get(position));
                    bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position),
                            idKeys.get(position), Unselect, clicked);
                } else {
                    // choosing "any" clears all other selections; choosing anything else drops "any"
                    if (idKeys.get(position).equals(Constants.anyId)) {
                        selectedVal.clear();
                    } else if (selectedVal.contains(bottomListMenu.any)) {
                        // The cast makes the call resolve to remove(Object), removing by value
                        // rather than by index.
                        selectedVal.remove((Object) bottomListMenu.any);
                    }
                    // The row is not redrawn here; its tick changes only when the menu rebinds the
                    // list.
                    selectedVal.add(mData.get(position));
                    bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position),
                            idKeys.get(position), select, clicked);
                }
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
        ImageView tickImage;

        public ViewHolder(View itemView) {
            super(itemView);

            optionTxt = itemView.findViewById(R.id.list_item_txt);
            tickImage = itemView.findViewById(R.id.tick_image);
        }
    }

    public interface EventListener {
        public void onEvent(int id, String value, String key, boolean selected, boolean clicked);
    }
}
