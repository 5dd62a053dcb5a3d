/*
 * Maps a twelve-view layout rooted at a MotionLayout to a binding that accepts a
 * ShortlistedStructureViewModel. setVariable routes id 261 to setViewModel, which stores the model
 * in mViewModel. executeBindings writes nothing to the views and only clears mDirtyFlags, so
 * screen code reaches the toolbar, pager, tab list and other views through the superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShortlistedBindingImpl extends ShortlistedStructureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title_shortlisted, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc_shortlisted, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_rounded, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_pager2, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.bottom_tab_layout, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_tabs, 11);
    }

    public ShortlistedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root, and the constructor passes it to the superclass as the
        // MotionLayout; slots 1 to 11 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShortlistedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 261 is accepted. Any other id returns false so the caller knows the variable was
        // not set.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is updated from the view model.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
