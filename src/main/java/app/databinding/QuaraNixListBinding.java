/*
 * Concrete binding for the QuaraNix list screen that binds no variables: it only resolves views by
 * id and hands them to ShellBinding. The public constructor runs mapBindings to fill a 16-slot
 * array, then the private constructor casts each slot to the view type ShellBinding expects,
 * clears the root's tag and marks everything dirty. With no variables or observable fields,
 * executeBindings only clears the dirty flags, and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class QuaraNixListBinding extends ShellBinding {
    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps view ids to their index in the bound views array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout7;

    public QuaraNixListBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: slot 0 holds the root view and slots 1 to 15 match the ids
        // registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released; requestRebind schedules executeBindings, which then
        // resets the flags to 0.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else happens because no view depends on a variable; clearing the flags is
            // what makes hasPendingBindings turn false.
            this.mDirtyFlags = 0L;
        }
    }

    private QuaraNixListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the ids registered below, not the argument order: slot 1, registered
        // for progress_bar, becomes the ProgressBar argument, and slot 3 becomes the BaseStatusBar
        // one.
        super(bindingComponent, root, 0, (CustomTextView)bindings[6], (BaseStatusBar)bindings[3], (View)bindings[10], (ImageView)bindings[12], (CustomTextView)bindings[13], (ConstraintLayout)bindings[11], (Guideline)bindings[14], (Guideline)bindings[15], (View)bindings[2], (LinearLayoutCompat)bindings[8], (ProgressBar)bindings[1], (RecyclerView)bindings[9], (Toolbar)bindings[4], (CustomTextView)bindings[5], (CustomTextView)bindings[7]);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        // Removes the tag left on the root at inflation, and setRootTag then links the root view
        // to this binding.
        this.rootLayout7.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so one executeBindings pass runs on the next frame.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.img_card_bg_gradient, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.base_status_bar, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.toolbar, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.Tittle, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_virtual_meet, 9);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.dummyView, 10);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.error_view, 11);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.empty, 12);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.empty_txt, 13);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline6, 14);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guideline7, 15);
    }
}
