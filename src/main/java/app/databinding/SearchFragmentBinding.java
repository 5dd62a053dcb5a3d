/*
 * Connects a motion-layout search screen to one included listing binding. The constructor fills a
 * 12-slot array: sIncludes puts the fragment_listing binding in slot 2 under the card view in slot
 * 1, and the views in sViewsWithIds take slots 3 to 11. No variables of its own are bound here, so
 * invalidation, pending checks and binding passes mostly forward to the listing binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchFragmentBinding extends PhotoViewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_listing"},
            new int[] {2},
            new int[] {com.renvofen.m4marry.R.layout.fragment_listing});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is looked up in the layout and stored at the given slot; slot 0 is the
        // MotionLayout root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.topLayout, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.textViewSearchTittle, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.nestedScrollView, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.dummyView, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.floatingActionButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout motionRoot;

    public SearchFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, numbered 0, tracks the listing binding.
        super(bindingComponent, root, 1
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[4]
            , (android.view.View) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.view.View) bindings[3]
            , (ListingBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            );
        this.motionRoot = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        this.motionRoot.setTag(null);
        // Registering the listing makes its bindings run from this binding's executeBindings.
        setContainedBinding(this.listing);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; the listing is invalidated too, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        listing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags or the listing's are set.
        if (listing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListingBinding((ListingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListingBinding(ListingBinding ListingBinding, int fieldId) {
        // Only fieldId 0 from the listing marks bit 0x1; other ids return false and cause no
        // rebind.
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
        // The flags are cleared without being read since no view here depends on them; the listing
        // then runs its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(listing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listing
        flag 1 (0x2L): null
    flag mapping end*/
}
