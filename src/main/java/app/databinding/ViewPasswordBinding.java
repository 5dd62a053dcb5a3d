/*
 * Binds a card of ten views and keeps its ViewPasswordViewModel, but binds no expressions and
 * attaches no listeners. Its dirty flags exist only so hasPendingBindings and executeBindings
 * follow the usual protocol: the constructor's invalidateAll marks 0x2 and the first
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class ViewPasswordBinding extends FragmentViewPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * All bits set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ViewPasswordBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Ten slots, 0 to 9; ids 1 to 9 come from sViewsWithIds and slot 0 is cast to the
        // MaterialCardView kept in cardView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Stays true from construction until the first executeBindings, then false until
                // invalidateAll, the only method here that sets a flag again.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 261: {
                setViewModel(((ViewPasswordViewModel) variable));
                return true;
            }
        }
        // Returns false for any id but 261, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object boundField, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void setViewModel(ViewPasswordViewModel viewModel) {
        // Stores the model only: no flag, no notifyPropertyChanged and no rebind, which fits
        // executeBindings reading nothing from it.
        this.mViewModel = viewModel;
    }

    // flag 0x2L is set by invalidateAll
    private ViewPasswordBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[9]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // setRootTag lets the binding be found from its root view; invalidateAll runs last so the
        // flags are reset once every final field is set.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // No included layouts; all nine views other than slot 0 are located by these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.lyt_content, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_desc, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_password_label, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_copy_password, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_password_show, 8);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 9);
    }
}
