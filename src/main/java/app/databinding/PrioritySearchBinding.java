/*
 * Binds a priority search sheet layout, rooted in a MaterialCardView, to the fields of
 * BottomSheetEducationListBinding. These fields cover a search field with its progress bar and
 * icon, add and cancel texts, a priority section with a tick box, and two recycler lists inside a
 * nested scroll view. The constructor maps fourteen id-mapped views, casts them and passes them to
 * the superclass, keeps the root card here and requests the first rebind. With no variables or
 * expressions, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class PrioritySearchBinding extends BottomSheetEducationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 hold the children and slot 0 holds the root card, so mapBindings is called
        // with 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etxt_search, 1);
        sViewsWithIds.put(R.id.progress_search, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.txt_add, 4);
        sViewsWithIds.put(R.id.txt_cancel, 5);
        sViewsWithIds.put(R.id.scroll_nested_main, 6);
        sViewsWithIds.put(R.id.layout_priority, 7);
        sViewsWithIds.put(R.id.txt_set_priority, 8);
        sViewsWithIds.put(R.id.txt_set_priority_info, 9);
        sViewsWithIds.put(R.id.image_tick_box, 10);
        sViewsWithIds.put(R.id.image_tick, 11);
        sViewsWithIds.put(R.id.txt_most_selected, 12);
        sViewsWithIds.put(R.id.rv_most_selected, 13);
        sViewsWithIds.put(R.id.rv_items, 14);
    }
    // views
    @NonNull
    private final MaterialCardView mRootCard;

    public PrioritySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PrioritySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order. The two RecyclerViews come as
        // bindings[14], the items list, then bindings[13], the most-selected list, so swapping
        // them would silently exchange the two lists behind their field names. The image arguments
        // likewise go 11, 10, 3: tick, tick box, search icon.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[6]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            );
        // The root card is held here because the superclass receives only the children.
        this.mRootCard = (MaterialCardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the single invalidate bit before scheduling a
                // rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
