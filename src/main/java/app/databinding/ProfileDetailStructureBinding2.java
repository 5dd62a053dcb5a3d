/*
 * Concrete binding for the profile detail structure layout that resolves nine views and hands
 * eight of them to the superclass constructor. No binding expression reads the view model, so
 * executeBindings only clears the dirty flags. setViewModel stores the model without marking
 * anything dirty or scheduling a rebind. The dirty flag exists to satisfy the base class's
 * invalidateAll and hasPendingBindings contract.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel;

public class ProfileDetailStructureBinding2 extends ProfileDetailStructureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array built by mapBindings; slot 0 is the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_back, 3);
        sViewsWithIds.put(R.id.img_menu, 4);
        sViewsWithIds.put(R.id.menu_progress_bar, 5);
        sViewsWithIds.put(R.id.img_pattern, 6);
        sViewsWithIds.put(R.id.lyt_swipe_refresh, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sIncludes = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ProfileDetailStructureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileDetailStructureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
                , (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.OnlyVerticalSwipeRefreshLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found again from that
        // view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only dirty bit used here; any non-zero value makes hasPendingBindings
            // report true until executeBindings resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 261 is the variable id routed to setViewModel; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (261 == variableId) {
            setViewModel((ProfileDetailStructureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProfileDetailStructureViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
