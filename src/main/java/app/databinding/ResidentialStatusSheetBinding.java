/*
 * Abstract data binding base for the bottom_sheet_residential_status layout. It holds public final
 * references to 13 of the layout's views and leaves variables and the binding pass to a subclass
 * chosen at inflation. Both static inflate methods go through ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ResidentialStatusSheetBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton primaryButton;

    @NonNull
    public final CustomButton secondaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView hintText;

    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Called by the concrete binding with views it has already located; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ResidentialStatusSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton primaryButton, CustomButton secondaryButton,
            ConstraintLayout contentLayout, ConstraintLayout statusLayout, ProgressBar progressBar,
            RecyclerView recyclerView, SwitchCompat switchCompat, CustomTextView titleText,
            CustomTextView subtitleText, CustomTextView hintText, CustomTextView actionText,
            View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.switchCompat = switchCompat;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static ResidentialStatusSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResidentialStatusSheetBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself, and the root's layout_ attributes are not resolved against a parent
        // here.
        return (ResidentialStatusSheetBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.bottom_sheet_residential_status, null, false, component);
    }
}
