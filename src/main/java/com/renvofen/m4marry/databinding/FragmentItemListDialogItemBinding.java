/*
 * Binds layout fragment_item_list_dialog_item, whose root is one TextView reachable both through
 * getRoot and through the public field text. inflate builds the view and passes it to bind, which
 * checks for null and casts.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

public final class FragmentItemListDialogItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, not a child, so changing its text changes the root
     * view.
     */
    @NonNull
    public final TextView text;

    private FragmentItemListDialogItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout params here; attaching happens through
        // addView below.
        View root = inflater.inflate(R.layout.fragment_item_list_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemListDialogItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no findViewById because the root is the text view itself, and a root that is
        // not a TextView throws ClassCastException.
        TextView text = (TextView) rootView;

        return new FragmentItemListDialogItemBinding((TextView) rootView, text);
    }
}
