/*
 * Callback for one selection from a bottom dialog: item text, id and type.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.listeners;

public interface BottomDialogListener {
    void onDataSelected(String item, String id, String type);
}
