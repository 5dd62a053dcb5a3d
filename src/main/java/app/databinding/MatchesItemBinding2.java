/*
 * Binds one match entry onto a layout whose superclass also exposes a button, a text input, a
 * progress bar, a recycler view and a dropdown; only the avatar image and the title text receive
 * data here. setMatchItem stores a MatchesItem and requests a rebind. executeBindings passes the
 * whole item to BindingAdapters.setImageUrl for the avatar and the item's name to the title.
 * setListingViewModel only stores its argument, so it marks nothing dirty and triggers no bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MatchesItemBinding2 extends ProfileDetailsSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: match item, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Seven views with no expression occupy slots 3 to 9; the avatar and title take slots 1
        // and 2 and the root takes slot 0, which gives the 10 passed to mapBindings.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewViewCount, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.recyclerView, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.top_background, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.menu, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.spinner, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.button2, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 9);
    }

    public MatchesItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MatchesItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
         @NonNull final Object[] bindings) {
        // Local field count 0 means the match item is not observed, so changes inside it show only
        // after setMatchItem or invalidateAll. Each cast must match that slot's view type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (TextInputLayout) bindings[6]
            , (CircularImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[4]
            , (AutoCompleteTextView) bindings[7]
            , (CustomTextView) bindings[3]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the two views that executeBindings writes to have their tags cleared.
        this.itemAvatarImg.setTag(null);
        this.itemTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask, so the first pass binds both views even before
                // any item is set, passing null for the item and the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, 139 for the item and 263 for the view model; any other id returns
        // false.
        if (139 == variableId) {
            setMatchItem((MatchesItem) variable);
        }
        else if (263 == variableId) {
            setListingViewModel((ListingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @NonNull final Object object,
            final int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String matchItemName = null;
        final MatchesItem item = matchItem;

        // The mask 0x5 combines the item bit 0x1 and the full-rebind bit 0x4; the name stays null
        // when no item is set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    matchItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setImageUrl receives the item object itself rather than a URL string, and it
            // receives null when no item is set.
            BindingAdapters.setImageUrl(this.itemAvatarImg, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleTv, matchItemName);
        }
    }

    @Override
    public void setMatchItem(@Nullable final MatchesItem item) {
        // The superclass field is written before the dirty bit and the rebind request, so the
        // scheduled executeBindings reads this item.
        this.matchItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setListingViewModel(@Nullable final ListingFragmentViewModel viewModel) {
        // No dirty bit, notification or rebind follows, and nothing here needs one, because
        // executeBindings never reads listingViewModel.
        this.listingViewModel = viewModel;
    }
}
