package com.renvofen.m4marry.views.Fragment.bottomFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.PartenerCasteListMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select adapter for partner caste. Unlike the other adapter, binding a row never fires
 * onEvent; only clicks do.
 */
public class PartenerCasteMenuAdapter extends RecyclerView.Adapter<PartenerCasteMenuAdapter.ViewHolder> {

	private List<String> selectedVal;
	boolean clicked = true;
	boolean nonClick = false;
	boolean select = true;
	boolean Unselect = false;
	private ArrayList<String> mData;
	private PartenerCasteListMenu bottomListMenu;
	private final ArrayList mSelectedPositions;
	private ArrayList<String> idKeys;
	/**
	 * Display text of the "any" row. That row is matched by its text, not by its id.
	 */
	private String any;

	// data is passed into the constructor
	public PartenerCasteMenuAdapter(ArrayList data,
	                                ArrayList<String> idKey, PartenerCasteListMenu bottomListMenu, String anyTxt) {
		this.mData = data;
		this.bottomListMenu = bottomListMenu;
		this.any = anyTxt;
		mSelectedPositions = new ArrayList();
		this.idKeys = idKey;
	}

	/**
	 * The list is shared with the caller and changed in place on click. It must be non-null before
	 * the first click.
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
		if (selectedVal!=null&&selectedVal.contains(mData.get(position))){
			holder.tickImage.setVisibility(View.VISIBLE);
		}else{
			holder.tickImage.setVisibility(View.INVISIBLE);
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Selections are stored as row texts, so two rows with the same text toggle
				// together.
				if(selectedVal.contains(mData.get(position))){
					selectedVal.remove(mData.get(position));
					bottomListMenu.onEvent(Integer.valueOf(idKeys.get(position)), mData.get(position), idKeys.get(position), Unselect,clicked);
				}else{
					/**When user select any item from List, all other item will deselect*/
					if (mData.get(position).equals(any)){
						selectedVal.clear();
						selectedVal.add(mData.get(position));
					}else if(selectedVal.contains(any)){ // check whether "AnyId" is there in selected array or not.
						selectedVal.remove(any); // if "AnyId" is selected then "AnyId" text should be removed from the array
						selectedVal.add(mData.get(position));
					}else {
						selectedVal.add(mData.get(position));
					}
					// idKeys entries must parse as integers, or Integer.valueOf throws here.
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
