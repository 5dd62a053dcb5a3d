/*
 * Binds a search bottom sheet whose root is a card view: eight child views are found by id and
 * handed to the parent binding, which holds them. No variable is bound. invalidateAll sets bit 1
 * and executeBindings only clears the flags. setVariable reports success for every id without
 * storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class SearchBottomSheetBinding extends CommonListBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 come from these ids; slot 0 is the root card.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.txt_done, 2);
        sViewsWithIds.put(R.id.txt_back, 3);
        sViewsWithIds.put(R.id.etxt_search, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.progress_search, 6);
        sViewsWithIds.put(R.id.nested_scroll_bottomsheet, 7);
        sViewsWithIds.put(R.id.rv_items, 8);
    }

    @NonNull
    private final MaterialCardView rootView;
    private long mDirtyFlags;

    public SearchBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchBottomSheetBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The parent's parameter order differs from slot order, so each index is picked to match
        // its parameter type; for example, the edit text at slot 4 comes first.
        super(bindingComponent, root, 0
                ,
                (CustomEditText) bindings[4],
                (ImageView) bindings[5],
                (NestedScrollView) bindings[7],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[8],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[2],
                (View) bindings[1]
        );
        // -1 stands until invalidateAll, at the end of the constructor, sets the flags to 1.
        this.mDirtyFlags = -1L;

        this.rootView = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to find the root card.
        this.rootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id, including ones this layout does not declare, and ignores the
        // value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write; the flags are cleared so hasPendingBindings returns false
            // after the first pass.
            this.mDirtyFlags = 0L;
        }

    }
}
