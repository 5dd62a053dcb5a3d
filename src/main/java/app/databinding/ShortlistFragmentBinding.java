/*
 * Concrete binding for a shortlist screen with no variables or binding expressions. It maps the
 * root SwipeRefreshLayout and five id-tagged views into the superclass fields and otherwise does
 * nothing on rebind. mapBindings fills a 6-slot array, where slot 0 is the root and slots 1 to 5
 * follow sViewsWithIds. setVariable reports success for any id, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public class ShortlistFragmentBinding extends FragmentRoyalShortListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the private constructor, e.g. rv_shortlist in
        // slot 1 is cast to RecyclerView.
        sViewsWithIds.put(R.id.rv_shortlist, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.textViewEmptyMessage, 4);
        sViewsWithIds.put(R.id.imageView18, 5);
    }

    /**
     * -1L marks all bits dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ShortlistFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }
    private ShortlistFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable locals. A slot whose view type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[5],
                (SwipeRefreshLayout) bindings[0], (ProgressBar) bindings[2], (RecyclerView) bindings[1],
                (MaterialTextView) bindings[4]
                );
        // Clears the root's layout tag; setRootTag then tags the root with this binding, which
        // DataBindingUtil.getBinding reads back.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every id, so callers cannot detect a variable this
        // layout lacks.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can require a rebind.
        return false ;
    }
    @Override
    protected void executeBindings() {
        // No views to update; clearing the flag turns hasPendingBindings false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
