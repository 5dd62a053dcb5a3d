/*
 * Binds a layout rooted in a ConstraintLayout that holds a swipe-refresh container, a fragment
 * container, a bottom navigation bar, a shimmer container and a LinearLayout with seven included
 * thumbnail layouts. mapBindings fills a thirteen-slot array: slots 9 to 12 by view id, slot 0 for
 * the root, slot 1 for the LinearLayout and slots 2 to 8 for the included thumbnail roots. The
 * constructor passes the id-mapped views to the MyAccountStructureBinding superclass and wraps
 * each included root in its own ThumbnailItemBinding. The view model arrives through setModel,
 * directly or via setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountStructureViewModel;

public class MyAccountStructureBinding2 extends MyAccountStructureBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_swipe_refresh, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
        sViewsWithIds.put(R.id.bottom_navigation, 11);
        sViewsWithIds.put(R.id.shimmer_view_container, 12);
    }
    // views
    private final android.widget.LinearLayout contentLayout;
    /**
     * Each included layout gets its own child binding, created from its slot only when mapBindings
     * found that view; otherwise the field stays null.
     */
    private final ThumbnailItemBinding includedBinding1;
    private final ThumbnailItemBinding includedBinding2;
    private final ThumbnailItemBinding includedBinding3;
    private final ThumbnailItemBinding includedBinding4;
    private final ThumbnailItemBinding includedBinding5;
    private final ThumbnailItemBinding includedBinding6;
    private final ThumbnailItemBinding includedBinding7;
    // dirty bits of pending bindings
    private long dirtyFlags = -1L;
    public MyAccountStructureBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, sViewsWithIds));
    }
    private MyAccountStructureBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            );
        // rootLayout is inherited from the superclass, which received it as slot 0; its tag is
        // cleared here just like the LinearLayout's below.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedBinding1 = bindings[2] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[2]) : null;
        this.includedBinding2 = bindings[3] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[3]) : null;
        this.includedBinding3 = bindings[4] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[4]) : null;
        this.includedBinding4 = bindings[5] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[5]) : null;
        this.includedBinding5 = bindings[6] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[6]) : null;
        this.includedBinding6 = bindings[7] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[7]) : null;
        this.includedBinding7 = bindings[8] != null ? ThumbnailItemBinding.bind((android.view.View) bindings[8]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; requestRebind then schedules executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 261 is accepted; it is cast to MyAccountStructureViewModel, so a value
        // of another type throws ClassCastException, and any other id returns false.
        if (261 == variableId) {
            setModel((MyAccountStructureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist here, so a rebind only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    public void setModel(MyAccountStructureViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.viewModel = Model;
    }
}
