/*
 * Holds typed references to the views of the saved-search bottom sheet layout and to the
 * SearchViewModel bound to it. Callers get an instance through inflate. It inflates the layout
 * with no parent and returns an object of a concrete subclass, since this class is abstract. That
 * subclass passes the views into the constructor and supplies setViewModel. getViewModel returns
 * mSearchViewModel as stored, which is null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Saved search list bottom sheet binding
 */
public abstract class BottomSheetSavedSearchBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView actionText;

    @NonNull
    public final CustomButton searchButton;

    @NonNull
    public final CustomEditText searchInput;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView countText;

    @NonNull
    public final CustomTextView emptyText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView savedSearchList;

    @NonNull
    public final CustomTextView titleText;

    @Bindable
    protected SearchViewModel mSearchViewModel;

    /**
     * The parameters arrive in a different order from the field declarations, and five of them are
     * CustomTextView. A caller that swaps two text views still compiles but ties each field to the
     * wrong view, so this order must stay in step with the code that builds the binding.
     */
    protected BottomSheetSavedSearchBinding(
        @Nullable final Object localState,
        @NonNull final View root,
        final int localFieldCount,
        @NonNull final CustomButton searchButton,
        @NonNull final CustomEditText searchInput,
        @NonNull final Guideline guideline,
        @NonNull final ImageView icon,
        @NonNull final View divider,
        @NonNull final TextInputLayout searchInputLayout,
        @NonNull final ProgressBar progressBar,
        @NonNull final RecyclerView savedSearchList,
        @NonNull final CustomTextView titleText,
        @NonNull final CustomTextView subtitleText,
        @NonNull final CustomTextView emptyText,
        @NonNull final CustomTextView countText,
        @NonNull final CustomTextView actionText
    ) {
        super(localState, root, localFieldCount);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.guideline = guideline;
        this.icon = icon;
        this.divider = divider;
        this.searchInputLayout = searchInputLayout;
        this.progressBar = progressBar;
        this.savedSearchList = savedSearchList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable final SearchViewModel searchViewModel);

    @NonNull
    public static BottomSheetSavedSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers that never registered one need no
        // extra argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetSavedSearchBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final Object component
    ) {
        // With a null parent and attachToRoot false, the root comes back detached and its own
        // layout parameters are not resolved against any parent. The code that shows the sheet
        // must add binding.getRoot() to its container itself.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.bottom_sheet_saved_search,
            null,
            false,
            component
        );
    }

  public SearchViewModel getViewModel() {
    return mSearchViewModel;
  }
}
