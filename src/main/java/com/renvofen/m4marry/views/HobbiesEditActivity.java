/*
 * Lets the user tick hobbies and give each a 0 to 10 rating, editing two arrays passed in the
 * intent and handing them back as the result. Hobby names come from the application's master
 * details map, and list position i refers to index i of both the CHECKED_HOBBIES and
 * HOBBIES_RANKING arrays. The caller must therefore send arrays at least as long as that map.
 * Checkbox taps and seek bar drags write straight into the arrays. OK returns the checked indices
 * together with both arrays, while Cancel closes without a result.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HobbiesEditActivity extends BaseActivity {

    private RecyclerView mHobbiesListView;
    private TextView mCancelBtn;
    private TextView mOkBtn;
    private M4MApplication appcontroller;
    private  List<String> mHobbies;
    /**
     * Indexed by list position and changed in place by the adapter's listeners; the same array
     * object is returned on OK.
     */
    private boolean[] mCheckedHobbies;
    private int[] mHobbiesRanking;
    private WeakReference<Context> contextWeakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hobbies_edit_page);

        // Must be set before getAppcontroller, which reads the application from this reference.
        contextWeakReference = new WeakReference<>(getApplication());
        getAppcontroller();
        if(getIntent() != null){
            mCheckedHobbies = getIntent().getBooleanArrayExtra("CHECKED_HOBBIES");
            mHobbiesRanking = getIntent().getIntArrayExtra("HOBBIES_RANKING");
        }
        mHobbiesListView = (RecyclerView) findViewById(R.id.hobbies_list);
        mHobbiesListView.setLayoutManager(new LinearLayoutManager(this));
        mCancelBtn = (TextView) findViewById(R.id.cancel_btn);
        mOkBtn = (TextView) findViewById(R.id.ok_btn);
        // Without master details or their hobbies map, no adapter is set and the list is empty.
        if(appcontroller.getMastersDetails() != null  && appcontroller.getMastersDetails().getHobbies() != null){

                        // The iteration order of values() fixes each hobby's position, which must
                        // agree with the order the caller used for its arrays.
                        mHobbies = new ArrayList<>(appcontroller.getMastersDetails().getHobbies().values());
                        mHobbiesListView.setAdapter(new HobbiesAdapter());

        }
        setListeners();
    }

    private void setListeners(){
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller RESULT_CANCELED, so nothing it sent
                // is changed on its side.
                HobbiesEditActivity.this.finish();
            }
        });


        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Integer> hobbies = new ArrayList<>();
                // For example checked [true, false, true] gives the indices [0, 2].
                for(int i=0;i< mCheckedHobbies.length;i++){
                    if(mCheckedHobbies[i]){
                        hobbies.add(i);
                    }
                }
                Intent resultIntent = new Intent();
                resultIntent.putIntegerArrayListExtra("SELECTED_HOBBIES",hobbies);
                // Rankings are returned for every position, including unchecked ones.
                resultIntent.putExtra("SELECTED_HOBBIES_RANKING",mHobbiesRanking);
                resultIntent.putExtra("CHECKED_HOBBIES",mCheckedHobbies);
                setResult(RESULT_OK,resultIntent);
                HobbiesEditActivity.this.finish();
            }
        });
    }

    private class HobbiesAdapter extends RecyclerView.Adapter<HobbiesAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HobbiesEditActivity.this).inflate(R.layout.hobbies_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.hobbyName.setText(mHobbies.get(position));
            // Row styling is taken from the array, not from the recycled view, so each bind fully
            // restyles the row.
            if(mCheckedHobbies != null){
                if(mCheckedHobbies[position]){
                    holder.hobbyCheckBox.setChecked(true);
                    holder.hobbyRange.setThumb(getResources().getDrawable(R.drawable.reddot));
                    holder.rankigTxt.setTextColor(getResources().getColor(R.color.color_white));
                    holder.rankigTxt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_rectangle_textview_red));
                }else {
                    holder.hobbyCheckBox.setChecked(false);
                    holder.hobbyRange.setThumb(getResources().getDrawable(R.drawable.greydot));
                    holder.rankigTxt.setTextColor(getResources().getColor(R.color.light_txt_color));
                    holder.rankigTxt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_rectangle_textview_grey));
                }

                if(mHobbiesRanking != null){
                    TextUtil.setText(HobbiesEditActivity.this,holder.rankigTxt,"%d / 10",mHobbiesRanking[position]);
                    holder.hobbyRange.setProgress(mHobbiesRanking[position]);
                }
            }
            // Reads the checkbox after the block above has set it from the array, so the seek bar
            // is enabled only for checked hobbies.
            if(holder.hobbyCheckBox.isChecked()){
                holder.hobbyRange.setEnabled(true);
            }else {
                holder.hobbyRange.setEnabled(false);
            }

            holder.hobbyRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Only changes made by the user are stored; the setProgress call during
                    // binding reports fromUser false and does not write back.
                    if(b){
                        TextUtil.setText(HobbiesEditActivity.this,holder.rankigTxt,"%d / 10",i);
                        mHobbiesRanking[position]=seekBar.getProgress();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            holder.hobbyCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On check, the seek bar's current value is copied into the ranking, so a
                    // hobby ticked without dragging keeps the shown value.
                    mCheckedHobbies[position] = !mCheckedHobbies[position];
                    if(mCheckedHobbies[position]){
                        holder.hobbyRange.setEnabled(true);
                        holder.hobbyCheckBox.setChecked(true);
                        mHobbiesRanking[position]=holder.hobbyRange.getProgress();
                        holder.hobbyRange.setThumb(getResources().getDrawable(R.drawable.reddot));
                        holder.rankigTxt.setTextColor(getResources().getColor(R.color.color_white));
                        holder.rankigTxt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_rectangle_textview_red));
                    }else {
                        holder.hobbyCheckBox.setChecked(false);
                        holder.hobbyRange.setEnabled(false);
                        holder.hobbyRange.setThumb(getResources().getDrawable(R.drawable.greydot));
                        holder.rankigTxt.setTextColor(getResources().getColor(R.color.light_txt_color));
                        holder.rankigTxt.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_rectangle_textview_grey));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 when onCreate found no hobbies, so the list stays empty.
            if(mHobbies != null)
                return mHobbies.size();
            else
                return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            private AppCompatCheckBox hobbyCheckBox;
            private AppCompatSeekBar hobbyRange;
            private TextView hobbyName;
            private TextView rankigTxt;

            public ViewHolder(View itemView) {
                super(itemView);
                hobbyCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.hobby_checkbox);
                hobbyName = (TextView) itemView.findViewById(R.id.hobby_name);
                rankigTxt = (TextView) itemView.findViewById(R.id.ranking_txt);
                hobbyRange = (AppCompatSeekBar) itemView.findViewById(R.id.hobby_range);
                // A maximum of 10 keeps progress between 0 and 10, matching the "n / 10" text.
                hobbyRange.setMax(10);

            }
        }
    }

    /**
     * Fills appcontroller once from the weak reference set in onCreate; it is cast to the
     * application class.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }
}
