/*
 * Binds a layout with a ConstraintLayout root that holds the views with ids container and
 * floatingActionButton. With no variables or observed fields, a binding pass does nothing but
 * clear the dirty flag. The public constructor maps the inflated tree into a three-slot array. The
 * private constructor passes slots 1 and 2 to the superclass, keeps slot 0 as the root, tags the
 * root with this binding and requests a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContainerFabBinding extends FabFrameBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.container, 1);
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.floatingActionButton, 2);
    }


    /**
     * Starts at -1, every bit set, so a pending bind is reported before anything has run;
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;


    private final ConstraintLayout root;


    public ContainerFabBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, then the FrameLayout at 1 and the button at 2 as placed by
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }

    }


    private ContainerFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FloatingActionButton) bindings[2]
                );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules the first pass once the views are in place.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

}
