/*
 * Callback for a dynamic multi-choice bottom dialog: selections as a map, as an ordered map with a
 * reset flag, and dismissal with a selected flag.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.listeners;

import java.util.HashMap;
import java.util.LinkedHashMap;

public interface BottomDynamicMultupleDialogListener {
    void onDataSelected(HashMap<String, String> item);
    void onDataSelected(LinkedHashMap<String, String> item,boolean isReset);
    void dynamicDialogDismiss(boolean isSelected);
}
