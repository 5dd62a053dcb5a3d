/*
 * Holds direct references to the views of the incomplete-sections bottom sheet layout and inflates
 * that layout through the data binding runtime. inflate supplies the default binding component and
 * delegates to inflateWithComponent. That method inflates the layout without a parent and casts
 * the runtime's result to this abstract type, so the object returned is always a subclass that
 * filled in the view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract with a protected constructor, so instances exist only as subclasses; callers read the
 * final view fields instead of looking views up by id.
 */
public abstract class BottomSheetIncompleteSectionsBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final NestedScrollView scrollView;
    public final CircularProgressIndicator loadingIndicator;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView actionText;
    public final CustomTextView footerText;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
     * each view reference is assigned exactly once here because the fields are final.
     */
    protected BottomSheetIncompleteSectionsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeButton, NestedScrollView scrollView, CircularProgressIndicator loadingIndicator, ProgressBar progressBar, RecyclerView recyclerView, CustomTextView titleText, CustomTextView subtitleText, CustomTextView actionText, CustomTextView footerText, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Uses the globally set default component, so any binding adapters registered on it apply to
     * this inflation.
     */
    public static BottomSheetIncompleteSectionsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetIncompleteSectionsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent and false for attach means the root view is not added anywhere and
        // gets no parent layout params; the caller must attach getRoot() to the sheet itself.
        return (BottomSheetIncompleteSectionsBinding)ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.bottom_sheet_incomplete_sections, null, false, bindingComponent);
    }
}
