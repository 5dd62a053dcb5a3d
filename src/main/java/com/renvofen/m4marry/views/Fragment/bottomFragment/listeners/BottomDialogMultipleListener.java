/*
 * Callback that hands a bottom dialog's multiple selections back as a string-to-string map.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.listeners;

import java.util.HashMap;

public interface BottomDialogMultipleListener {
    void onDataSelected(HashMap<String,String> item);
}
