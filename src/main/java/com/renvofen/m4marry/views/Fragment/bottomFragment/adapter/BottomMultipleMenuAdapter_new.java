package com.renvofen.m4marry.views.Fragment.bottomFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu_new;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a bottom-sheet list where several rows can be ticked. A row is ticked when its text
 * is in selectedVal, and a click toggles that text and reports the change to bottomListMenu.
 */
public class BottomMultipleMenuAdapter_new extends RecyclerView.Adapter<BottomMultipleMenuAdapter_new.ViewHolder> {

	private List<String> selectedVal;
	/**
	 * Fixed flag values for the onEvent calls: clicked or nonClick go in the last argument, select
	 * or Unselect in the fourth.
	 */
	boolean clicked = true;
	boolean nonClick = false;
	boolean select = true;
	boolean Unselect = false;
	private ArrayList<String> mData;
	private BottomMultipleListMenu_new bottomListMenu;
	private final ArrayList mSelectedPositions;
	private ArrayList<String> idKeys;

// data is passed into the constructor
	public BottomMultipleMenuAdapter_new(ArrayList data,
	                                     ArrayList<String> idKey, BottomMultipleListMenu_new bottomListMenu) {
		this.mData = data;
		this.bottomListMenu = bottomListMenu;
		mSelectedPositions = new ArrayList();
		this.idKeys = idKey;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so clicks change the caller's list in place. It
	 * must be set before any row is clicked, because onClick reads it without a null check.
	 */
	public void setChecked(List<String> selectedVal){
		this.selectedVal=selectedVal;
	}

	// inflates the row layout from xml when needed
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(bottomListMenu.getContext());
		View view = inflater.inflate(R.layout.bottomlist_item, parent, false);
		return new ViewHolder(view);
	}

	// binds the data to the textview in each row
	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		holder.optionTxt.setText(mData.get(position));
		// selectedVal holds display texts from mData, not ids.
		if (selectedVal!=null&&selectedVal.contains(mData.get(position))){
			holder.tickImage.setVisibility(View.VISIBLE);
			// Every bind of a ticked row reports it again with nonClick, so scrolling can repeat
			// this event for the same row. idKeys entries must parse as integers.
			bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position), idKeys.get(position), select,nonClick);
		}else{
			holder.tickImage.setVisibility(View.INVISIBLE);
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(selectedVal.contains(mData.get(position))){
					selectedVal.remove(mData.get(position));
					bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position), idKeys.get(position), Unselect,clicked);
				}else{
					/**When user select any item from List, all other item will deselect*/
					if (idKeys.get(position).equals(Constants.anyId)){
						// Choosing the "any" row drops every other selection before it is added.
						selectedVal.clear();
					}else if(selectedVal.contains(bottomListMenu.any)){ // check whether "AnyId" is there in selected array or not.
						selectedVal.remove((Object) bottomListMenu.any); // if "AnyId" is selected then "AnyId" text should be removed from the array
					}
					selectedVal.add(mData.get(position));
					// The last argument is true here and false on bind, so the listener can tell a
					// user click from a rebind.
					bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position), idKeys.get(position), select,clicked);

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
		void onEvent(int value, String menuValue, String menuId, boolean select, boolean clear);
	}
}
