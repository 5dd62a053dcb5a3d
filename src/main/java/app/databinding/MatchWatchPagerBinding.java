/*
 * Holds typed references to the views of the fragment_matchwatch_pagerfragment layout, whose root
 * is a MotionLayout. inflate builds the view tree and passes it to bind. bind looks up fourteen
 * child views by id in a fixed order and hands them all to the private constructor. If one is not
 * found, bind stops at the first gap and throws a NullPointerException naming that id's resource,
 * so a binding either has every view or is not created. No data is bound; callers read the public
 * final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class MatchWatchPagerBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final CustomTextView tittle;

    @NonNull
    public final BaseStatusBar baseStatusBar;

    @NonNull
    public final Group dateSelecter;

    @NonNull
    public final View dummyView;

    @NonNull
    public final ImageView filterRefineBy;

    @NonNull
    public final ImageView imageViewCalender;

    @NonNull
    public final View imgCardBgGradient;

    @NonNull
    public final LinearLayoutCompat nestedScrollView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RecyclerView selectionList;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView textViewSelectDate;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView txtBack;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private MatchWatchPagerBinding(@NonNull MotionLayout rootView, @NonNull CustomTextView tittle,
            @NonNull BaseStatusBar baseStatusBar, @NonNull Group dateSelecter,
            @NonNull View dummyView, @NonNull ImageView filterRefineBy,
            @NonNull ImageView imageViewCalender, @NonNull View imgCardBgGradient,
            @NonNull LinearLayoutCompat nestedScrollView, @NonNull ViewPager pager,
            @NonNull RecyclerView selectionList, @NonNull Spinner spinner,
            @NonNull TextView textViewSelectDate, @NonNull Toolbar toolbar,
            @NonNull CustomTextView txtBack) {
        this.rootView = rootView;
        this.tittle = tittle;
        this.baseStatusBar = baseStatusBar;
        this.dateSelecter = dateSelecter;
        this.dummyView = dummyView;
        this.filterRefineBy = filterRefineBy;
        this.imageViewCalender = imageViewCalender;
        this.imgCardBgGradient = imgCardBgGradient;
        this.nestedScrollView = nestedScrollView;
        this.pager = pager;
        this.selectionList = selectionList;
        this.spinner = spinner;
        this.textViewSelectDate = textViewSelectDate;
        this.toolbar = toolbar;
        this.txtBack = txtBack;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchWatchPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchWatchPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets inflate build layout params for the root. attachToRoot stays false so
        // the inflated root, not the parent, is returned; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_matchwatch_pagerfragment, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchWatchPagerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id that
        // was not found. Reaching the return means all fourteen were found. The label and the
        // later local variable share the name missingId, which Java allows because labels have
        // their own namespace.
        missingId:
        {
            id = R.id.Tittle;
            CustomTextView Tittle = ViewBindings.findChildViewById(rootView, id);
            if (Tittle == null) {
                break missingId;
            }

            id = R.id.base_status_bar;
            BaseStatusBar baseStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (baseStatusBar == null) {
                break missingId;
            }

            id = R.id.dateSelecter;
            Group dateSelecter = ViewBindings.findChildViewById(rootView, id);
            if (dateSelecter == null) {
                break missingId;
            }

            id = R.id.dummyView;
            View dummyView = ViewBindings.findChildViewById(rootView, id);
            if (dummyView == null) {
                break missingId;
            }

            id = R.id.filter_refine_by;
            ImageView filterRefineBy = ViewBindings.findChildViewById(rootView, id);
            if (filterRefineBy == null) {
                break missingId;
            }

            id = R.id.imageViewCalender;
            ImageView imageViewCalender = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalender == null) {
                break missingId;
            }

            id = R.id.img_card_bg_gradient;
            View imgCardBgGradient = ViewBindings.findChildViewById(rootView, id);
            if (imgCardBgGradient == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            LinearLayoutCompat nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.selectionlist;
            RecyclerView selectionlist = ViewBindings.findChildViewById(rootView, id);
            if (selectionlist == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.textViewSelectDate;
            TextView textViewSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectDate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_back;
            CustomTextView txtBack = ViewBindings.findChildViewById(rootView, id);
            if (txtBack == null) {
                break missingId;
            }

            // The root is cast to MotionLayout, so a view tree with any other root type fails here
            // with a ClassCastException.
            return new MatchWatchPagerBinding((MotionLayout) rootView, Tittle, baseStatusBar,
                    dateSelecter, dummyView, filterRefineBy, imageViewCalender, imgCardBgGradient,
                    nestedScrollView, pager, selectionlist, spinner, textViewSelectDate, toolbar,
                    txtBack);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
