/*
 * Binds a layout whose bound views are a ConstraintLayout and a FrameLayout with id
 * fragment_container, and which has no variables or expressions. The public constructor has
 * mapBindings fill a two-slot array. The private constructor passes slot 1 to the superclass and
 * keeps slot 0. A dirty-flag word tracks pending work: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentContainerBinding extends AbstractFrameLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts fragment_container in slot 1, which is why the private constructor reads bindings[1] as
     * the FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.fragment_container, 1);
    }

    // views
    private final ConstraintLayout container;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentContainerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; any id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    private FragmentContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
            super(component, root, 0
                , (android.widget.FrameLayout) bindings[1]
                );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // The root is tagged before invalidateAll, whose requestRebind schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
