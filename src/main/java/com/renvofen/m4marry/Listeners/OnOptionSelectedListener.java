/*
 * Callback that passes the text field being edited and the option strings chosen for it.
 */
package com.renvofen.m4marry.Listeners;

import android.widget.EditText;

import java.util.ArrayList;

public interface OnOptionSelectedListener {
    void onOptionSelected(EditText target, ArrayList<String> selected);
}
