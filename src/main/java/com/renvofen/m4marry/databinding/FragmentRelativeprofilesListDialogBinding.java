/*
 * Binds layout fragment_relativeprofiles_list_dialog, whose root is a LinearLayout, to seven child
 * views: a ConstraintLayout, a CustomViewShape3, two Guidelines, an ImageView and two
 * RecyclerViews. inflate builds the tree and hands it to bind. bind looks up each child by id in
 * field order, throws on the first one it cannot find, and otherwise returns an object whose
 * fields never change.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.RelativeProfiles.CustomViewShape3;

public final class FragmentRelativeprofilesListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout card;

    /**
     * The view under R.id.custom must be a CustomViewShape3 or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final CustomViewShape3 custom;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final ImageView imageViewclose;

    /**
     * listHorizontal and listvertical are distinct views found by different ids; this class sets
     * no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView listHorizontal;

    @NonNull
    public final RecyclerView listvertical;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private FragmentRelativeprofilesListDialogBinding(@NonNull LinearLayout rootView,
                                                      @NonNull ConstraintLayout card, @NonNull CustomViewShape3 custom,
                                                      @NonNull Guideline guideline10, @NonNull Guideline guideline11,
                                                      @NonNull ImageView imageViewclose, @NonNull RecyclerView listHorizontal,
                                                      @NonNull RecyclerView listvertical) {
        this.rootView = rootView;
        this.card = card;
        this.custom = custom;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.imageViewclose = imageViewclose;
        this.listHorizontal = listHorizontal;
        this.listvertical = listvertical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelativeprofilesListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelativeprofilesListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only lends layout params, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_relativeprofiles_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run, so a bind failure leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRelativeprofilesListDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if listvertical alone is absent, the first six lookups pass and the block
        // is left with id equal to R.id.listvertical.
        missingId:
        {
            id = R.id.card;
            // findViewById searches the root and its descendants, and the result is cast to the
            // variable's type, so a view of another class with this id throws ClassCastException.
            ConstraintLayout card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.custom;
            CustomViewShape3 custom = rootView.findViewById(id);
            if (custom == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = rootView.findViewById(id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = rootView.findViewById(id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.imageViewclose;
            ImageView imageViewclose = rootView.findViewById(id);
            if (imageViewclose == null) {
                break missingId;
            }

            id = R.id.listHorizontal;
            RecyclerView listHorizontal = rootView.findViewById(id);
            if (listHorizontal == null) {
                break missingId;
            }

            id = R.id.listvertical;
            RecyclerView listvertical = rootView.findViewById(id);
            if (listvertical == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all lookups, so a root of another type throws
            // ClassCastException even when every child exists.
            return new FragmentRelativeprofilesListDialogBinding((LinearLayout) rootView, card, custom,
                    guideline10, guideline11, imageViewclose, listHorizontal, listvertical);
        }
        // getResourceName gives a name such as "com.renvofen.m4marry:id/card" and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because the lookups after it never ran.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
