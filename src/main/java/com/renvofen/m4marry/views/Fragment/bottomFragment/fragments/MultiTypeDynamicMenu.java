/*
 * Shows a multi-choice dialog whose options are an insertion-ordered id-to-label map. The map is
 * filled either at once from a master table or later from a caste request. List position i always
 * stands for the i-th id of mOptions, so fill and done rely on that order staying fixed once the
 * list is shown. The listener is static and set by newInstance, and receives the checked map on
 * OK. On cancel, or when castes come back empty, it is told whether there were options. onStart
 * fills the list once, and casteResponce fills it again when castes arrive.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renvofen.m4marry.Interface.casteCallBack;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.models.caste.CasteResponce;
import com.renvofen.m4marry.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-choice menu of one master table, chosen by menu type (3017 mother tongues, 3018 stars,
 * 3022 locations, 3023 districts, 3024 marital status), or of the castes of a mother tongue and
 * religion when the query holds a "religion". The ids given as selected start checked; withAny
 * adds an "any" entry that clears the others. Done hands the checked id-to-label map to the
 * listener; cancelling reports whether there was anything to choose from.
 */
public class MultiTypeDynamicMenu extends DialogFragment implements casteCallBack {

    /**
     * Despite its name, onDateSelectedMultiType receives the checked id-to-label map and the caste
     * flag given to newInstance.
     */
    public interface OnListSelectionListener {
        void dynamicDialogDismiss(boolean isExisting);

        void onDateSelectedMultiType(LinkedHashMap<String, String> selectedValue, boolean caste_check);
    }

    /** Static like the other menus' listeners: the latest newInstance call sets it. */
    private static OnListSelectionListener mListener;
    /**
     * Insertion order fixes each row's position; with withAny, the "any" entry is always row 0.
     */
    private final LinkedHashMap<String, String> mOptions = new LinkedHashMap<>();
    private boolean mCasteCheck;
    /**
     * Stops a later onStart, for example after returning from the background, from refilling the
     * list and losing the user's checks.
     */
    private boolean mFilled;

    public static MultiTypeDynamicMenu newInstance(Map<String, String> query, OnListSelectionListener listener, int menuType,
                                                   String selectedIds, boolean casteCheck, boolean withAny) {
        mListener = listener;
        MultiTypeDynamicMenu menu = new MultiTypeDynamicMenu();
        Bundle args = new Bundle();
        // The query is copied into a HashMap so it can be stored as a Serializable argument.
        args.putSerializable(Constants.data, new HashMap<>(query));
        args.putInt(Constants.selectMenu, menuType);
        // Ids are a comma-separated list, e.g. "12,15"; null is stored as no selection.
        args.putString("id", selectedIds == null ? "" : selectedIds);
        args.putBoolean("casteCheck", casteCheck);
        args.putBoolean("withAny", withAny);
        menu.setArguments(args);
        return menu;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        mCasteCheck = args.getBoolean("casteCheck");
        HashMap<String, String> query = (HashMap<String, String>) args.getSerializable(Constants.data);
        M4MApplication app = (M4MApplication) requireActivity().getApplication();
        if (args.getBoolean("withAny")) {
            mOptions.put(Constants.anyId, getString(R.string.any));
        }
        // A "religion" key switches to the caste request. The religion goes as its own argument
        // and the rest of the query as parameters, and the options arrive later in casteResponce.
        if (query != null && query.containsKey("religion")) {
            HashMap<String, String> casteQuery = new HashMap<>(query);
            String religion = casteQuery.remove("religion");
            app.getCaste(religion, casteQuery, this, args.getInt(Constants.selectMenu));
        } else {
            Map<String, String> table = masterTable(app.getMastersDetails(), args.getInt(Constants.selectMenu));
            if (table != null) mOptions.putAll(table);
        }
        // Empty items are given only so the dialog gets a list view, which fill then sets up with
        // the real options.
        return new AlertDialog.Builder(requireContext())
                .setMultiChoiceItems(new String[0], null, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> done((AlertDialog) d))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mFilled) {
            fill((AlertDialog) requireDialog());
            mFilled = true;
        }
    }

    /**
     * Returns null for a missing masters object or an unknown menu type, which leaves only "any",
     * if added.
     */
    private static Map<String, String> masterTable(MastersResponse master, int menuType) {
        if (master == null) return null;
        switch (menuType) {
            case 3017: return master.getLanguages();
            case 3018: return master.getStars();
            case 3022: return master.getLocations();
            case 3023: return master.getDistricts();
            case 3024: return master.getMaritalStatus();
            default: return null;
        }
    }

    /** Shows the options, checking the ids given as selected. */
    private void fill(AlertDialog dialog) {
        // "12,15" becomes ["12","15"]; each id in it starts checked if it is among the options.
        List<String> selected = Arrays.asList(requireArguments().getString("id", "").split(","));
        List<String> labels = new ArrayList<>(mOptions.values());
        android.widget.ListView list = dialog.getListView();
        list.setChoiceMode(android.widget.ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new android.widget.ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice, labels));
        List<String> ids = new ArrayList<>(mOptions.keySet());
        for (int i = 0; i < ids.size(); i++) {
            list.setItemChecked(i, selected.contains(ids.get(i)));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // "any" excludes every other choice.
            boolean anyRow = Constants.anyId.equals(ids.get(position));
            for (int i = 0; i < ids.size(); i++) {
                // Acts only when the click left the row checked. Checking "any" unchecks every
                // other row, and checking a normal row unchecks "any"; unchecking changes nothing
                // else.
                if (i != position && list.isItemChecked(position) && (anyRow || Constants.anyId.equals(ids.get(i)))) {
                    list.setItemChecked(i, false);
                }
            }
        });
    }

    private void done(AlertDialog dialog) {
        LinkedHashMap<String, String> chosen = new LinkedHashMap<>();
        List<String> ids = new ArrayList<>(mOptions.keySet());
        for (int i = 0; i < ids.size(); i++) {
            // Collects checked rows in option order. With none checked, the listener gets an empty
            // map.
            if (dialog.getListView().isItemChecked(i)) chosen.put(ids.get(i), mOptions.get(ids.get(i)));
        }
        if (mListener != null) mListener.onDateSelectedMultiType(chosen, mCasteCheck);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // With withAny, mOptions holds "any", so this reports true even when no real options were
        // loaded.
        if (mListener != null) mListener.dynamicDialogDismiss(!mOptions.isEmpty());
    }

    @Override
    public void casteResponce(CasteResponce responce, int requestCode) {
        if (responce != null && responce.getCastes() != null) mOptions.putAll(responce.getCastes());
        // Having no castes, or only "any", is handled like a failed caste request.
        if (mOptions.isEmpty() || mOptions.keySet().equals(java.util.Collections.singleton(Constants.anyId))) {
            casteResponceError(responce, requestCode);
        } else if (getDialog() != null) {
            fill((AlertDialog) getDialog());
        }
    }

    @Override
    public void casteResponceError(CasteResponce responce, int requestCode) {
        // No castes for this mother tongue and religion: the caller is told there is nothing.
        if (mListener != null) mListener.dynamicDialogDismiss(false);
        // Allows state loss because the caste reply can arrive after the dialog's state has been
        // saved.
        dismissAllowingStateLoss();
    }
}
