/*
 * Binds layout fragment_item_list_two, whose root is a MaterialCardView, and exposes fourteen of
 * its views as public final fields. inflate creates the view tree and passes it to bind. bind
 * looks up each required view by id in a fixed order, then either builds the binding or throws
 * naming the first view it could not find. The fields never change after construction, so a
 * binding keeps pointing at the tree it was built from.
 */
package com.renvofen.m4marry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public final class FragmentItemListTwoBinding implements ViewBinding {
    /**
     * This is the same object as cardViewSubcribe; getRoot returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Guideline GuidelineH1;

    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final TextView TextViewNoData;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton buttonSave;

    /**
     * This view is not looked up by id, because bind assigns the root card itself, so this field
     * and getRoot refer to one view.
     */
    @NonNull
    public final MaterialCardView cardViewSubcribe;

    @NonNull
    public final ConstraintLayout cnLayoutparent;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final CoordinatorLayout itemLayout;

    @NonNull
    public final FrameLayout loaderLayout;

    @NonNull
    public final MaterialCheckBox mCheckboxPriority;

    @NonNull
    public final MMTextView priorityTextview;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextInputEditText search;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view for null.
     */
    private FragmentItemListTwoBinding(@NonNull MaterialCardView rootView,
                                       @NonNull Guideline GuidelineH1, @NonNull ProgressBar ProgressBar,
                                       @NonNull TextView TextViewNoData, @NonNull AppBarLayout appBarLayout,
                                       @NonNull MaterialButton buttonSave,
                                       @NonNull MaterialCardView cardViewSubcribe,
                                       @NonNull ConstraintLayout cnLayoutparent,
                                       @NonNull ImageView imageViewClose,
                                       @NonNull CoordinatorLayout itemLayout,
                                       @NonNull FrameLayout loaderLayout,
                                       @NonNull MaterialCheckBox mCheckboxPriority,
                                       @NonNull MMTextView priorityTextview,
                                       @NonNull RecyclerView recyclerview, @NonNull TextInputEditText search) {
        this.rootView = rootView;
        this.GuidelineH1 = GuidelineH1;
        this.ProgressBar = ProgressBar;
        this.TextViewNoData = TextViewNoData;
        this.appBarLayout = appBarLayout;
        this.buttonSave = buttonSave;
        this.cardViewSubcribe = cardViewSubcribe;
        this.cnLayoutparent = cnLayoutparent;
        this.imageViewClose = imageViewClose;
        this.itemLayout = itemLayout;
        this.loaderLayout = loaderLayout;
        this.mCheckboxPriority = mCheckboxPriority;
        this.priorityTextview = priorityTextview;
        this.recyclerview = recyclerview;
        this.search = search;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemListTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent only provides layout params, and
        // with a null parent the root's layout attributes are not applied.
        View root = inflater.inflate(R.layout.fragment_item_list_two, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is absent, the exception comes after the
        // root has already been attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentItemListTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before searching. For example, if every view up to loaderLayout
        // exists and loaderLayout does not, the block is left with id equal to R.id.loaderLayout
        // and the later lookups never run.
        missingId:
        {
            id = R.id.GuidelineH1;
            // findViewById checks the root and its descendants. The generic result is cast to the
            // variable's type, so a view of another class with this id throws ClassCastException
            // instead of breaking out.
            Guideline GuidelineH1 = rootView.findViewById(id);
            if (GuidelineH1 == null) {
                break missingId;
            }

            id = R.id.ProgressBar;
            ProgressBar ProgressBar = rootView.findViewById(id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.TextViewNoData;
            TextView TextViewNoData = rootView.findViewById(id);
            if (TextViewNoData == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.buttonSave;
            MaterialButton buttonSave = rootView.findViewById(id);
            if (buttonSave == null) {
                break missingId;
            }

            // The card is the root, so there is nothing to search and id is left unchanged; a root
            // of another class throws ClassCastException here, before the remaining lookups.
            MaterialCardView cardViewSubcribe = (MaterialCardView) rootView;

            id = R.id.cnLayoutparent;
            ConstraintLayout cnLayoutparent = rootView.findViewById(id);
            if (cnLayoutparent == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = rootView.findViewById(id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            CoordinatorLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.loaderLayout;
            FrameLayout loaderLayout = rootView.findViewById(id);
            if (loaderLayout == null) {
                break missingId;
            }

            id = R.id.mCheckboxPriority;
            MaterialCheckBox mCheckboxPriority = rootView.findViewById(id);
            if (mCheckboxPriority == null) {
                break missingId;
            }

            id = R.id.priorityTextview;
            MMTextView priorityTextview = rootView.findViewById(id);
            if (priorityTextview == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.search;
            TextInputEditText search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            // This is reached only when all thirteen lookups found a view. The root cast repeats
            // the one already done for cardViewSubcribe, so it cannot fail at this point.
            return new FragmentItemListTwoBinding((MaterialCardView) rootView, GuidelineH1, ProgressBar,
                    TextViewNoData, appBarLayout, buttonSave, cardViewSubcribe, cnLayoutparent,
                    imageViewClose, itemLayout, loaderLayout, mCheckboxPriority, priorityTextview,
                    recyclerview, search);
        }
        // id still holds the lookup that failed. getResourceName gives the "package:id/name" form,
        // e.g. "com.renvofen.m4marry:id/search", and throws Resources.NotFoundException for
        // an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported and later views are not checked, so supplying one
        // view may reveal the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
