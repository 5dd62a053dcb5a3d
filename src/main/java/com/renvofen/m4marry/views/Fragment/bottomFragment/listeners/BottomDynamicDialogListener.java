/*
 * Callback for a dynamic bottom dialog's single selection and for its dismissal with a visibility
 * flag.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.listeners;

public interface BottomDynamicDialogListener {
    void onDataSelected(String id, String value,String key);
    void dynamicDialogDismiss(boolean isVisible);

}
