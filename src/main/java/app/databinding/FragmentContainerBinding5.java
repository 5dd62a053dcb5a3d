/*
 * Binds a layout made of a ConstraintLayout root and one FrameLayout container, with no variables
 * and no observed fields. The constructor maps both views from the inflated tree, hands the
 * container to FrameLayoutBinding3 and marks the binding dirty. executeBindings then only clears
 * dirtyFlags, because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;

public class FragmentContainerBinding5 extends FrameLayoutBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the fragment_container id to slot 1 of the two-slot array from mapBindings. Slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentContainerBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding5(
        final DataBindingComponent bindingComponent,
        final View view,
        final Object[] bindings
    ) {
        super(bindingComponent, view, 0
            , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        final Object object,
        final int fieldId
    ) {
        // Returns false because this binding observes no local fields, so a field change never
        // marks it dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 and becomes 0x1 after the constructor's invalidateAll. It
            // reports pending work until the first executeBindings sets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(
        final int variableId
        , @Nullable final Object variable
    ) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
