/*
 * Binds an inbox-requests layout whose views carry no binding expressions. The constructor maps 14
 * view slots, passes 13 of them to the superclass, keeps the root ConstraintLayout and schedules
 * one rebind. setViewModel only stores the view model, and executeBindings only clears the pending
 * flags, so no view is filled from the model in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InboxRequestsBinding2 extends InboxRequestsBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slots 1 to 13 come from these view ids; slot 0, the root, is found by its binding tag
        // instead.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.renvofen.m4marry.R.id.view_top, 1);
        viewIds.put(com.renvofen.m4marry.R.id.txt_status, 2);
        viewIds.put(com.renvofen.m4marry.R.id.txt_apply, 3);
        viewIds.put(com.renvofen.m4marry.R.id.rv_category, 4);
        viewIds.put(com.renvofen.m4marry.R.id.rv_status, 5);
        viewIds.put(com.renvofen.m4marry.R.id.rv_communication, 6);
        viewIds.put(com.renvofen.m4marry.R.id.error_view, 7);
        viewIds.put(com.renvofen.m4marry.R.id.empty, 8);
        viewIds.put(com.renvofen.m4marry.R.id.empty_txt, 9);
        viewIds.put(com.renvofen.m4marry.R.id.try_again_btn, 10);
        viewIds.put(com.renvofen.m4marry.R.id.guideline6, 11);
        viewIds.put(com.renvofen.m4marry.R.id.progress_bar, 12);
        viewIds.put(com.renvofen.m4marry.R.id.img_filter, 13);
    }
    /**
     * Any non-zero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated root and returns a 14-slot array (indexes 0 to 13), which the
     * private constructor unpacks.
     */
    public InboxRequestsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private InboxRequestsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the root's binding tag left from mapping; setRootTag then ties the root view to
        // this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }
    /**
     * Sets the pending flag under the lock, then asks for executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings has cleared the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Only id 261 is handled; any other id changes nothing and returns false, and an
            // object of the wrong type makes the cast throw, while null passes.
            if (261 == variableId) {

                    setViewModel((com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, @androidx.annotation.Nullable Object variable, int variableId) {
                return false;
            }

    /**
     * Stores the reference in the superclass field without touching the flags or requesting a
     * rebind; executeBindings reads nothing from it.
     */
    public void setViewModel(@androidx.annotation.Nullable com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
