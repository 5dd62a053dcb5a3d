/*
 * Binds the shortlisted layout. mapBindings fills eight slots; seven views go to
 * FragmentShortlistedBinding and slot 0 is kept as the root layout. The dirty-flag cycle runs only
 * to clear the initial bit, and setVariable stores a view model for id 261 without requesting a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds the shortlisted screen's views. A view model is stored, but executeBindings() binds nothing from it.
 */
public class ShortlistedBinding extends FragmentShortlistedBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
                // Ids fill slots 1 to 7 and slot 0 is the root layout, so mapBindings is given 8
                // slots.
                sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_shortlisted, 1);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 2);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.error_view, 3);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.empty, 4);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.empty_txt, 5);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.try_again_btn, 6);
                sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline6, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1;

    public ShortlistedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShortlistedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order (empty, empty_txt, error_view, guideline, progress bar, list, try
        // again) differs from the id table's order. Each cast must match the parameter type at its
        // own position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's mapping tag; setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first executeBindings pass clears the initial bit.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks the initial bind. executeBindings() only clears it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags; no view reads the view model.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 261 is the viewModel variable id. Other ids are refused with false, and a wrong type
        // fails the cast.
        if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel viewModel) {
        // Neither sets a dirty bit nor calls requestRebind, so a new view model starts no binding
        // pass.
        this.viewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        // No observable fields exist, so this never marks the binding dirty.
        return false;
    }
}
