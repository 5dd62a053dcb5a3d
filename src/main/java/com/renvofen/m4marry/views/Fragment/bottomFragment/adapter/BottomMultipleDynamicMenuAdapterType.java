/*
 * Renders a multi-select option list in a RecyclerView, ticking rows whose trimmed label appears
 * in a shared list of chosen values, and reports each toggle to the owning
 * BottomDynamicMenuMultipleType. setChecked must be given a mutable list before any tap, since the
 * click handler adds and removes labels in that same list object. Each event carries the id parsed
 * as an int, the label, the raw id string and a selected flag. Taps do not redraw rows; ticks
 * change only when the menu rebinds the list.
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
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicMenuMultipleType;

import java.util.ArrayList;
import java.util.List;

public class BottomMultipleDynamicMenuAdapterType extends RecyclerView.Adapter<BottomMultipleDynamicMenuAdapterType.ViewHolder> {

    private ArrayList<String> mData;
    private final ArrayList mSelectedPositions;
    private ArrayList<String> idKeys;
    private BottomDynamicMenuMultipleType bottomListMenu;
    /**
     * Held by reference, so changes made here show up for whoever passed it in; null until
     * setChecked is called, which leaves every row unticked.
     */
    private List<String> selectedVal;
    /**
     * Sent as the clicked flag on every tap, with select or Unselect sent as the selected flag.
     */
    boolean clicked = true;
    boolean select = true;
    boolean Unselect = false;

    String TAG = "adpater";

    // data is passed into the constructor
    public BottomMultipleDynamicMenuAdapterType(ArrayList data, ArrayList<String> idKey, BottomDynamicMenuMultipleType bottomListMenu) {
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
        final String item = mData.get(position);
        holder.optionTxt.setText(item);

        // Trimming lets a list entry match a padded label: with " Yes" as the label and "Yes" in
        // the list, the row is ticked.
        if (selectedVal != null && selectedVal.contains(item.trim())) {
            holder.tickImage.setVisibility(View.VISIBLE);
        } else {
            holder.tickImage.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Chooses the form to look up: the raw label if present, otherwise the trimmed
                    // one; for label " Yes" and list ["Yes"], stored is "Yes", it is found,
                    // removed, and reported with Unselect.
                    String stored = selectedVal.contains(item) ? item : item.trim();
                    if (selectedVal.contains(stored)) {
                        selectedVal.remove(stored);
                        // Integer.valueOf throws NumberFormatException for a non-numeric id; the
                        // catch below logs it and no event reaches the menu.
                        bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position),
                                idKeys.get(position), Unselect, clicked);
                    } else {
                        // choosing "any" clears all other selections; choosing anything else drops "any"
                        if (idKeys.get(position).equals(Constants.anyId)) {
                            selectedVal.clear();
                        } else if (selectedVal.contains(bottomListMenu.any)) {
                            selectedVal.remove(bottomListMenu.any);
                        }
                        // The label is added exactly as displayed, without trimming.
                        selectedVal.add(mData.get(position));
                        bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position),
                                idKeys.get(position), select, clicked);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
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
