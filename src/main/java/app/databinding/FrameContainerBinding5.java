/*
 * Binds a layout made of a ConstraintLayout root holding a FrameLayout container, with no
 * variables and no observed fields. The constructor maps the two views, hands the container to the
 * superclass and asks for one pass. executeBindings then only clears the dirty bits, because no
 * view depends on data.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameContainerBinding5 extends FrameLayoutBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by layout id and stored in slot 1; slot 0 is the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FrameContainerBinding5(@Nullable androidx.databinding.DataBindingComponent mBindingComponent, @NonNull android.view.View root) {
        // The 2 sizes the bindings array for the root and the container.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameContainerBinding5(androidx.databinding.DataBindingComponent mBindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed-field slots, which is why onFieldChange never has anything to
        // handle.
        super(mBindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit so hasPendingBindings reports work until the first pass clears
        // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No id is checked; the method returns true whatever id or value it gets.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
