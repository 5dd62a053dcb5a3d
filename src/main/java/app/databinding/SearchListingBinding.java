/*
 * Binds the search listing layout. It maps the views into ListingBinding's fields, keeps the root
 * ConstraintLayout in a private field, and tints titleProgressBar from a Boolean LiveData on the
 * listing view model. setListingViewModel and LiveData change callbacks set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings then reads the LiveData again, registers it
 * in observer slot 0, and picks violet_center_color when its value is true and mm_red otherwise.
 * The progress bar tint is the only view property this binding updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

/**
 * ListingBinding owns the view fields and mListingViewModel; this class supplies the mapping, the
 * dirty-flag handling and the tint update.
 */
public class SearchListingBinding extends ListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 2 to 28 come from this id map. Slot 0 (the root) and slot 1 (titleProgressBar) are
     * found by their binding tags, which the constructor then clears. For example, recyclerListing
     * maps to slot 14 and reaches the super constructor as a RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.renvofen.m4marry.R.id.layout_swipe, 2)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.layoutInfos, 3)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.layoutUpgradeInfo, 4)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_info, 5)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.image1, 6)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.textView1, 7)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_upgrade_top, 8)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.infoLayout, 9)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.imageView, 10)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.textView2, 11)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.textView5, 12)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.recyclerView2, 13)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.recyclerListing, 14)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.toplistedGroup, 15)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.error_view, 16)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.empty, 17)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.empty_txt, 18)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.try_again_btn, 19)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline6, 20)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.layoutEmptyFreeUser, 21)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.imgEmpty, 22)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.emptyTitleFreeUser, 23)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.emptyInfoFreeUser, 24)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.btnUpdateFreeUser, 25)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.imgUpgrade, 26)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_upgrade, 27)
            ;
            sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline7, 28)
            ;
    }
    /**
     * Bit 0x1 marks a LiveData value change, 0x2 a new listing view model and 0x4 a full rebind;
     * executeBindings reacts to any of the three. The value starts at -1 so a rebind is pending
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;

    public SearchListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size: the id-mapped slots 2 to 28 plus the tagged slots 0 and
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SearchListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which executeBindings fills with the view
        // model's LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[24]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[23]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[19]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[27]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            );
        // The root in slot 0 is kept in this class rather than passed to ListingBinding.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleProgressBar.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 261 is accepted, the same id setListingViewModel passes to
            // notifyPropertyChanged. Any other id returns false, and a value of the wrong type for
            // 261 fails the cast.
            if (261 == variableId) {
                setListingViewModel((com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setListingViewModel(@Nullable com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel ListingViewModel) {
        this.mListingViewModel = ListingViewModel;
        synchronized(this) {
            // Setting 0x2 makes executeBindings read the new view model's LiveData and move the
            // observer in slot 0 over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. The unchecked cast relies on executeBindings having
        // registered a LiveData<Boolean> there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // Field id 0 means the observed value as a whole changed. Returning true lets
        // ViewDataBinding schedule a rebind; false for any other id schedules none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingGetColorVioletCenterColorViewPbAndroidXDatabindingViewDataBindingGetColorMmRedViewPbJavaLangBooleanBooleanGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
        java.lang.Boolean viewModelDataGetValue = null;
        com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel listingViewModel = mListingViewModel;
        boolean safeUnboxViewModelDataGetValue = false;

        // 0x7 covers all three bits, so the LiveData is read again after any of them is set, not
        // only after a value change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (listingViewModel != null) {
                    // read listingViewModel.royaleLiveData
                    viewModelData = listingViewModel.getRoyaleMutable();
                }
                // Registering in slot 0 replaces any LiveData observed there before. With no view
                // model, null is passed and the slot ends up empty. LiveData changes are delivered
                // only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelData);

                // read listingViewModel.royaleLiveData.value
                viewModelDataGetValue = (viewModelData != null) ? viewModelData.getValue() : null;
                // safeUnbox turns a null value into false, so a missing view model, a missing
                // LiveData and an unset value all choose the red tint.
                safeUnboxViewModelDataGetValue = ViewDataBinding.safeUnbox(viewModelDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelDataGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Worked example: a value of true gives violet_center_color, while false or null gives
            // mm_red. The color is resolved against titleProgressBar's context.
            androidXDatabindingViewDataBindingGetColorVioletCenterColorViewPbAndroidXDatabindingViewDataBindingGetColorMmRedViewPbJavaLangBooleanBooleanGetValue = ((safeUnboxViewModelDataGetValue) ? ViewDataBinding.getColorFromResource(titleProgressBar, com.renvofen.m4marry.R.color.violet_center_color) : ViewDataBinding.getColorFromResource(titleProgressBar, com.renvofen.m4marry.R.color.mm_red));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // setIndeterminateTintList exists only from API 21, so on older builds the progress
            // bar keeps its default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.titleProgressBar.setIndeterminateTintList(Converters.convertColorToColorStateList(androidXDatabindingViewDataBindingGetColorVioletCenterColorViewPbAndroidXDatabindingViewDataBindingGetColorMmRedViewPbJavaLangBooleanBooleanGetValue));
            }
        }
    }
}
