/*
 * Binds the communications fragment layout. The public constructor maps the inflated tree into an
 * eight-slot array, and the private one hands slots 1 to 7 to the superclass and keeps slot 0 as
 * the root layout. It then schedules a first rebind. No expressions or listeners are bound, so
 * executeBindings only clears the pending flag. The view model can be stored through setVariable
 * or its setter, but nothing on screen reads it in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class CommunicationsBinding extends FragmentCommunicationsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is not listed because it holds
     * the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_communications, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.error_view, 3);
        viewsWithIds.put(R.id.empty, 4);
        viewsWithIds.put(R.id.empty_txt, 5);
        viewsWithIds.put(R.id.try_again_btn, 6);
        viewsWithIds.put(R.id.guideline6, 7);
    }
    // pending-binding flags
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout15;

    public CommunicationsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 8 must exceed the highest slot in viewsWithIds, which is 7, so that every
        // listed view has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CommunicationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[7]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            , (CustomTextView) bindings[6]
            );
        this.rootLayout15 = (ConstraintLayout) bindings[0];
        this.rootLayout15.setTag(null);
        setRootTag(root);
        // Sets the pending flag, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the superclass was given a local
        // field count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 261 is the only variable id accepted here; any other id returns false, so the caller
            // can tell the value was not stored.
            if (261 == variableId) {
                setCommunicationsViewModel((CommunicationsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Processes {@link #communicationsViewModel} variable.
     * @param viewModel the variable value to process.
     */
    @Override
    public void setCommunicationsViewModel(CommunicationsViewModel viewModel) {
        this.mCommunicationsViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
