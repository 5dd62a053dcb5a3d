/*
 * Builds the whole screen in code as one vertical column: header, a multiple-choice list filling
 * the spare height, a rank label over its 0–10 seek bar, and a Done button. The list and the seek
 * bar are kept in fields because finishWithSelection reads them back on Done. It rebuilds both the
 * index list and the flag array from the list's own checked rows, so the incoming flags only set
 * the starting state.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Picks the liked items of one interest category ("ALL_DATA", checked as in "CHECKED_ITEMS") and
 * one rank for the whole category (0 to 10, starting at "RANK"), under the title "HEADER". Done
 * returns the chosen indices in list order as "SELECTED_INTERESTS", the checked flags as
 * "CHECKED_INTERESTS" and the rank as "SELECTED_RANK".
 */
public class InterestEditActivity extends Activity {
    private ListView list;
    private SeekBar rank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> data = getIntent().getStringArrayListExtra("ALL_DATA");
        // A missing list becomes empty, so the adapter and the loop below run on zero items and
        // Done returns empty results.
        if (data == null) data = new ArrayList<>();
        boolean[] checked = getIntent().getBooleanArrayExtra("CHECKED_ITEMS");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(getIntent().getStringExtra("HEADER"));
        root.addView(header);

        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, data));
        // Stops at the shorter of the flags and the items. For example, 5 flags over 3 items set
        // only rows 0 to 2, and 2 flags leave row 2 unchecked; null flags check nothing.
        for (int i = 0; checked != null && i < checked.length && i < data.size(); i++) {
            list.setItemChecked(i, checked[i]);
        }
        // Zero height with weight 1 gives the list only the height left over, which keeps the rank
        // controls and Done on screen.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        TextView rankText = new TextView(this);
        rank = new SeekBar(this);
        rank.setMax(10);
        rank.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                rankText.setText("Rank: " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // SeekBar clamps the value to 0..10, so a RANK of 15 shows 10 and is returned as 10.
        rank.setProgress(getIntent().getIntExtra("RANK", 0));
        // Needed because onProgressChanged fires only on a change: with RANK 0 the bar stays at 0
        // and the label would otherwise stay empty.
        rankText.setText("Rank: " + rank.getProgress());
        root.addView(rankText);
        root.addView(rank);

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> finishWithSelection());
        root.addView(done);
        setContentView(root);
    }

    private void finishWithSelection() {
        int count = list.getAdapter().getCount();
        boolean[] checked = new boolean[count];
        ArrayList<Integer> selected = new ArrayList<>();
        SparseBooleanArray positions = list.getCheckedItemPositions();
        for (int i = 0; i < count; i++) {
            // Positions never touched read as false, and a null array leaves every flag false.
            checked[i] = positions != null && positions.get(i);
            if (checked[i]) selected.add(i);
        }
        Intent result = new Intent();
        result.putIntegerArrayListExtra("SELECTED_INTERESTS", selected);
        result.putExtra("CHECKED_INTERESTS", checked);
        result.putExtra("SELECTED_RANK", rank.getProgress());
        setResult(RESULT_OK, result);
        finish();
    }
}
