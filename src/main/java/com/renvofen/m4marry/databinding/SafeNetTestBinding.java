/*
 * Wraps the safe_net_test layout, whose root must be a ConstraintLayout; no child views get
 * fields, so inflating it and reading getRoot is all this binding offers.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;

import java.util.Objects;

/**
 * The binding class for the "safe_net_test.xml" layout file.
 */
public final class SafeNetTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SafeNetTestBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SafeNetTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SafeNetTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only builds the root's layout parameters for that
        // container. When attachToParent is true, parent must not be null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.safe_net_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafeNetTestBinding bind(@NonNull View rootView) {
        // With no child lookups this is the only check. A null root fails with a
        // NullPointerException naming rootView, and a root of another class fails at the cast
        // below.
        Objects.requireNonNull(rootView, "rootView");

        return new SafeNetTestBinding((ConstraintLayout) rootView);
    }
}
