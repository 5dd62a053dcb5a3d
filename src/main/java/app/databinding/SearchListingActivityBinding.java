/*
 * Binds a search listing screen whose root is a motion layout, with one included listing layout
 * and a view model that exposes a Boolean LiveData. Setting the view model, or a change in that
 * LiveData, marks dirty bits and requests a rebind. executeBindings then picks the background of
 * dividerTwo and the visibility of imageTwo from the LiveData value, hands the view model to the
 * include, and runs the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel;

public class SearchListingActivityBinding extends FragmentSearchListingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MotionLayout rootMotionLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The fragment_listing include under view 3 takes slot 4. The constructor casts that slot
        // to listingBinding.
        sIncludes.setIncludes(3, new String[]{"fragment_listing"}, new int[]{4}, new int[]{R.layout.fragment_listing});
        // Slots 5 to 16 hold views found only by id; slots 1 to 3 are tagged bound views, slot 4
        // the include and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.txt_back, 8);
        sViewsWithIds.put(R.id.txtTittle, 9);
        sViewsWithIds.put(R.id.txtTittleInfo, 10);
        sViewsWithIds.put(R.id.filter, 11);
        sViewsWithIds.put(R.id.img_saved_search, 12);
        sViewsWithIds.put(R.id.textViewSearchTittle, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.dummyView, 15);
        sViewsWithIds.put(R.id.floatingActionButton, 16);
    }

    public SearchListingActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchListingActivityBinding(final DataBindingComponent bindingComponent, final View root,
                                        final Object[] bindings) {
        // The 2 is the count of local field ids: 0 for the include and 1 for the LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[5]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[11]
				, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (app.databinding.ListingBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]);
        this.dividerTwo.setTag(null);
        this.imageTwo.setTag(null);
        this.setContainedBinding(this.listingBinding);
        this.rootMotionLayout = ((androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]);
        this.rootMotionLayout.setTag(null);
        this.searchCard.setTag(null);
        this.setRootTag(root);
        // Called last, so listingBinding and all tagged views exist before the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and sits inside both masks that executeBindings tests,
            // 0xe and 0xc.
            this.mDirtyFlags = 0x8L;
        }
        this.listingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        if(this.listingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeIncludedLayout((app.databinding.ListingBinding) object, fieldId);
            case 1 :
                // Slot 1 is registered only in executeBindings, with the LiveData returned by
                // getRoyaleMutable, which is why the cast names LiveData<Boolean>.
                return this.onChangeEmptyState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(final app.databinding.ListingBinding IncludedLayout, final int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeEmptyState(final LiveData<Boolean> EmptyState, final int fieldId)
    {
        // LiveData reports a new value with fieldId 0, which marks 0x2. That bit is inside mask
        // 0xe but not 0xc, so the divider and image refresh while the include keeps its view
        // model.
        switch (fieldId)
        {
            case 0:
                {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override()
    public boolean setVariable(final int variableId,
                                  final Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and stores nothing.
        if (261 == variableId) {
            this.setViewModel((SearchListingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final SearchListingActivityViewModel ViewModel) {
        this.mSearchListingViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xe and 0xc, so a new view model renews the LiveData
            // registration, repaints the two views and reaches the include.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel searchListingViewModel = this.mSearchListingViewModel;
        int backgroundViewJavaLangObjectNullViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable backgroundViewJavaLangObjectNullBackgroundDrawableIcBg2BackgroundDrawableRoyalIcBg = null;
        java.lang.Boolean royaleLiveDataValue = null;
        boolean royaleLiveDataValueBoxingBooleanValue = false;
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.royaleLiveData.value

            androidx.lifecycle.LiveData<java.lang.Boolean> royaleLiveData = null;
            if (searchListingViewModel != null) {
                royaleLiveData = searchListingViewModel.getRoyaleMutable();
            }
            // Registration runs even when royaleLiveData is null, which clears any earlier
            // registration in slot 1; otherwise the new LiveData replaces the old one, so only the
            // current view model's value is observed.
            this.updateLiveDataRegistration(1, royaleLiveData);


            if (royaleLiveData != null) {
                royaleLiveDataValue = royaleLiveData.getValue();
            }
            // safeUnbox turns null into false, so a missing view model, LiveData or value all
            // select the non-royal look. Example: a null value gives false, imageTwo GONE and the
            // ic_bg2 background on dividerTwo.
            royaleLiveDataValueBoxingBooleanValue = ViewDataBinding.safeUnbox(royaleLiveDataValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (royaleLiveDataValueBoxingBooleanValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            backgroundViewJavaLangObjectNullViewGONEViewVISIBLE = royaleLiveDataValueBoxingBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
            // Both drawables are loaded with the divider's own context.
            backgroundViewJavaLangObjectNullBackgroundDrawableIcBg2BackgroundDrawableRoyalIcBg = royaleLiveDataValueBoxingBooleanValue
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this.dividerTwo.getContext(), R.drawable.royal_ic_bg)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            this.dividerTwo.getContext(), R.drawable.ic_bg2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerTwo, backgroundViewJavaLangObjectNullBackgroundDrawableIcBg2BackgroundDrawableRoyalIcBg);
            this.imageTwo.setVisibility(backgroundViewJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The include needs only the view model, so a LiveData-only change, bit 0x2, skips this
        // call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.listingBinding.setListingViewModel(searchListingViewModel);
        }
        // The include's pending bindings run in this same pass, after its view model was set
        // above.
        this.executeBindingsOn(this.listingBinding);
    }
}
