/*
 * Binds a layout whose root ConstraintLayout holds a BaseStatusBar, a Toolbar, a CustomTextView
 * and a ViewPager, found by id and passed to the superclass to keep as fields. Nothing is bound
 * from data: invalidateAll sets the single dirty bit and executeBindings clears it, while
 * setVariable and onFieldChange carry no state.
 */
package app.databinding;

import android.view.View;

public class BaseStatusBarPagerBinding extends app.databinding.StatusBarViewPagerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_pager, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseStatusBarPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of five: index 0 is the root, and indexes 1 to 4 follow the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseStatusBarPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, where the data binding library can
        // look it up again for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
