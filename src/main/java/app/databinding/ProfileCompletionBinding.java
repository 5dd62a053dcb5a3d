/*
 * Binds a bottom sheet rooted in a MaterialCardView, with no data variables or expressions. The
 * constructor maps twelve slots, passes the views to the superclass in its parameter order and
 * triggers a rebind. Later passes only clear the dirty flag, so nothing here writes to the views
 * after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvofen.m4marry.R;

public class ProfileCompletionBinding extends BottomSheetIncompleteSectionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here is the index later cast in the private constructor. The superclass
        // receives the views in a different order; for example, slot 8 (iv_close) is passed first.
        sViewsWithIds.put(R.id.nested_scroll, 1);
        sViewsWithIds.put(R.id.pie_completion_percent, 2);
        sViewsWithIds.put(R.id.txt_complete_precentage, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_desc, 5);
        sViewsWithIds.put(R.id.rv_sections, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.txt_complete_later, 10);
        sViewsWithIds.put(R.id.progress_sections, 11);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ProfileCompletionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root card in slot 0 plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileCompletionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[5]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
        );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Only the root's tag is cleared, since every other view is found by id rather than by
        // tag.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flag that invalidateAll set, and
        // hasPendingBindings then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
