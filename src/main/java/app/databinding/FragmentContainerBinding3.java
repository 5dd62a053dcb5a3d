/*
 * Binds a layout whose root ConstraintLayout holds one FrameLayout, fragment_container, with no
 * variables or observed fields. The constructor maps two view slots, passes the FrameLayout to
 * FrameBindingBase and calls invalidateAll. executeBindings only clears the pending bit, so after
 * one pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.renvofen.m4marry.R;

public class FragmentContainerBinding3 extends FrameBindingBase {

    private static final   IncludedLayouts includes = null;
    private static final   SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Index 1 is the FrameLayout passed to the superclass; index 0, the root, is not listed
        // here.
        viewsWithIds.put(R.id.fragment_container, 1);
        }
 
    private    final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private   long dirtyFlags = -1;


    public FragmentContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FragmentContainerBinding3(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, /* localFieldCount=*/ 0
            , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit is what hasPendingBindings sees until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // There is nothing to bind. Clearing the bit makes hasPendingBindings report that no changes are pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
