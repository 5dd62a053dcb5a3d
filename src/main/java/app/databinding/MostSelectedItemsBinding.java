/*
 * Binds a layout whose root is a MaterialCardView and exposes its children (two RecyclerViews, a
 * NestedScrollView, three CustomTextViews and two plain Views) through the
 * HobbiesBottomSheetBinding superclass. The public constructor has mapBindings look views up by id
 * into a nine-slot array, and the private constructor hands those slots to the superclass. No
 * variables or expressions are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class MostSelectedItemsBinding extends HobbiesBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is absent here and holds
     * the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.scroll_nested_main, 2);
        sViewsWithIds.put(R.id.txt_most_selected, 3);
        sViewsWithIds.put(R.id.rv_most_selected, 4);
        sViewsWithIds.put(R.id.rv_items, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.txt_add, 7);
        sViewsWithIds.put(R.id.txt_cancel, 8);
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    // dirty bits of pending bindings
    private long dirtyFlags = -1L;
    public MostSelectedItemsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, sViewsWithIds));
    }
    private MostSelectedItemsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the card's view tag once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
            // Accepts any variable id and reports success without storing anything, since this
            // binding keeps no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag that invalidateAll set; there is nothing to evaluate, so
        // hasPendingBindings turns false after each rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
