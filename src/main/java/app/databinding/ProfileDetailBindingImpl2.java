/*
 * Binds a profile detail layout that holds a fragment container and has no bound values. The view
 * model is only stored, and executeBindings does nothing but clear the dirty flags. The
 * constructor still calls invalidateAll, so one rebind pass runs, and hasPendingBindings turns
 * false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProfileDetailBindingImpl2 extends app.databinding.ProfileDetailStructureBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by its id and placed in slot 1 of the bindings array;
        // slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.fragment_container, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so no model is listened to and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Unknown ids return false; a matching id with a mismatched type fails at the cast.
            if (261 == variableId) {
                setViewModel((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel ViewModel) {
        // Stored without a flag or rebind, since executeBindings writes no view from it.
        this.mProfileStructureViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does; it makes hasPendingBindings false until invalidateAll
            // sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
