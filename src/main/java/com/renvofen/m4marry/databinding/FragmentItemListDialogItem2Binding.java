/*
 * Holds the MaterialTextView that makes up the whole of layout fragment_item_list_dialog_item2.
 * Both inflate overloads build the view and pass it to bind, which checks for null and casts the
 * root without looking up any child views.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public final class FragmentItemListDialogItem2Binding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    private FragmentItemListDialogItem2Binding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemListDialogItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemListDialogItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only lends layout params and the view is added
        // below; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_item_list_dialog_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemListDialogItem2Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a MaterialTextView.
        return new FragmentItemListDialogItem2Binding((MaterialTextView) rootView);
    }
}
