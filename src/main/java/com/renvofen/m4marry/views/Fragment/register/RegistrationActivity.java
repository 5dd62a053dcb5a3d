/*
 * Walks the registration through eight step fragments, numbered 0 to 7, shown one at a time in the
 * content view. mStep counts the current step. Each call to onEditSuccess moves to the next step,
 * and moving past the last step closes the activity. The step number is saved with the instance
 * state, while the fragment manager restores the fragment itself. The steps also call back in to
 * hide the keyboard, refresh personal details and show an option picker.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.Listeners.OnOptionSelectedListener;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hosts the registration steps, one fragment at a time: each step saves its section and calls
 * onEditSuccess, which opens the next; the steps share this activity's option picker.
 */
public class RegistrationActivity extends BaseActivity {

    /**
     * Starts at -1 so that the first onEditSuccess shows step 0.
     */
    private int mStep = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start opens step 0. After recreation, the restored fragment is already in
        // place and only the counter is read back.
        if (savedInstanceState == null) {
            onEditSuccess();
        } else {
            mStep = savedInstanceState.getInt("registration_step", -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("registration_step", mStep);
    }

    private Fragment stepFragment(int step) {
        switch (step) {
            case 0: return new RegisterPersonalDetailsFragment();
            case 1: return new RegistrationReligiousDetailsFragment();
            case 2: return new RegistrationLocationDetailsFragment();
            case 3: return new RegistrationEducationDetailsFragment();
            case 4: return new RegistrationContactDetailsFragment();
            case 5: return withMasters(new RegistrationAboutMyFamilyFragment());
            case 6: return new RegistrationAboutMeFragment();
            case 7: return new RegisterPreferredDetailsFragment();
            // Any step past 7 returns null, which onEditSuccess takes as the end of registration.
            default: return null;
        }
    }

    /** The family step reads the masters and the member's statistics from its arguments. */
    private Fragment withMasters(Fragment step) {
        Bundle args = new Bundle();
        // The masters and the statistics are passed as Serializable arguments, so they must be
        // loaded in the application before this step opens.
        args.putSerializable("master", ((M4MApplication) getApplication()).getMastersDetails());
        args.putSerializable("data", M4MApplication.statisticsGson);
        step.setArguments(args);
        return step;
    }

    /** Opens the next step; after the last one the registration screen closes. */
    public void onEditSuccess() {
        // Pre-increment: after step 7, mStep becomes 8, no fragment comes back, and the activity
        // finishes.
        Fragment next = stepFragment(++mStep);
        if (next == null) {
            finish();
            return;
        }
        // Allowing state loss means a step that finishes its save after the activity's state is
        // saved does not throw.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, next).commitAllowingStateLoss();
    }

    /** Rebinds the current step from the application's statistics. */
    public void onUpdateStatusData() {
        Fragment current = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Only the personal details step is refreshed; on any other step this does nothing.
        if (current instanceof RegisterPersonalDetailsFragment) {
            ((RegisterPersonalDetailsFragment) current).updateStatus();
        }
    }

    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        // With nothing focused there is no window token to use, so the keyboard is left as it is.
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Lets the user pick from options (id to label), preselecting the ids in selected, and hands
     * the chosen ids to listener for target.
     */
    public void showOptions(Map<String, String> options, EditText target, boolean searchable, boolean multiple,
                            List selected, OnOptionSelectedListener listener) {
        // ids, labels and checked are parallel arrays in the map's key order, so a row index maps
        // straight back to its id.
        final List<String> ids = new ArrayList<>(options.keySet());
        final String[] labels = new String[ids.size()];
        final boolean[] checked = new boolean[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            labels[i] = options.get(ids.get(i));
            // In multi mode, selected must hold strings to match an id. Single mode converts its
            // first entry with String.valueOf, so an Integer 2 still matches "2".
            checked[i] = selected.contains(ids.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (multiple) {
            // The click listener keeps checked in step with the rows, and OK returns the checked
            // ids in option order.
            builder.setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        ArrayList<String> chosen = new ArrayList<>();
                        for (int i = 0; i < ids.size(); i++) {
                            if (checked[i]) chosen.add(ids.get(i));
                        }
                        listener.onOptionSelected(target, chosen);
                    });
        } else {
            // With options {"1":"A","2":"B"} and selected [2], index 1 starts checked. An empty or
            // unmatched selection gives -1, so no row starts checked.
            builder.setSingleChoiceItems(labels, ids.indexOf(selected.isEmpty() ? null : String.valueOf(selected.get(0))), (dialog, which) -> {
                ArrayList<String> chosen = new ArrayList<>();
                chosen.add(ids.get(which));
                // A single choice ends at the first tap: the dialog closes before the listener is
                // called.
                dialog.dismiss();
                listener.onOptionSelected(target, chosen);
            });
        }
        builder.show();
    }
}
