/*
 * Binds the views of a card-style selection sheet, with a top view, a nested scroll area, a list,
 * a title, a most-selected label, add and cancel text and a divider view. It has no variables and
 * no observed fields. So setVariable and onFieldChange have nothing to route, and executeBindings
 * only clears the dirty bits set by the constructor's invalidateAll. Callers reach the views
 * through the fields the superclass keeps, which the private constructor fills from the mapped
 * array.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectionBinding extends BottomSheetInterestsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by layout id in slots 1 to 8, so no child tag is cleared in
        // the constructor.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_top, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.scroll_nested_main, 2);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_most_selected, 3);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_title, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.rv_items, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view2, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_add, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_cancel, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootLayout;

    public ItemSelectionBinding(@Nullable androidx.databinding.DataBindingComponent mBindingComponent, @NonNull android.view.View root) {
        // The 9 sizes the bindings array for the root in slot 0 and the eight child views.
        this(mBindingComponent, root, mapBindings(mBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSelectionBinding(androidx.databinding.DataBindingComponent mBindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed slots, and the views are handed over in the order the superclass
        // constructor expects, not in slot order.
        super(mBindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[7]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[8]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The root here is a MaterialCardView, unlike the ConstraintLayout roots of the other
        // bindings.
        this.rootLayout = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it stays set until the first pass
                // clears it.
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
            // The id is never checked, so every call returns true.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all the pass does, and it lets hasPendingBindings report false
            // afterwards.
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
